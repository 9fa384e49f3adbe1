/*
 * Connects EndStreamFragment's fields and click handlers to its inflated layout. bind looks up
 * seven required views by id and casts each to its field's type. It also attaches click listeners,
 * so tapping the replay image calls watchReplay and tapping the close image calls deleteStream.
 * unbind nulls every field.
 */
package com.belnotra.projector.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class EndStreamFragment$$ViewBinder<T extends EndStreamFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = finder.findRequiredView(source, R.id.ivWatchReplay, "field 'ivWatchReplay' and method 'watchReplay'");
    target.ivWatchReplay = finder.castView(view, R.id.ivWatchReplay, "field 'ivWatchReplay'");
    // target is final so that the anonymous listener can capture it; the listener forwards each
    // click to the fragment.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.watchReplay();
        }
      });
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'deleteStream'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.deleteStream();
        }
      });
    view = finder.findRequiredView(source, R.id.ivBackground, "field 'ivBackground'");
    target.ivBackground = finder.castView(view, R.id.ivBackground, "field 'ivBackground'");
    view = finder.findRequiredView(source, R.id.tvPeers, "field 'tvPeers'");
    target.tvPeers = finder.castView(view, R.id.tvPeers, "field 'tvPeers'");
    view = finder.findRequiredView(source, R.id.tvLikes, "field 'tvLikes'");
    target.tvLikes = finder.castView(view, R.id.tvLikes, "field 'tvLikes'");
    view = finder.findRequiredView(source, R.id.tvComments, "field 'tvComments'");
    target.tvComments = finder.castView(view, R.id.tvComments, "field 'tvComments'");
    // The view with id rlBackground is stored in the field spelled rlBackgroud, matching the
    // fragment's declaration.
    view = finder.findRequiredView(source, R.id.rlBackground, "field 'rlBackgroud'");
    target.rlBackgroud = finder.castView(view, R.id.rlBackground, "field 'rlBackgroud'");
  }

  @Override public void unbind(T target) {
    target.ivWatchReplay = null;
    target.ivClose = null;
    target.ivBackground = null;
    target.tvPeers = null;
    target.tvLikes = null;
    target.tvComments = null;
    target.rlBackgroud = null;
  }
}
