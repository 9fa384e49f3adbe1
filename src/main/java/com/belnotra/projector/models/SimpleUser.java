/*
 * Holds a user's id, names, photo and an int hasLiked flag. There are no setters, so the values
 * are fixed at construction. The boolean constructor makes a placeholder whose other fields keep
 * their defaults, 0 or null.
 */
package com.belnotra.projector.models;

/**
 * A user in short form, as the replay's users map and the follower lists carry it. The
 * placeholder form stands for the row that counts social-network viewers.
 */
public class SimpleUser {

    private int userId;
    private String firstName;
    private String lastName;
    private String photo;
    private int hasLiked;
    /**
     * transient keeps the placeholder mark out of default Java serialization. It is set only
     * through the boolean constructor.
     */
    private transient boolean placeholder;

    public SimpleUser(int userId, String firstName, String lastName, String photo, int hasLiked) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photo = photo;
        this.hasLiked = hasLiked;
    }

    public SimpleUser(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getPhoto() {
        return photo;
    }

    public int hasLiked() {
        return hasLiked;
    }
}
