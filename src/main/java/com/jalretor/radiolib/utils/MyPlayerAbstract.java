/*
 * Plays a radio by starting a subclass-chosen service with the stream URL as the intent's data,
 * and stops it by stopping that service. The constructor also points a cast button at a
 * subclass-supplied receiver.
 */
package com.jalretor.radiolib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.mediarouter.app.MediaRouteButton;

import com.jalretor.radiolib.objet.UneRadio;
import com.obtalin.ravenesslibrarycast.core.MyCast;

public abstract class MyPlayerAbstract
{


    protected Context mContext;


    public MyPlayerAbstract(Context mContext, MediaRouteButton mMediaRouteButton, MyCast.onEvent onEvent)
    {
        this.mContext = mContext;
        // getReceiverApplicationId runs here, before a subclass's own fields are initialized, so
        // its result must not depend on them.
        new MyCast(mMediaRouteButton, getReceiverApplicationId());
    }


    public abstract String getReceiverApplicationId();


    public abstract Class<?> getClassService();


    public void play(UneRadio radio)
    {
        mContext.startService(new Intent(mContext, getClassService()).setData(Uri.parse(radio.url)));
    }


    public void stop()
    {
        mContext.stopService(new Intent(mContext, getClassService()));
    }
}
