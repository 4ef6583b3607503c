// Stand-in for androidx.mediarouter's cast button (not served; no cast device is rebuilt): no
// device is ever found, so it stays disabled.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteButton extends Button
{
    public MediaRouteButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setRouteSelector(MediaRouteSelector selector)
    {
        // This stub only disables the button; androidx's keeps the selector and looks for matching
        // routes.
        setEnabled(false);
    }
}
