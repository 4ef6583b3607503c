/*
 * Checks that the player service plays the URL it is started with, replaces the player when
 * started again, and releases the player on destroy.
 */
package com.selridex.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MyPlayerServiceTest
{
    private static Intent radio(String url)
    {
        // Registers media for the URL, so ShadowMediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo());
        return new Intent().setData(Uri.parse(url));
    }

    @Test
    public void playsTheUrlItIsStartedWithAndANewRadioReplacesIt()
    {
        var service = Robolectric.buildService(MyPlayerService.class, radio("http://a/1"));
        // The test reads the package-private mediaPlayer field directly.
        ShadowMediaPlayer first = shadowOf(service.create().startCommand(0, 1).get().mediaPlayer);
        // Idling delivers the asynchronous prepare, whose listener starts playback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());

        ShadowMediaPlayer second = shadowOf(service.withIntent(radio("http://a/2")).startCommand(0, 2).get().mediaPlayer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource("http://a/2"), second.getDataSource());
        // The second start released the first player, moving it to END.
        assertEquals("END STARTED", first.getState() + " " + second.getState());
        service.destroy();
        // onDestroy releases the current player.
        assertEquals(ShadowMediaPlayer.State.END, second.getState());
    }
}
