// Stand-in for the Instreamatic ad SDK's player (no ad service is rebuilt): a fixed-length ad;
// site id 0 has none. skip() ends the ad silently.
package com.instreamatic.adman;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Adman
{
    public static final long AD_LENGTH_MS = 5000;

    public enum Event
    {
        READY, STARTED, COMPLETED, NONE
    }

    public interface Listener
    {
        void onAdmanEvent(Event event);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View container;
    private final int siteId;
    private Listener listener;
    private final Runnable complete = () ->
    {
        skip();
        listener.onAdmanEvent(Event.COMPLETED);
    };

    public Adman(Context context, View container, int siteId, Type type)
    {
        this.container = container;
        this.siteId = siteId;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public void start()
    {
        if (siteId == 0)
        {
            handler.post(() -> listener.onAdmanEvent(Event.NONE));
            return;
        }
        container.setVisibility(View.VISIBLE);
        handler.post(() ->
        {
            listener.onAdmanEvent(Event.READY);
            listener.onAdmanEvent(Event.STARTED);
        });
        handler.postDelayed(complete, AD_LENGTH_MS);
    }

    public void skip()
    {
        handler.removeCallbacks(complete);
        container.setVisibility(View.GONE);
    }

    public boolean isPlaying()
    {
        return handler.hasCallbacks(complete);
    }
}
