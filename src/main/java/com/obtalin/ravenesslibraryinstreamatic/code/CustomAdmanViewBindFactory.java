/*
 * Ad view bindings that also carry the container they belong to; MainActivity pairs the audio ad
 * container with its close button binding.
 */
package com.obtalin.ravenesslibraryinstreamatic.code;

import android.view.ViewGroup;

import com.instreamatic.adman.view.AdmanViewType;
import com.instreamatic.adman.view.core.AdmanViewBindFactory;

import java.util.Map;

public class CustomAdmanViewBindFactory extends AdmanViewBindFactory
{
    public ViewGroup container;


    public CustomAdmanViewBindFactory(ViewGroup container, Map<AdmanViewType, Integer> bindings)
    {
        super(bindings);
        this.container = container;
    }
}
