// Stand-in for the banner ad network (not rebuilt): shows a plain placeholder banner naming the
// network and the ad id.
package com.obtalin.ravenesslibrary.gestionapp.mediation;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public class Mediation
{
    private final Activity activity;
    private final String regie;

    public Mediation(Activity activity, String regie)
    {
        this.activity = activity;
        this.regie = regie;
    }

    public void showBanner(ViewGroup container, String adId)
    {
        TextView banner = new TextView(activity);
        banner.setText(regie + " banner " + adId);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(banner);
    }
}
