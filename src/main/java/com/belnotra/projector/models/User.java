/*
 * Models a server user with a nested profile and two local-only extras, and can be passed as a
 * Parcelable. Name and photo getters read through the profile and give null when it is missing;
 * the remote id gives 0. writeToParcel and CREATOR must list fields in the same order. The profile
 * is preceded by a 1 or 0 marker, so a missing profile costs one int and reads back as null. The
 * parcel also carries vkStatus and colorFilter, which transient keeps out of default
 * serialization.
 */
package com.belnotra.projector.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user as the server sends it: the id, the social-network profile nested under "profile" (uid is
 * the social-network id), the flags relative to the signed-in user, counters and the last stream.
 * vkStatus and colorFilter are filled on the device and are not part of the JSON.
 */
public class User implements Parcelable {

    private int userId;
    private String source;
    private Profile profile;
    private int isFollowed;
    private int isBlocked;
    private int hasLiked;
    private int followersCnt;
    private int rating;
    private int category;
    private String lastStreamHash;
    private String lastStreamMediaServerId;
    private int lastStreamStatus;
    private transient String vkStatus;
    private transient int colorFilter;

    /**
     * Static and package-private, so createFromParcel can make one without a User instance and set
     * its fields directly.
     */
    static class Profile {
        int uid;
        String firstName;
        String lastName;
        String photo;
    }

    public int getUserId() {
        return userId;
    }

    public int getRemoteId() {
        // Without a profile this returns 0, the same value an unset uid gives, so the two cases
        // cannot be told apart here.
        return profile == null ? 0 : profile.uid;
    }

    public String getFirstName() {
        return profile == null ? null : profile.firstName;
    }

    public String getLastName() {
        return profile == null ? null : profile.lastName;
    }

    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    public String getPhoto() {
        return profile == null ? null : profile.photo;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public int hasLiked() {
        return hasLiked;
    }

    public int getFollowersCnt() {
        return followersCnt;
    }

    public int getRating() {
        return rating;
    }

    public int getCategory() {
        return category;
    }

    public String getLastStreamHash() {
        return lastStreamHash;
    }

    public String getLastStreamMediaServerId() {
        return lastStreamMediaServerId;
    }

    public int getLastStreamStatus() {
        return lastStreamStatus;
    }

    public String getVKStatus() {
        return vkStatus;
    }

    public void setVKStatus(String vkStatus) {
        this.vkStatus = vkStatus;
    }

    public int getColorFilter() {
        return colorFilter;
    }

    public void setColorFilter(int colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(userId);
        out.writeString(source);
        // The marker tells createFromParcel whether four profile values follow. For example, a
        // null profile writes 0 and nothing more, so the next int read is isFollowed.
        out.writeInt(profile == null ? 0 : 1);
        if (profile != null) {
            out.writeInt(profile.uid);
            out.writeString(profile.firstName);
            out.writeString(profile.lastName);
            out.writeString(profile.photo);
        }
        out.writeInt(isFollowed);
        out.writeInt(isBlocked);
        out.writeInt(hasLiked);
        out.writeInt(followersCnt);
        out.writeInt(rating);
        out.writeInt(category);
        out.writeString(lastStreamHash);
        out.writeString(lastStreamMediaServerId);
        out.writeInt(lastStreamStatus);
        // Writing the transient fields means a User passed through a Parcel keeps its vkStatus and
        // colorFilter.
        out.writeString(vkStatus);
        out.writeInt(colorFilter);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and assigns private fields directly, which
            // the anonymous class may do because it is nested in User.
            User user = new User();
            user.userId = in.readInt();
            user.source = in.readString();
            // Any marker other than 1 leaves profile null, matching the 0 that writeToParcel
            // writes for a missing profile.
            if (in.readInt() == 1) {
                user.profile = new Profile();
                user.profile.uid = in.readInt();
                user.profile.firstName = in.readString();
                user.profile.lastName = in.readString();
                user.profile.photo = in.readString();
            }
            user.isFollowed = in.readInt();
            user.isBlocked = in.readInt();
            user.hasLiked = in.readInt();
            user.followersCnt = in.readInt();
            user.rating = in.readInt();
            user.category = in.readInt();
            user.lastStreamHash = in.readString();
            user.lastStreamMediaServerId = in.readString();
            user.lastStreamStatus = in.readInt();
            user.vkStatus = in.readString();
            user.colorFilter = in.readInt();
            return user;
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of nulls of the given size for the Parcelable framework.
            return new User[size];
        }
    };
}
