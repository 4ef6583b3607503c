/*
 * Consent page two with no changes: every argument, isOnlyRefused included, goes unchanged to
 * GrpdPage2, which hides the accept button when it is true.
 */
package com.selridex.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import com.obtalin.ravenesslibrary.gestionapp.grpd.GrpdPage2;

public class MyGrpdPage2 extends GrpdPage2
{


    public MyGrpdPage2(View root, Typeface tfRegular, Typeface tfBold, Activity activity, int imageResourceLogo,
                       String appName, SharedPreferences bddParam, boolean isOnlyRefused)
    {
        super(root, tfRegular, tfBold, activity, imageResourceLogo, appName, bddParam, isOnlyRefused);
    }
}
