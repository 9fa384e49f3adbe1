/*
 * Opens another user's profile when a row of the followers or follows tab is tapped, reading the
 * user from the adapter of the active tab.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.OnItemClickListener;
import com.zenvatix.android.R;

class ProfileUserItemClickListener
        implements OnItemClickListener {

  final ProfileFragment fragment;

  ProfileUserItemClickListener(ProfileFragment profileFragment) {
    fragment = profileFragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    SimpleUser user;

    // The active tab chooses which list to read. Clicks on any other tab are ignored.
    switch (fragment.activeTabId) {
      case R.id.lineFollowers:
        // position indexes the adapter's users directly, so it must match the list currently set
        // on rvData, which selectTab keeps in step with activeTabId.
        user = fragment.followersAdapter.users.get(position);
        break;
      case R.id.lineFollows:
        user = fragment.followsAdapter.users.get(position);
        break;
      default:
        return;
    }

    // Clicking the entry whose id matches AuthPrefs' stored user id does nothing. Any other id
    // goes to listener.loadMoreFollows.
    if (user.getUserId() != AuthPrefs.getUserId(fragment.getActivity()))
      fragment.listener.openUserProfile(user.getUserId());
  }
}
