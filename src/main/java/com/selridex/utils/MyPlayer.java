/*
 * Configures the shared radio player for this app: the cast receiver id comes from string
 * resources and MyPlayerService is named as the service class; the constructor forwards the
 * context, route button and cast event handler.
 */
package com.selridex.utils;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.selridex.argentine.R;
import com.jalretor.radiolib.utils.MyPlayerAbstract;
import com.obtalin.ravenesslibrarycast.core.MyCast;

public class MyPlayer extends MyPlayerAbstract
{


    public MyPlayer(Context mContext, MediaRouteButton mMediaRouteButton, MyCast.onEvent onEvent)
    {
        super(mContext, mMediaRouteButton, onEvent);
    }


    @Override
    public String getReceiverApplicationId()
    {
        return mContext.getString(R.string.receiver_application_id);
    }


    @Override
    public Class<?> getClassService()
    {
        return MyPlayerService.class;
    }


}
