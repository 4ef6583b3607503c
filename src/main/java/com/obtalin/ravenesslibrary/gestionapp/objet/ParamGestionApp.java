package com.obtalin.ravenesslibrary.gestionapp.objet;

// Audio ads from the first launch: at the second play, then every third.
public class ParamGestionApp
{
    public boolean AUDIO_ADS_ENABLED = true;
    public int AUDIO_ADS_INSTREAMATIC_SITE_ID = 1;
    public int AUDIO_ADS_ENABLED_AT_X_LAUNCH = 1;
    /**
     * Play of the first ad. In tests, 4 with a repeat of 3 gives ads at plays 4, 7 and 10.
     */
    public int AUDIO_ADS_START_AT_X_PLAY = 2;
    public int AUDIO_ADS_START_AT_X_PLAY_REPEAT = 3;
}
