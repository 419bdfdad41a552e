/*
 * Click listener that moves the ViewPager holding the given PagerTabStrip forward by one page.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public class NextTabClickListener implements View.OnClickListener {
    public final PagerTabStrip strip;

    public NextTabClickListener(PagerTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onClick(View v) {
        // The strip's parent must be a ViewPager, or this cast throws ClassCastException.
        final ViewPager vp = (ViewPager) strip.getParent();
        vp.setCurrentItem(vp.getCurrentItem() + 1);
    }
}
