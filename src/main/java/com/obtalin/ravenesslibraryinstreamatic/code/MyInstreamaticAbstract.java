/*
 * Wraps one Adman player. The constructor creates the player for a container, a site id and an ad
 * type, and turns each of its events into a call on the OnEvent set through setOnEvent. launchAd
 * starts an ad only when the microphone permission is held, and otherwise asks for it.
 */
package com.obtalin.ravenesslibraryinstreamatic.code;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.view.ViewGroup;

import com.instreamatic.adman.Adman;
import com.instreamatic.adman.Type;

public abstract class MyInstreamaticAbstract
{


    protected Activity mActivity;
    protected Adman adman;
    protected OnEvent onEvent;


    public interface OnEvent
    {
        void onCompleted();
        void onEndedRead();
        void onReady();
        void onStarted();
    }


    public MyInstreamaticAbstract(Activity mActivity, Context mContext, ViewGroup container, Type type, int siteId,
                                  CustomAdmanViewBindFactory bindFactory, AudioManager audioManager)
    {
        this.mActivity = mActivity;
        adman = new Adman(mContext, container, siteId, type);
        // onEvent is read when each event arrives, so setOnEvent must be called before the first
        // ad; it can be swapped later.
        adman.setListener(event ->
        {
            switch (event)
            {
                case READY: onEvent.onReady(); break;
                case STARTED: onEvent.onStarted(); break;
                case COMPLETED: onEvent.onCompleted(); break;
                default: onEvent.onEndedRead();
            }
        });
    }


    public abstract int getRequestCodePermissionRecordAudio();


    public void setOnEvent(OnEvent _onEvent)
    {
        onEvent = _onEvent;
    }


    public boolean isPlaying()
    {
        return adman.isPlaying();
    }


    // Voice ads are answered by voice: without the microphone no ad starts.
    public boolean launchAd()
    {
        if (mActivity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
        {
            // The answer goes to the activity's onRequestPermissionsResult with the subclass's
            // request code; nothing here retries, so a later call is what starts the ad.
            mActivity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, getRequestCodePermissionRecordAudio());
            return false;
        }
        adman.start();
        return true;
    }
}
