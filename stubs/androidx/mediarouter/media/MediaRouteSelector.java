// Stand-in for androidx.mediarouter (not served): the routes a cast button looks for; no device
// is rebuilt, so the categories are not kept.
package androidx.mediarouter.media;

public class MediaRouteSelector
{
    public static final class Builder
    {
        public Builder addControlCategory(String category)
        {
            // The category is dropped here; androidx's builder keeps it in the selector.
            return this;
        }

        public MediaRouteSelector build()
        {
            return new MediaRouteSelector();
        }
    }
}
