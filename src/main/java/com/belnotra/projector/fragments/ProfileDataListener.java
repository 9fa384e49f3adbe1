package com.belnotra.projector.fragments;

/**
 * The profile screens' host: the toolbar title, the menu actions and opening another user's
 * profile.
 */
public interface ProfileDataListener {
	void setToolbarTitle(String title);
	void onMenuAction(int action);
	void openUserProfile(int userId);
}
