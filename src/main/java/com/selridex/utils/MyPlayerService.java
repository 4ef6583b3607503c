/*
 * Plays one radio stream at a time from the URL in each start intent. A new start command releases
 * the current player first, and destroying the service releases it too. It cannot be bound.
 */
package com.selridex.utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

public class MyPlayerService extends Service
{


    MediaPlayer mediaPlayer;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        release();
        mediaPlayer = new MediaPlayer();
        // Playback starts only once the asynchronous prepare finishes.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try
        {
            mediaPlayer.setDataSource(intent.getDataString());
            mediaPlayer.prepareAsync();
        }
        catch (IOException e)
        {
            stopSelf();
        }
        // After the process is killed, the system doesn't restart this service.
        return START_NOT_STICKY;
    }


    @Override
    public void onDestroy()
    {
        release();
    }


    private void release()
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
