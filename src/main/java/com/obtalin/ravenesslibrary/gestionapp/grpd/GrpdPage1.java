/*
 * Drives a consent page: the constructor fills in the logo, the app name and the button fonts, and
 * show reveals the page and wires both buttons. Either button stores its answer under KEY_CONSENT
 * in the given preferences, hides the page and passes the answer to the callback.
 */
package com.obtalin.ravenesslibrary.gestionapp.grpd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtalin.ravenesslibrary.R;

public class GrpdPage1
{


    /**
     * GestionPub checks only that this key exists, so a stored false also ends the consent pages.
     */
    public static final String KEY_CONSENT = "grpd_consent";

    protected View root;
    protected SharedPreferences bddParam;
    protected Button bt_accept;
    protected Button bt_refuse;


    public interface OnEvent
    {
        void answered(boolean accepted);
    }


    public GrpdPage1(View root, Typeface tfRegular, Typeface tfBold, Activity activity, int imageResourceLogo,
                     String appName, SharedPreferences bddParam)
    {
        this.root = root;
        this.bddParam = bddParam;

        ((ImageView) root.findViewById(R.id.iv_logo)).setImageResource(imageResourceLogo);
        TextView tv_app_name = root.findViewById(R.id.tv_app_name);
        tv_app_name.setText(appName);
        tv_app_name.setTypeface(tfBold);

        bt_accept = root.findViewById(R.id.bt_accept);
        bt_refuse = root.findViewById(R.id.bt_refuse);
        bt_accept.setTypeface(tfRegular);
        bt_refuse.setTypeface(tfRegular);
    }


    public void show(OnEvent onEvent)
    {
        root.setVisibility(View.VISIBLE);
        // Each show call replaces both listeners, so only the latest callback is told.
        bt_accept.setOnClickListener(v -> answer(true, onEvent));
        bt_refuse.setOnClickListener(v -> answer(false, onEvent));
    }


    private void answer(boolean accepted, OnEvent onEvent)
    {
        // apply updates the in-memory preferences at once and writes the file in the background.
        bddParam.edit().putBoolean(KEY_CONSENT, accepted).apply();
        root.setVisibility(View.GONE);
        onEvent.answered(accepted);
    }
}
