/*
 * Drives MainActivity under Robolectric through consent, banners, radio taps with an audio ad, and
 * the rewarded ad. Each start builds a new activity, but within one test the activities share the
 * app's preferences, so a second start sees the stored consent and a higher launch count.
 */
package com.selridex.argentine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.instreamatic.adman.Adman;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * The permission is granted before the activity is built.
     */
    private static Activity start(boolean microphone)
    {
        if (microphone)
        {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View view)
    {
        // Follows first children down to a TextView, which reaches the single text view a banner
        // container holds.
        return view instanceof TextView ? ((TextView) view).getText().toString() : text(((ViewGroup) view).getChildAt(0));
    }

    @Test
    public void startAsksConsentThenPlaysTheFirstRadioAtOnceAndTheLastTappedWhenTheAdIsClosed()
    {
        Activity activity = start(true);
        assertEquals("Argentine Radios", text(activity.findViewById(R.id.tv_app_name)));
        activity.findViewById(R.id.bt_accept).performClick();
        // The expected text is the mediation name, " banner ", then the ad id prefix plus "top".
        assertEquals("admob banner argentine_top", text(activity.findViewById(R.id.main_ad_top)));

        ListView radios = activity.findViewById(R.id.lv_radios);
        shadowOf(radios).performItemClick(0);
        // Launch 1 with the default start play of 2, so the first tap plays at once.
        assertEquals("https://stream.example.com/uno.mp3", shadowOf(activity).getNextStartedService().getDataString());
        shadowOf(radios).performItemClick(1);
        // The second tap brings an ad, which first stops the stream.
        assertNotNull(shadowOf(activity).getNextStoppedService());
        View loading = activity.findViewById(R.id.include_block_loading);
        assertTrue(loading.isShown());
        // Idling delivers the ad's posted start, after which the loading panel is expected to be
        // hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShown());
        shadowOf(radios).performItemClick(2);
        // A tap during the ad starts nothing yet.
        assertNull(shadowOf(activity).getNextStartedService());

        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            activity.findViewById(R.id.bt_audio_ad_close).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        // Closing plays only the last tapped radio, index 2.
        assertEquals("https://stream.example.com/tres.mp3", shadowOf(activity).getNextStartedService().getDataString());
        assertNull(shadowOf(activity).getNextStartedService());
        assertTrue(activity.findViewById(R.id.main_ad_bottom).isShown());
    }

    @Test
    public void refusingShowsPage2WithOnlyRefusingThenTheBannersAndNoConsentAtTheNextLaunch()
    {
        Activity activity = start(false);
        // No microphone here; the first bt_refuse found is page one's.
        activity.findViewById(R.id.bt_refuse).performClick();
        View page2 = activity.findViewById(R.id.include_block_rgpd_page_2);
        assertTrue(page2.findViewById(R.id.bt_refuse).isShown());
        assertFalse(page2.findViewById(R.id.bt_accept).isShown());
        // No banners yet, because page two is still unanswered.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.main_ad_middle)).getChildCount());
        page2.findViewById(R.id.bt_refuse).performClick();
        assertEquals("admob banner argentine_middle", text(activity.findViewById(R.id.main_ad_middle)));

        // Same test, so the stored refusal is found and page one stays hidden.
        Activity again = start(false);
        assertFalse(again.findViewById(R.id.include_block_rgpd_page_1).isShown());
        assertEquals("admob banner argentine_bottom", text(again.findViewById(R.id.main_ad_bottom)));
    }

    @Test
    public void rewardAsksForTheMicrophoneThenCompletes()
    {
        Activity activity = start(false);
        activity.findViewById(R.id.bt_reward).performClick();
        // The test expects request code 150 and no ad view without the microphone.
        assertEquals(150, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.findViewById(R.id.fl_reward_ad).isShown());

        // A fresh activity with the microphone granted; the ad runs one full length before the
        // toast.
        start(true).findViewById(R.id.bt_reward).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Adman.AD_LENGTH_MS));
        assertEquals("Reward earned", ShadowToast.getTextOfLatestToast());
    }
}
