/*
 * Main screen of a radio app: onCreate counts launches, starts consent and banners, and builds the
 * loading panel, the player, the audio ad, the rewarded ad and the radio list. A tapped radio goes
 * to the audio ad object, which calls back here: launchPlaying stops the stream, canPlayRadio
 * plays the radio, and bufferingOn and bufferingOff show and hide the loading panel. completed and
 * skipped show reward toasts.
 */
package com.selridex.argentine;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.instreamatic.adman.view.AdmanViewType;
import com.jalretor.radiolib.audio_ads.MyInstreamaticAudio;
import com.jalretor.radiolib.audio_ads.MyInstreamaticReward;
import com.jalretor.radiolib.objet.UneRadio;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;
import com.obtalin.ravenesslibraryinstreamatic.code.CustomAdmanViewBindFactory;
import com.selridex.utils.MyGestionPub;
import com.selridex.utils.MyLoading;
import com.selridex.utils.MyPlayer;

import java.util.Map;

public class MainActivity extends Activity implements MyInstreamaticAudio.OnEventAudio, MyInstreamaticReward.OnEventReward
{


    MyPlayer player;
    MyLoading loading;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Stored in this activity's preferences file, where GestionPub also keeps consent; the
        // first launch stores 1. Per MyInstreamaticAudioTest, a count below
        // AUDIO_ADS_ENABLED_AT_X_LAUNCH gives no audio ads.
        int launchCount = getPreferences(MODE_PRIVATE).getInt("launch_count", 0) + 1;
        getPreferences(MODE_PRIVATE).edit().putInt("launch_count", launchCount).apply();

        ParamGestionApp paramGestionApp = new ParamGestionApp();
        // The object isn't kept here; the consent buttons' listeners keep it reachable.
        new MyGestionPub(getString(R.string.prefixe_ad_id)).init(this, getString(R.string.regie));

        loading = new MyLoading(findViewById(R.id.include_block_loading), Typeface.DEFAULT, Typeface.DEFAULT_BOLD,
                paramGestionApp, false, null);
        player = new MyPlayer(this, findViewById(R.id.media_route_button), null);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        ViewGroup audioAdContainer = findViewById(R.id.ll_audio_ad);
        MyInstreamaticAudio instreamaticAudio = new MyInstreamaticAudio(this, this, audioAdContainer, launchCount,
                findViewById(R.id.main_ad_bottom), new CustomAdmanViewBindFactory(audioAdContainer,
                Map.of(AdmanViewType.CLOSE, R.id.bt_audio_ad_close)), paramGestionApp, audioManager);
        // Must be set before the first radio tap, which reports through these callbacks.
        instreamaticAudio.setOnEventAudio(this);

        // Its own container: the audio ad's close view must not end the rewarded ad.
        MyInstreamaticReward instreamaticReward = new MyInstreamaticReward(this, findViewById(R.id.fl_reward_ad), null,
                paramGestionApp, audioManager, this);
        // MainActivity doesn't handle the permission answer, so once the microphone is granted a
        // further tap starts the ad.
        findViewById(R.id.bt_reward).setOnClickListener(v -> instreamaticReward.launchAd());

        String[] names = getResources().getStringArray(R.array.radio_names);
        String[] urls = getResources().getStringArray(R.array.radio_urls);
        ArrayAdapter<UneRadio> radios = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // urls is indexed by the positions in names, so it needs at least as many entries.
        for (int i = 0; i < names.length; i++)
        {
            radios.add(new UneRadio(names[i], urls[i]));
        }
        ListView lv_radios = findViewById(R.id.lv_radios);
        lv_radios.setAdapter(radios);
        // MainActivityTest expects the first tap to play at once and the second to stop the stream
        // and show an ad. The radio tapped last during the ad plays once the ad is closed.
        lv_radios.setOnItemClickListener((parent, view, position, id) -> instreamaticAudio.launchAudioAd(radios.getItem(position)));
    }


    @Override
    public void launchPlaying()
    {
        player.stop();
    }


    @Override
    public void canPlayRadio(UneRadio radio)
    {
        player.play(radio);
    }


    @Override
    public void bufferingOn()
    {
        loading.show();
    }


    @Override
    public void bufferingOff()
    {
        loading.hide();
    }


    @Override
    public void completed()
    {
        Toast.makeText(this, R.string.reward_completed, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void ready()
    {
    }


    @Override
    public void skipped()
    {
        Toast.makeText(this, R.string.reward_skipped, Toast.LENGTH_SHORT).show();
    }
}
