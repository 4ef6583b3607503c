/*
 * Checks on which radio taps the audio ad object plays an ad, recording the order of ad starts and
 * radio plays.
 */
package com.jalretor.radiolib.audio_ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.instreamatic.adman.Adman;
import com.jalretor.radiolib.objet.UneRadio;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyInstreamaticAudioTest
{
    private String plays;

    /** Taps ten radios, each ad running to its end: "a" for an ad, "r" for a radio. */
    private String playTenRadios(ParamGestionApp param, int launchCount)
    {
        // Granted first, so a missing microphone permission can't be why no ad plays.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyInstreamaticAudio audio = new MyInstreamaticAudio(activity, activity, new FrameLayout(activity), launchCount,
                new View(activity), null, param, null);
        audio.setOnEventAudio(new MyInstreamaticAudio.OnEventAudio()
        {
            public void launchPlaying() { plays += "a"; }
            public void canPlayRadio(UneRadio radio) { plays += "r"; }
            public void bufferingOn() { }
            public void bufferingOff() { }
        });
        // Reset after setup because the field is shared by the three runs in one test.
        plays = "";
        for (int play = 1; play <= 10; play++)
        {
            audio.launchAudioAd(null);
            // Advancing by one ad length lets an ad started on this tap end, and its radio play,
            // before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Adman.AD_LENGTH_MS));
        }
        return plays;
    }

    @Test
    public void adsStartAtTheStartPlayThenEveryRepeatButNeverBelowItNorTheLaunchThresholdNorWhenOff()
    {
        ParamGestionApp param = new ParamGestionApp();
        param.AUDIO_ADS_START_AT_X_PLAY = 4;
        // With start play 4 and the default repeat of 3, plays 4, 7 and 10 each give "a" then "r":
        // ten r and three a.
        assertEquals("rrrarrrarrrar", playTenRadios(param, 1));
        // Launch 0 is below the default launch threshold of 1, so no play has an ad.
        assertEquals("rrrrrrrrrr", playTenRadios(param, 0));
        param.AUDIO_ADS_ENABLED = false;
        assertEquals("rrrrrrrrrr", playTenRadios(param, 1));
    }
}
