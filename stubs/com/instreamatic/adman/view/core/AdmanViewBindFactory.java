// Stand-in for the Instreamatic ad SDK (not served): which view id plays which part of an ad.
package com.instreamatic.adman.view.core;

import com.instreamatic.adman.view.AdmanViewType;

import java.util.Map;

public class AdmanViewBindFactory
{
    private final Map<AdmanViewType, Integer> bindings;

    public AdmanViewBindFactory(Map<AdmanViewType, Integer> bindings)
    {
        this.bindings = bindings;
    }

    public Map<AdmanViewType, Integer> getBindings()
    {
        return bindings;
    }
}
