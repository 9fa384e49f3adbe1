package com.belnotra.projector.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.bk;
import android.support.v4.app.by;

import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends by {
    
    private List<Fragment> fragments;
    /**
     * Filled from string resources in the constructor. Its length of 2 fixes the page count.
     */
    private final String[] titles = { "", "" };
	private ArrayList<Long> itemIds = new ArrayList<Long>();
	Context context;
    
    public TabPagerAdapter(Context context, List<Fragment> pages, bk fm) {
        super(fm);
        this.fragments = pages;
        titles[0] = context.getResources().getString(R.string.top_rated);
        titles[1] = context.getResources().getString(R.string.friends);
        this.context = context;
		// Ids 0 and 1 match the two tab positions.
		itemIds.add((long) 0);
		itemIds.add((long) 1);
    }

    @Override
    public Fragment a(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int b() {
        // The count is titles.length, so pages must hold at least two fragments.
        return this.titles.length;
    }
    
    @Override
	public long b(int position) {
		return itemIds.get(position);
	}
    
    @Override
    public CharSequence c(int position) {
        return titles[position];
    }
}
