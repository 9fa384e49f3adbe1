/*
 * Fills a MessageViewHolder's avatar, username, message and background fields from the source
 * view, and clears them in unbind. Each id is looked up with findRequiredView, which throws and
 * names the field when the id is absent, and castView turns the found View into the field's
 * declared type.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class ChatAdapter$MessageViewHolder$$ViewBinder<T extends ChatAdapter.MessageViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivChatAvatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.ivChatAvatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tvUsername, "field 'username'");
    target.username = finder.castView(view, R.id.tvUsername, "field 'username'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'message'");
    target.message = finder.castView(view, R.id.tvMessage, "field 'message'");
    view = finder.findRequiredView(source, R.id.rlBackground, "field 'background'");
    target.background = finder.castView(view, R.id.rlBackground, "field 'background'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.username = null;
    target.message = null;
    target.background = null;
  }
}
