/*
 * Fills a JoinViewHolder's message, avatar and background fields from the source view, casting
 * each found view to its field's type, and nulls all three in unbind. A missing id makes
 * findRequiredView throw, with the field named in its message.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class ChatAdapter$JoinViewHolder$$ViewBinder<T extends ChatAdapter.JoinViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'message'");
    target.message = finder.castView(view, R.id.tvMessage, "field 'message'");
    view = finder.findRequiredView(source, R.id.ivChatAvatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.ivChatAvatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.rlBackground, "field 'background'");
    target.background = finder.castView(view, R.id.rlBackground, "field 'background'");
  }

  @Override public void unbind(T target) {
    target.message = null;
    target.avatar = null;
    target.background = null;
  }
}
