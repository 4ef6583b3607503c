/*
 * Configures a media route button, in the constructor only, so that it lists only routes with the
 * Cast control category for the given receiver application id.
 */
package com.obtalin.ravenesslibrarycast.core;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

public class MyCast
{


    public interface onEvent
    {
    }


    public MyCast(MediaRouteButton mMediaRouteButton, String receiverApplicationId)
    {
        mMediaRouteButton.setRouteSelector(new MediaRouteSelector.Builder()
                .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + receiverApplicationId)
                .build());
    }
}
