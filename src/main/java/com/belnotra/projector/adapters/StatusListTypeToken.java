/*
 * Gson type token for ArrayList<UserVKStatus>; getType() keeps the generic element type so Gson
 * can build typed list elements.
 */
package com.belnotra.projector.adapters;

import com.belnotra.projector.models.UserVKStatus;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StatusListTypeToken extends TypeToken<ArrayList<UserVKStatus>> {

    final VkStatusResponseHandler handler;

    StatusListTypeToken(VkStatusResponseHandler handler) {
        this.handler = handler;
    }
}
