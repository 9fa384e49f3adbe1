/*
 * Supplies the feed's fragments to a ViewPager, and a custom icon view for each tab of
 * PagerSlidingTabStrip. A tab's position indexes the fragment list, both icon arrays and the fixed
 * id list at once, so all four must stay the same length. The tab at currentPosition shows its
 * active icon; callers set that field and then call updateIcons to rebuild the tabs.
 */
package com.belnotra.projector.adapters;

import com.astuetz.PagerSlidingTabStrip;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.List;

public class FeedTabPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {

    /**
     * Indexed by tab position. It needs an entry for every fragment, or icon lookup goes out of
     * bounds.
     */
    private final int[] activeIcons = {
            R.drawable.img_stream_pressed,
            R.drawable.ic_popular_fit,
            R.drawable.img_users_pressed
    };

    private final int[] inactiveIcons = {
            R.drawable.img_stream,
            R.drawable.ic_popular,
            R.drawable.img_users
    };

    /**
     * Public and written from outside this class; starts at the first tab.
     */
    public int currentPosition = 0;
    private List<Fragment> fragments;
    private ArrayList<Long> itemIds = new ArrayList<>();
    /**
     * Used only to inflate tab views.
     */
    Context context;

    public FeedTabPagerAdapter(final Context context, List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
        this.context = context;

        // Stable ids 0, 1 and 2 cover three tabs. A fourth fragment would make the id lookup
        // throw.
        itemIds.add(0L);
        itemIds.add(1L);
        itemIds.add(2L);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment is already stored under this
        // position's id, so the list entry may not be the instance on screen.
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from a fixed list, so they do not change when the fragment list is reordered.
        return itemIds.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** The tab strip observes this adapter and builds its tabs again, with icons for currentPosition. */
    public void updateIcons() {
        notifyDataSetChanged();
    }

    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        // The parent supplies layout params, and false leaves adding the cell to the tab strip.
        LinearLayout cell = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.tab_main, parent, false);
        ImageView icon = (ImageView) cell.findViewById(R.id.image);

        // currentPosition is read only when a tab view is built here. Changing it later does not
        // restyle tabs that already exist.
        if (position == this.currentPosition) {
            // For example, with currentPosition 1, tab 1 gets ic_popular_fit, while tabs 0 and 2
            // get img_stream and img_users.
            icon.setImageResource(activeIcons[position]);
        } else {
            icon.setImageResource(inactiveIcons[position]);
        }

        return cell;
    }

    /**
     * Selection callbacks do nothing; icons change only through currentPosition and updateIcons.
     */
    @Override
    public void tabSelected(View view) {

    }

    @Override
    public void tabUnselected(View view) {

    }

}
