// Stand-in for androidx.mediarouter (not served): the routes a cast button looks for.
package androidx.mediarouter.media;

import java.util.ArrayList;

public class MediaRouteSelector
{
    final ArrayList<String> controlCategories = new ArrayList<>();

    public static final class Builder
    {
        private final MediaRouteSelector selector = new MediaRouteSelector();

        public Builder addControlCategory(String category)
        {
            selector.controlCategories.add(category);
            return this;
        }

        public MediaRouteSelector build()
        {
            return selector;
        }
    }
}
