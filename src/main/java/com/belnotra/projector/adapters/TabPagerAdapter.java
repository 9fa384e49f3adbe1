/*
 * Two-tab pager whose titles come from string resources and whose fragments come from the caller's
 * list.
 */
package com.belnotra.projector.adapters;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    
    private List<Fragment> fragments;
    private final String[] titles = { "", "" };
	/**
	 * The fixed ids 0 and 1 give FragmentPagerAdapter stable tags for reusing the two fragments.
	 */
	private ArrayList<Long> itemIds = new ArrayList<Long>();
	Context context;
    
    public TabPagerAdapter(Context context, List<Fragment> pages, FragmentManager fm) {
        super(fm);
        this.fragments = pages;
        titles[0] = context.getResources().getString(R.string.top_rated);
        titles[1] = context.getResources().getString(R.string.friends);
        this.context = context;
		itemIds.add((long) 0);
		itemIds.add((long) 1);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        // The count is the number of titles, always 2, rather than the fragment list's size. So
        // only the first two fragments are shown, and the list needs at least two.
        return this.titles.length;
    }
    
    @Override
	public long getItemId(int position) {
		return itemIds.get(position);
	}
    
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
