/*
 * Drives a voice-type ad for a reward flow and forwards each base event to an OnEventReward
 * listener given at construction. onCompleted maps to completed, onEndedRead to skipped, onReady
 * to ready and onStarted to bufferingOff. launchAd adds bufferingOn when the base launch succeeds,
 * so bufferingOn and bufferingOff bracket the wait between launch and start.
 */
package com.jalretor.radiolib.audio_ads;

import android.app.Activity;
import android.media.AudioManager;
import android.util.Log;
import android.view.ViewGroup;

import com.instreamatic.adman.Type;
import com.instreamatic.adman.view.core.AdmanViewBindFactory;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;
import com.obtalin.ravenesslibraryinstreamatic.code.CustomAdmanViewBindFactory;
import com.obtalin.ravenesslibraryinstreamatic.code.MyInstreamaticAbstract;

public class MyInstreamaticReward extends MyInstreamaticAbstract
{


    protected OnEventReward onEventReward;
    AdmanViewBindFactory bindFactory;


    public interface OnEventReward
    {
        void completed();
        void ready();
        void skipped();
        void bufferingOn();
        void bufferingOff();
    }


    @Override
    public int getRequestCodePermissionRecordAudio()
    {
        return 150;
    }


    public MyInstreamaticReward(Activity mActivity, ViewGroup container, CustomAdmanViewBindFactory _bindFactory,
                                ParamGestionApp _paramGestionApp, AudioManager _audioManager, OnEventReward _onEventReward)
    {
        // The activity serves as both activity and context, and unlike the radio ad the site id is
        // passed whether or not AUDIO_ADS_ENABLED is set.
        super(mActivity, mActivity, container, Type.VOICE, _paramGestionApp.AUDIO_ADS_INSTREAMATIC_SITE_ID, _bindFactory, _audioManager);

        onEventReward = _onEventReward;

        Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticReward:construct");

        bindFactory = _bindFactory;

        setOnEvent(new OnEvent()
        {
            @Override
            public void onCompleted()
            {
                Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticReward:initInstreamatic.onCompleted");
                onEventReward.completed();
            }


            @Override
            public void onEndedRead()
            {
                Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticReward:initInstreamatic.onEndedRead");
                // Reported as skipped so the caller can tell this end apart from completed.
                onEventReward.skipped();
            }


            @Override
            public void onReady()
            {
                Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticReward:initInstreamatic.onReady");
                onEventReward.ready();
            }


            @Override
            public void onStarted()
            {
                Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticReward:initInstreamatic.onStarted");
                onEventReward.bufferingOff();
            }
        });
    }




    @Override
    public boolean launchAd()
    {
        // bufferingOn is sent only when the base launch reports success; on failure nothing is
        // signalled and false is returned.
        boolean result = super.launchAd();

        if (result)
        {
            onEventReward.bufferingOn();
        }
        return result;
    }


}
