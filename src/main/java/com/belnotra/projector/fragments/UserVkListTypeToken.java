package com.belnotra.projector.fragments;

import com.belnotra.projector.models.UserVk;

import java.util.ArrayList;

/**
 * Fixes the element type ArrayList<UserVk> used when parsing the friends list.
 */
class UserVkListTypeToken extends com.google.a.c.a_2<ArrayList<UserVk>> {
    final FriendsResponseListener listener;



    UserVkListTypeToken(FriendsResponseListener responseListener) {
        listener = responseListener;
    }
}
