/*
 * Wires ProfileFragment to its layout. bind looks up every required id, stores the views the
 * fragment reads as fields, and attaches a click listener per tab and menu row that calls the
 * matching fragment method; unbind nulls the fields. findRequiredView throws with the quoted
 * description when an id is missing, so the layout must contain every id named here, including
 * rows that are never stored.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvatix.android.R;

/**
 * Binds the profile's views and its tab and menu clicks. UserFragment$$ViewBinder extends it.
 */
public class ProfileFragment$$ViewBinder<T extends com.belnotra.projector.fragments.ProfileFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's type, so changing a widget's class in the
    // layout without changing the field fails here at bind time.
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'");
    // The underlines and the settings-buttons container are stored as plain View, so no cast is
    // needed.
    target.lineStreams = finder.findRequiredView(source, R.id.lineStreams, "field 'lineStreams'");
    target.lineFollowers = finder.findRequiredView(source, R.id.lineFollowers, "field 'lineFollowers'");
    target.lineFollows = finder.findRequiredView(source, R.id.lineFollows, "field 'lineFollows'");
    target.rvData = finder.castView(finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    target.llSettingsButtons = finder.findRequiredView(source, R.id.llSettingsButtons, "field 'llSettingsButtons'");
    target.switchApi = finder.castView(finder.findRequiredView(source, R.id.switchApi, "field 'switchApi'"), R.id.switchApi, "field 'switchApi'");
    // The tab labels are both stored and given listeners, which is why their description names
    // both a field and a method.
    view = finder.findRequiredView(source, R.id.tvStreams, "field 'tvStreams' and method 'onStreamsClick'");
    target.tvStreams = finder.castView(view, R.id.tvStreams, "field 'tvStreams'");
    view.setOnClickListener(new StreamsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvFollowers, "field 'tvFollowers' and method 'onFollowersClick'");
    target.tvFollowers = finder.castView(view, R.id.tvFollowers, "field 'tvFollowers'");
    view.setOnClickListener(new FollowersClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvFollows, "field 'tvFollows' and method 'onFolowsClick'");
    target.tvFollows = finder.castView(view, R.id.tvFollows, "field 'tvFollows'");
    view.setOnClickListener(new FollowsClickListener(this, target));
    // From here on, the rows only get listeners and are not kept as fields, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.tvBlockedUsers, "method 'onBlockedUsersClick'");
    view.setOnClickListener(new BlockedUsersClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvHelp, "method 'onHelpButtonClick'");
    view.setOnClickListener(new HelpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvTerms, "method 'onTermsButtonClick'");
    view.setOnClickListener(new TermsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvShare, "method 'onShareButtonClick'");
    view.setOnClickListener(new ProfileShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvWriteToDevs, "method 'contactMail'");
    view.setOnClickListener(new ContactMailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvLogout, "method 'onLogoutClick'");
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.llSettings, "method 'onSettingsClick'");
    // The settings row uses an inline debouncing listener that captures target directly, which
    // works because target is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views and still refer to
   * the target.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvStreams = null;
    target.tvFollowers = null;
    target.tvFollows = null;
    target.lineStreams = null;
    target.lineFollowers = null;
    target.lineFollows = null;
    target.rvData = null;
    target.llSettingsButtons = null;
    target.switchApi = null;
  }
}
