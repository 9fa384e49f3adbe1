/*
 * Read-only holder of one int id, with no setters.
 */
package com.belnotra.projector.models;

/** A social-network friend as friends.get lists it; only the id is read. */
public class UserVk {

    private int id;

    public int getId() {
        return id;
    }
}
