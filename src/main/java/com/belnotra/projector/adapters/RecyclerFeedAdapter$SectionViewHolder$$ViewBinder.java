/*
 * Copies two views out of the section layout into the holder, the no-streams text and the go-to
 * button. unbind sets both fields back to null so the holder stops referring to those views.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

/**
 * Binds the views that SectionViewHolder marks with @Bind.
 */
public class RecyclerFeedAdapter$SectionViewHolder$$ViewBinder<T extends com.belnotra.projector.adapters.RecyclerFeedAdapter.SectionViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name when the id is absent, so this binder
    // needs both ids in the layout it is given.
    view = finder.findRequiredView(source, R.id.tvNoStreams, "field 'tvNoStreams'");
    target.tvNoStreams = finder.castView(view, R.id.tvNoStreams, "field 'tvNoStreams'");
    view = finder.findRequiredView(source, R.id.btnGoTo, "field 'btnGoTo'");
    target.btnGoTo = finder.castView(view, R.id.btnGoTo, "field 'btnGoTo'");
  }

  @Override public void unbind(T target) {
    target.tvNoStreams = null;
    target.btnGoTo = null;
  }
}
