/*
 * Adapts the shared loading screen to this app's layout by looking up its middle block, progress
 * bar and button row by id under root; the constructor only forwards its arguments to the base
 * class.
 */
package com.selridex.utils;

import android.graphics.Typeface;
import android.view.View;

import com.selridex.argentine.R;
import com.obtalin.ravenesslibrary.gestionapp.MyLoadingAbstract;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

public class MyLoading extends MyLoadingAbstract
{


    public MyLoading(View root, Typeface tfRegular, Typeface tfBold, ParamGestionApp paramGestionApp, boolean createContainer, OnEvent onEvent)
    {
        super(root, tfRegular, tfBold, paramGestionApp, createContainer, onEvent);
    }

    @Override
    public View getBlockMiddle()
    {
        return root.findViewById(R.id.ll_block_middle);
    }


    @Override
    public void initViews()
    {
        // Fills the base class's progress bar and button row fields from views under root.
        pb_loading = root.findViewById(R.id.pb_loading);
        ll_button = root.findViewById(R.id.ll_button);
    }
}
