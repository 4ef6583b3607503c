/*
 * Consent page one with no changes: every argument goes unchanged to GrpdPage1, which does all the
 * work.
 */
package com.selridex.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import com.obtalin.ravenesslibrary.gestionapp.grpd.GrpdPage1;

public class MyGrpdPage1 extends GrpdPage1
{


    public MyGrpdPage1(View root, Typeface tfRegular, Typeface tfBold, Activity activity, int imageResourceLogo,
                       String appName, SharedPreferences bddParam)
    {
        super(root, tfRegular, tfBold, activity, imageResourceLogo, appName, bddParam);
    }
}
