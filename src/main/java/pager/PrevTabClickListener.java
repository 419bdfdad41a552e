/*
 * Click listener that moves the ViewPager holding the given PagerTabStrip back by one page.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public class PrevTabClickListener implements View.OnClickListener {
    public final PagerTabStrip strip;

    public PrevTabClickListener(PagerTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onClick(View v) {
        final ViewPager vp = (ViewPager) strip.getParent();
        // Subtracts one from the current page, so on page 0 the requested index is −1.
        vp.setCurrentItem(vp.getCurrentItem() - 1);
    }
}
