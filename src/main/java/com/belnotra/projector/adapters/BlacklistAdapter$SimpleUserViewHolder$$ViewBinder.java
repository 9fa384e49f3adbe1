/*
 * Copies the three row views of a blacklist item from the source view into a SimpleUserViewHolder,
 * and clears them again in unbind. Each lookup uses findRequiredView, which throws and names the
 * field when an id is missing.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class BlacklistAdapter$SimpleUserViewHolder$$ViewBinder<T extends BlacklistAdapter.SimpleUserViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    // The moveFromBlackList id fills ivMoveFromBlackList and tvUserName fills tvUsername; the
    // description strings name the field, not the id.
    view = finder.findRequiredView(source, R.id.moveFromBlackList, "field 'ivMoveFromBlackList'");
    target.ivMoveFromBlackList = finder.castView(view, R.id.moveFromBlackList, "field 'ivMoveFromBlackList'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tvUserName, "field 'tvUsername'");
  }

  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.ivMoveFromBlackList = null;
    target.tvUsername = null;
  }
}
