/*
 * Read-only holder of an id and a status text, with getters and no setters.
 */
package com.belnotra.projector.models;

/** A social-network user's status line, as users.get returns it with fields=status. */
public class UserVKStatus {

    private int id;
    private String status;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
