/*
 * Puts an audio ad in front of radio playback. launchAudioAd stores the chosen radio and counts
 * plays. It starts an ad through launchAd only when ads are enabled, the launch count has reached
 * its threshold and shouldStartAdOnClick picks this play. While the ad runs, the ad view is hidden
 * and the listener is told that playback is launching and buffering. onStarted clears buffering,
 * and onCompleted, onEndedRead or a tap on the close view show the view again and pass
 * currentRadio back through canPlayRadio. setOnEventAudio must be called first, because
 * onEventAudio is dereferenced without a null check.
 */
package com.jalretor.radiolib.audio_ads;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.instreamatic.adman.Type;
import com.instreamatic.adman.view.AdmanViewType;
import com.instreamatic.adman.view.core.AdmanViewBindFactory;
import com.jalretor.radiolib.objet.UneRadio;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;
import com.obtalin.ravenesslibraryinstreamatic.code.CustomAdmanViewBindFactory;
import com.obtalin.ravenesslibraryinstreamatic.code.MyInstreamaticAbstract;

public class MyInstreamaticAudio extends MyInstreamaticAbstract
{


    /**
     * Counts launchAudioAd calls made while no ad is playing; it is raised before the schedule
     * check, so the first such call is tested with 1.
     */
    int clickPlayCount = 0;
    /**
     * Set by the caller; no ad is started until it is at least AUDIO_ADS_ENABLED_AT_X_LAUNCH.
     */
    int launchCount = 0;
    ParamGestionApp paramGestionApp;
    /**
     * Radio from the latest launchAudioAd call, handed back by canPlayRadio when the ad ends or is
     * skipped, or at once when no ad starts.
     */
    UneRadio currentRadio = null;
    /**
     * True from a successful launchAd until the ad's onStarted event.
     */
    private boolean buffering = false;
    protected OnEventAudio onEventAudio = null;
    /**
     * Hidden while an ad plays and made visible again by both end events.
     */
    View adView;
    AdmanViewBindFactory bindFactory;


    public interface OnEventAudio
    {
        void launchPlaying();
        void canPlayRadio(UneRadio radio);
        void bufferingOn();
        void bufferingOff();
    }


    public void setOnEventAudio(OnEventAudio _onEvent)
    {
        onEventAudio = _onEvent;
    }


    @Override
    public int getRequestCodePermissionRecordAudio()
    {
        return 150;
    }


    public MyInstreamaticAudio(Activity mActivity, Context mContext, ViewGroup container,
                               int _launchCount, View _adView, CustomAdmanViewBindFactory _bindFactory,
                               ParamGestionApp _paramGestionApp, AudioManager _audioManager)
    {
        // When AUDIO_ADS_ENABLED is false, the base class receives 0 instead of the configured
        // site id.
        super(mActivity, mContext, container, Type.ANY, _paramGestionApp.AUDIO_ADS_ENABLED ? _paramGestionApp.AUDIO_ADS_INSTREAMATIC_SITE_ID : 0, _bindFactory, _audioManager);

        Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:construct");

        launchCount = _launchCount;
        paramGestionApp = _paramGestionApp;
        bindFactory = _bindFactory;
        adView = _adView;

        setOnEvent(new OnEvent()
        {
            @Override
            public void onCompleted()
            {
                Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:initInstreamatic.onCompleted");

                adView.setVisibility(View.VISIBLE);
                onEventAudio.canPlayRadio(currentRadio);
            }


            // Does the same as onCompleted, so a natural end and a close-button skip both resume
            // the radio.
            @Override
            public void onEndedRead()
            {
                Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:initInstreamatic.onEndedRead");

                adView.setVisibility(View.VISIBLE);
                onEventAudio.canPlayRadio(currentRadio);
            }


            @Override
            public void onReady()
            {
                Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:initInstreamatic.onReady");
            }


            @Override
            public void onStarted()
            {
                Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:initInstreamatic.onStarted");

                buffering = false;
                onEventAudio.bufferingOff();
            }
        });

        if(_bindFactory != null)
        {
            if (_bindFactory.getBindings().containsKey(AdmanViewType.CLOSE))
            {
                // Lifting a touch on the close view skips the ad and runs the same path as a normal end;
                // returning false lets the view still handle the touch.
                View view = _bindFactory.container.findViewById(_bindFactory.getBindings().get(AdmanViewType.CLOSE));

                view.setOnTouchListener(new View.OnTouchListener()
                {
                    @Override
                    public boolean onTouch(View v, MotionEvent event)
                    {
                        // Only ACTION_UP acts, so one tap skips once instead of reacting to down
                        // and move events as well.
                        if (event.getAction() != MotionEvent.ACTION_UP)
                        {
                            return false;
                        }
                        Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:bt_close.onClick");
                        adman.skip();
                        onEvent.onEndedRead();
                        return false;
                    }
                });
            }
        }

    }


    /**
     * Called after the count is raised in launchAudioAd. With START_AT_X_PLAY 2 and REPEAT 3,
     * counts 2, 5, 8 give true. Counts below the start value give false.
     */
    private boolean shouldStartAdOnClick()
    {
        if (clickPlayCount == paramGestionApp.AUDIO_ADS_START_AT_X_PLAY)
        {
            return true;
        }

        // A REPEAT of zero or less turns off repeats and also keeps the modulo from dividing by
        // zero; with start 2 and repeat 3, count 4 gives (4-2)%3 = 2, so false.
        if (paramGestionApp.AUDIO_ADS_START_AT_X_PLAY_REPEAT > 0 && clickPlayCount > paramGestionApp.AUDIO_ADS_START_AT_X_PLAY && (clickPlayCount - paramGestionApp.AUDIO_ADS_START_AT_X_PLAY) % paramGestionApp.AUDIO_ADS_START_AT_X_PLAY_REPEAT == 0)
        {
            return true;
        }

        return false;
    }


    public boolean isBuffering()
    {
        return buffering;
    }


    /**
     * Returns true only when an ad was started, in which case the radio waits for an end event;
     * false both when canPlayRadio fired at once and when an ad was already playing.
     */
    public boolean launchAudioAd(UneRadio radio)
    {
        Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:launchAudioAd isPlaying=" + isPlaying());

        currentRadio = radio;

        // While an ad is playing, the call only replaces currentRadio, so the end event later
        // resumes this newest radio and the play counter stays unchanged.
        if (!this.isPlaying())
        {

            Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:launchAudioAd paramGestionApp.AUDIO_ADS_ENABLED=" + paramGestionApp.AUDIO_ADS_ENABLED);
            Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:launchAudioAd paramGestionApp.AUDIO_ADS_ENABLED_AT_X_LAUNCH=" + paramGestionApp.AUDIO_ADS_ENABLED_AT_X_LAUNCH);
            Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:launchAudioAd nbClickPlay=" + clickPlayCount);
            Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:launchAudioAd nbLaunch=" + launchCount);
            // The count is raised before the debug log calls shouldStartAdOnClick; that method has
            // no side effects, so calling it twice is harmless.
            clickPlayCount++;
            Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio:launchAudioAd checkXClickPlay=" + shouldStartAdOnClick());

            if (paramGestionApp.AUDIO_ADS_ENABLED)
            {
                if (launchCount >= paramGestionApp.AUDIO_ADS_ENABLED_AT_X_LAUNCH)
                {
                    if (shouldStartAdOnClick())
                    {
                        if (launchAd())
                        {
                            Log.d("MY_DEBUG_INSTREAMATIC", "MyInstreamaticAudio.launchAd done");
                            buffering = true;

                            onEventAudio.launchPlaying();
                            onEventAudio.bufferingOn();

                            adView.setVisibility(View.GONE);

                            return true;
                        }
                    }
                }
            }

            // Reached when ads are disabled, the launch or play schedule does not match, or
            // launchAd fails, so playback is never left waiting.
            onEventAudio.canPlayRadio(currentRadio);
        }


        return false;
    }


}
