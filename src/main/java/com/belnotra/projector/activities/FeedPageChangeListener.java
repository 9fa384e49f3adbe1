/*
 * Keeps the tab pager adapter and the toolbar icons in step with the page selected in the
 * ViewPager. Scroll callbacks are ignored.
 */
package com.belnotra.projector.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnotra.projector.adapters.FeedTabPagerAdapter;

class FeedPageChangeListener implements ViewPager.OnPageChangeListener {
  final FeedActivity activity;
  final FeedTabPagerAdapter adapter;

  FeedPageChangeListener(FeedActivity activity, FeedTabPagerAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onPageScrollStateChanged(int position) {
    /* NOP */
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    /* NOP */
  }

  @Override public void onPageSelected(int position) {
    // The new position is stored before updateIcons runs, so it is already in place for that call.
    adapter.currentPosition = position;
    adapter.updateIcons();
    // Page 0 hides the search icon and every other page shows it. The profile icon is set visible
    // in both branches.
    if (position == 0) {
      activity.ivSearch.setVisibility(View.GONE);
      activity.ivProfile.setVisibility(View.VISIBLE);
    } else {
      activity.ivSearch.setVisibility(View.VISIBLE);
      activity.ivProfile.setVisibility(View.VISIBLE);
    }
  }
}
