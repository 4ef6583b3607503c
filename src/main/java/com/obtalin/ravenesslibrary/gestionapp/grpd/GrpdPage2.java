/*
 * Same consent page as GrpdPage1, except that with isOnlyRefused true the accept button is hidden
 * and only refusing remains.
 */
package com.obtalin.ravenesslibrary.gestionapp.grpd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

public class GrpdPage2 extends GrpdPage1
{


    public GrpdPage2(View root, Typeface tfRegular, Typeface tfBold, Activity activity, int imageResourceLogo,
                     String appName, SharedPreferences bddParam, boolean isOnlyRefused)
    {
        super(root, tfRegular, tfBold, activity, imageResourceLogo, appName, bddParam);

        // Only visibility changes; show still wires the hidden button.
        bt_accept.setVisibility(isOnlyRefused ? View.GONE : View.VISIBLE);
    }
}
