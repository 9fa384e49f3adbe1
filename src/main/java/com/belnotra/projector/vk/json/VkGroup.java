/*
 * Holds one sharing target, a group or a user, with its id, name, avatar string, upload permission
 * and two sharing flags, and carries it through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and CREATOR hands that constructor to
 * Android when a copy is rebuilt.
 */
package com.belnotra.projector.vk.json;

import android.os.Parcel;
import android.os.Parcelable;

public class VkGroup implements Parcelable {

    private long id;
    private String name;
    private String photo_100;
    private boolean isShared;
    private boolean needToShare;
    /**
     * canUploadVideo is true only when this equals 1; 0 or any other value gives false.
     */
    private int can_upload_video;
    private boolean isUser;

    public VkGroup(long id, String name, String photo_100, boolean isShared, boolean needToShare, int can_upload_video, boolean isUser) {
        this.id = id;
        this.name = name;
        this.photo_100 = photo_100;
        this.isShared = isShared;
        this.needToShare = needToShare;
        this.can_upload_video = can_upload_video;
        this.isUser = isUser;
    }

    public void setNeedToShare(boolean needToShare) {
        this.needToShare = needToShare;
    }

    public VkGroup() {
    }

    public boolean isUser() {
        return isUser;
    }

    public boolean canUploadVideo() {
        return can_upload_video == 1;
    }

    public boolean isNeedToShare() {
        return needToShare;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public boolean isShared() {

        return isShared;
    }

    public String getGroupAvatar() {
        return photo_100;
    }


    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five fields go out in this order; can_upload_video and isUser are left out, so a copy
        // rebuilt from the Parcel holds 0 and false there and reports canUploadVideo and isUser as
        // false.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.photo_100);
        dest.writeByte(this.isShared ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needToShare ? (byte) 1 : (byte) 0);
    }

    protected VkGroup(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.photo_100 = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for each flag.
        this.isShared = in.readByte() != 0;
        this.needToShare = in.readByte() != 0;
    }

    public static final Creator<VkGroup> CREATOR = new Creator<VkGroup>() {
        @Override
        public VkGroup createFromParcel(Parcel source) {
            return new VkGroup(source);
        }

        @Override
        public VkGroup[] newArray(int size) {
            return new VkGroup[size];
        }
    };
}
