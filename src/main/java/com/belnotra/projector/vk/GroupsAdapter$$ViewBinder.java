/*
 * Looks up the three views of a group row by id and stores them in the adapter's fields, and
 * unbind clears them again. Each lookup is required, so a row layout that lacks one of these ids
 * fails during bind.
 */
package com.belnotra.projector.vk;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class GroupsAdapter$$ViewBinder<T extends GroupsAdapter> implements ViewBinder<T> {

  /**
   * Each call overwrites the fields, so they point at the row that was bound most recently.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvGroupName, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tvGroupName, "field 'tvGroupName'");
    view = finder.findRequiredView(source, R.id.cbNeedToShare, "field 'cbNeedToShare'");
    target.cbNeedToShare = finder.castView(view, R.id.cbNeedToShare, "field 'cbNeedToShare'");
  }

  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvGroupName = null;
    target.cbNeedToShare = null;
  }
}
