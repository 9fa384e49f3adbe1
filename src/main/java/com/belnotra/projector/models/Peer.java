/*
 * Wraps a User as a viewer and converts it to a SimpleUser on demand.
 */
package com.belnotra.projector.models;

/** A viewer of a stream: {"user": {...}} in the reply of getStreamPeers. */
public class Peer {

    private User user;

    public User getUser() {
        return user;
    }

    public SimpleUser getSimpleUser() {
        // user is dereferenced without a check, so this requires a Peer whose user was filled in.
        return new SimpleUser(user.getUserId(), user.getFirstName(), user.getLastName(), user.getPhoto(), user.hasLiked());
    }
}
