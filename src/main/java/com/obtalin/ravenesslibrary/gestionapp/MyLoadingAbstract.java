/*
 * Toggles a loading panel: show makes the root, a subclass-given middle block and the progress bar
 * visible and hides the button row, while hide hides only the root, so every show sets the
 * children again.
 */
package com.obtalin.ravenesslibrary.gestionapp;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

public abstract class MyLoadingAbstract
{


    protected View root;
    protected ProgressBar pb_loading;
    protected LinearLayout ll_button;


    public interface OnEvent
    {
    }


    public MyLoadingAbstract(View root, Typeface tfRegular, Typeface tfBold, ParamGestionApp paramGestionApp, boolean createContainer, OnEvent onEvent)
    {
        this.root = root;
        // initViews runs before a subclass's field initializers and constructor body, and it must
        // set pb_loading and ll_button, which show uses.
        initViews();
    }


    public abstract View getBlockMiddle();


    public abstract void initViews();


    public void show()
    {
        root.setVisibility(View.VISIBLE);
        getBlockMiddle().setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.VISIBLE);
        ll_button.setVisibility(View.GONE);
    }


    public void hide()
    {
        root.setVisibility(View.GONE);
    }
}
