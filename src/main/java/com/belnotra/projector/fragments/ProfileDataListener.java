package com.belnotra.projector.fragments;

/**
 * loadMoreFollowers and loadMoreFollows take an int, and loadUserStreams takes a string id.
 */
public interface ProfileDataListener {
	void loadUserStreams(String userId);
	void loadMoreFollowers(int offset);
	void loadMoreFollows(int offset);
}
