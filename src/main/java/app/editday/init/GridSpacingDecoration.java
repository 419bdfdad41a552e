/*
 * Sets the horizontal spacing for items in a RecyclerView laid out in rows of six, converting each
 * dp value to pixels through the activity. Vertical offsets are never set.
 */
package app.editday.init;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.simpledays.view.editDay.EditDayActivity;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final EditDayActivity activity;

    public GridSpacingDecoration(EditDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // spacing depends on the item's column in a six-column grid
        if (parent.getChildAdapterPosition(view) % 6 == 0) {
            outRect.left = 0;
            outRect.right = EditDayActivity.dpToPx(activity, activity, 4.5F);
        } else if (parent.getChildAdapterPosition(view) % 6 == 1) {
            outRect.left = EditDayActivity.dpToPx(activity, activity, 1.5F);
            outRect.right = EditDayActivity.dpToPx(activity, activity, 3.0F);
        } else if (parent.getChildAdapterPosition(view) % 6 == 4) {
            outRect.left = EditDayActivity.dpToPx(activity, activity, 3.0F);
            outRect.right = EditDayActivity.dpToPx(activity, activity, 1.5F);
        } else if (parent.getChildAdapterPosition(view) % 6 == 5) {
            outRect.left = EditDayActivity.dpToPx(activity, activity, 4.5F);
            outRect.right = 0;
        } else {
            // Columns 2 and 3 take this branch.
            outRect.left = EditDayActivity.dpToPx(activity, activity, 3.0F);
            outRect.right = EditDayActivity.dpToPx(activity, activity, 3.0F);
        }
    }
}
