/*
 * Shows three banners once consent is settled: init loads the activity's preferences, and a stored
 * answer goes straight to the banners. Otherwise page one asks: accepting shows the banners, and
 * refusing opens page two with refusing only, whose answer, whatever it is, also leads to the
 * banners. Subclasses supply the pages and the banner container ids.
 */
package com.obtalin.ravenesslibrary.gestionapp.mediation;

import android.app.Activity;
import android.content.SharedPreferences;

import com.obtalin.ravenesslibrary.gestionapp.MyFont;
import com.obtalin.ravenesslibrary.gestionapp.grpd.GrpdPage1;
import com.obtalin.ravenesslibrary.gestionapp.grpd.GrpdPage2;

public abstract class GestionPub
{


    protected Activity activity;
    protected MyFont mf;
    protected SharedPreferences bddParam;
    protected String prefixeAdId;
    protected String regie;


    public GestionPub(String prefixeAdId)
    {
        this.prefixeAdId = prefixeAdId;
    }


    public abstract int getImageResourceLogo();
    public abstract int getIdBannerTop();
    public abstract int getIdBannerMiddle();
    public abstract int getIdBannerBottom();
    public abstract String getAppName();
    public abstract GrpdPage1 getGrpdPage1();
    public abstract GrpdPage2 getGrpdPage2(boolean isOnlyRefused);


    protected Mediation createRegie(String _regie)
    {
        return new Mediation(activity, _regie);
    }


    public void init(Activity _activity, String _regie)
    {
        activity = _activity;
        regie = _regie;
        mf = new MyFont();
        // getPreferences uses a file named after the activity class; MainActivity keeps its
        // launch_count in the same file.
        bddParam = activity.getPreferences(Activity.MODE_PRIVATE);

        if (bddParam.contains(GrpdPage1.KEY_CONSENT))
        {
            showBanners();
            return;
        }

        getGrpdPage1().show(accepted ->
        {
            if (accepted)
            {
                showBanners();
            }
            else
            {
                getGrpdPage2(true).show(refused -> showBanners());
            }
        });
    }


    private void showBanners()
    {
        // A new Mediation is made on each call, from the overridable createRegie.
        Mediation mediation = createRegie(regie);
        // Each ad id is the prefix plus the slot name; MainActivityTest expects "argentine_top"
        // here.
        mediation.showBanner(activity.findViewById(getIdBannerTop()), prefixeAdId + "top");
        mediation.showBanner(activity.findViewById(getIdBannerMiddle()), prefixeAdId + "middle");
        mediation.showBanner(activity.findViewById(getIdBannerBottom()), prefixeAdId + "bottom");
    }
}
