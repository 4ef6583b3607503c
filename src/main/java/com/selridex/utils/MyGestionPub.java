/*
 * Supplies app-specific pieces to the ad and consent base class: the launcher logo, the three
 * banner container ids, the app name and two consent pages. The pages are built on blocks included
 * in the activity's layout, using typefaces from mf and the base's bddParam. createRegie delegates
 * unchanged, so choosing a mediation stays with the base class.
 */
package com.selridex.utils;

import com.jalretor.radiolib.R;
import com.obtalin.ravenesslibrary.gestionapp.grpd.GrpdPage1;
import com.obtalin.ravenesslibrary.gestionapp.grpd.GrpdPage2;
import com.obtalin.ravenesslibrary.gestionapp.mediation.GestionPub;
import com.obtalin.ravenesslibrary.gestionapp.mediation.Mediation;

public class MyGestionPub extends GestionPub
{


    public MyGestionPub(String prefixeAdId)
    {
        super(prefixeAdId);
    }


    @Override
    protected Mediation createRegie(String _regie)
    {
        return super.createRegie(_regie);
    }


    @Override
    public int getImageResourceLogo()
    {
        return R.mipmap.ic_launcher;
    }


    @Override
    public int getIdBannerTop()
    {
        return com.selridex.argentine.R.id.main_ad_top;
    }


    @Override
    public int getIdBannerMiddle()
    {
        return com.selridex.argentine.R.id.main_ad_middle;
    }


    @Override
    public int getIdBannerBottom()
    {
        return com.selridex.argentine.R.id.main_ad_bottom;
    }

    @Override
    public String getAppName()
    {
        return activity.getString(R.string.app_name);
    }


    @Override
    public GrpdPage1 getGrpdPage1()
    {
        // The page view is looked up in the activity's current layout, so that layout must contain
        // include_block_rgpd_page_1.
        return new MyGrpdPage1(activity.findViewById(com.selridex.argentine.R.id.include_block_rgpd_page_1),
                mf.getDefautRegular(), mf.getDefautBold(),
                activity, getImageResourceLogo(), getAppName(), bddParam);
    }


    @Override
    public GrpdPage2 getGrpdPage2(boolean isOnlyRefused)
    {
        // Same construction as page 1 on the second included block, with isOnlyRefused passed
        // through to the page.
        return new MyGrpdPage2(activity.findViewById(com.selridex.argentine.R.id.include_block_rgpd_page_2),
                mf.getDefautRegular(), mf.getDefautBold(),
                activity, getImageResourceLogo(), getAppName(), bddParam, isOnlyRefused);
    }


}
