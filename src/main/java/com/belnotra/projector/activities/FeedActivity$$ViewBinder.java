/*
 * Puts the feed screen's views into a FeedActivity's fields and wires three of them to click
 * handlers. bind looks up each view by id in source and casts it to the field's type. For the
 * search, profile and go-live views it also attaches a listener that calls the matching method on
 * target. unbind nulls the six fields that bind set.
 */
package com.belnotra.projector.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvatix.android.R;

public class FeedActivity$$ViewBinder<T extends FeedActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from source; the quoted text names the field and
    // any method for that error message.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'pagerSlidingTabStrip'");
    target.pagerSlidingTabStrip = finder.castView(view, R.id.tab_layout, "field 'pagerSlidingTabStrip'");
    view = finder.findRequiredView(source, R.id.vpMain, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vpMain, "field 'vpMain'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearchButtonClick'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    // A debouncing listener so that a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ivProfile, "field 'ivProfile' and method 'onProfileButtonClick'");
    target.ivProfile = finder.castView(view, R.id.ivProfile, "field 'ivProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.fabGoLive, "field 'fabGoLive' and method 'onLiveBtnClick'");
    target.fabGoLive = finder.castView(view, R.id.fabGoLive, "field 'fabGoLive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are released; the click listeners set in bind stay on their views.
    target.pagerSlidingTabStrip = null;
    target.vpMain = null;
    target.ivSearch = null;
    target.ivProfile = null;
    target.etSearch = null;
    target.fabGoLive = null;
  }
}
