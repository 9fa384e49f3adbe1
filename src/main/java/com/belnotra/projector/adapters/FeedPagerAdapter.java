/*
 * Serves pager fragments from a list supplied by the caller. The page count comes from that list,
 * and titles are read by position from a parallel list.
 */
package com.belnotra.projector.adapters;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FeedPagerAdapter extends FragmentPagerAdapter {
    
    private List<Fragment> fragments;
    private ArrayList<String> titles;
	/**
	 * FragmentPagerAdapter uses getItemId to tag and find fragments it already created in the
	 * FragmentManager. The three fixed ids give positions 0 to 2 stable ids.
	 */
	private ArrayList<Long> itemIds = new ArrayList<Long>();
	Context context;
    
    public FeedPagerAdapter(Context context, List<Fragment> pages, FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.fragments = pages;
        this.context = context;
        this.titles = titles;
		itemIds.add((long) 0);
		itemIds.add((long) 1);
		itemIds.add((long) 2);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
    
    @Override
	public long getItemId(int position) {
		// Defined only for positions 0 to 2, the ids added in the constructor.
		return itemIds.get(position);
	}
    
    @Override
    public CharSequence getPageTitle(int position) {
    	return titles.get(position);
    }
}
