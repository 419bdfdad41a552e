// Stand-in for the readable alias activitycontent.ContentDefaults of activity-compose's private
// DefaultActivityContentLayoutParams (wrap content both ways, as setContent {} uses).
package activitycontent;

import android.view.ViewGroup;

public final class ContentDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
