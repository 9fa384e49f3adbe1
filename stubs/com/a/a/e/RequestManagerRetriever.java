// Stand-in for the part of Glide 3.7.0's RequestManagerRetriever that the renamed
// RequestManagerFragment calls, whose method is package-private in Glide: the activity's one
// RequestManagerFragment, found by its tag or added.
package com.a.a.e;

import android.support.v4.app.FragmentManager;

class RequestManagerRetriever {
    private static final String FRAGMENT_TAG = "com.a.a.e";
    private static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();

    static RequestManagerRetriever getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike Glide, keeps no map of pending fragments, so two calls before the commit runs each
     * add a new fragment.
     */
    RequestManagerFragment getRequestManagerFragment(FragmentManager fragmentManager) {
        RequestManagerFragment fragment = (RequestManagerFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestManagerFragment();
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
        return fragment;
    }
}
