/*
 * Gson type token whose subclass captures ArrayList<UserVk>, so FriendsResponseListener can parse
 * the friends items into that list type.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.models.UserVk;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class UserVkListTypeToken extends TypeToken<ArrayList<UserVk>> {
    final FriendsResponseListener listener;



    UserVkListTypeToken(FriendsResponseListener responseListener) {
        listener = responseListener;
    }
}
