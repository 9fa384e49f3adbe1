/*
 * An immutable bundle of stream settings that can cross component boundaries as a Parcelable. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must read and write
 * the same fields in the same order. Booleans travel as the ints 1 or 0, and the share controller
 * travels as a nested Parcelable that may be null. isWithShare is derived from that controller's
 * presence rather than from a stored flag.
 */
package com.belnotra.projector.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnotra.projector.vk.VkShareController;

/**
 * What the preview hands to the live overlay once startStream is answered: the stream's URL and
 * id, its title as shown (streamName, the typed title or the default one), the choices made on the
 * preview and the share controller. The filter selection is kept here for the overlay.
 */
public class StreamSettings implements Parcelable {

    private final String url;
    private final String title;
    private final int id;
    private final String streamName;
    private final boolean withPoll;
    private final boolean withChat;
    private final boolean withFilters;
    private final VkShareController vkShareController;
    private final String selectedFilterName;
    private final int intensity;

    public StreamSettings(String url, String title, int id, String streamName, boolean withPoll, boolean withChat,
            boolean withFilters, VkShareController vkShareController, String selectedFilterName, int intensity) {
        this.url = url;
        this.title = title;
        this.id = id;
        this.streamName = streamName;
        this.withPoll = withPoll;
        this.withChat = withChat;
        this.withFilters = withFilters;
        this.vkShareController = vkShareController;
        this.selectedFilterName = selectedFilterName;
        this.intensity = intensity;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting a field in one method
     * and not the other would shift every later read.
     */
    protected StreamSettings(Parcel in) {
        url = in.readString();
        title = in.readString();
        id = in.readInt();
        streamName = in.readString();
        // Only 1 reads back as true, and writeToParcel writes 1 for true and 0 for false.
        withPoll = in.readInt() == 1;
        withChat = in.readInt() == 1;
        withFilters = in.readInt() == 1;
        // VkShareController's class loader is given so the nested Parcelable can be rebuilt. A
        // null written by writeParcelable reads back as null.
        vkShareController = in.readParcelable(VkShareController.class.getClassLoader());
        selectedFilterName = in.readString();
        intensity = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public String getStreamName() {
        return streamName;
    }

    public boolean isWithChat() {
        return withChat;
    }

    /**
     * A settings object built with a null controller reports false here, with no separate flag to
     * keep in step.
     */
    public boolean isWithShare() {
        return vkShareController != null;
    }

    public VkShareController getVkShareController() {
        return vkShareController;
    }

    public String getSelectedFilterName() {
        return selectedFilterName;
    }

    public int getIntensity() {
        return intensity;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(title);
        out.writeInt(id);
        out.writeString(streamName);
        out.writeInt(withPoll ? 1 : 0);
        out.writeInt(withChat ? 1 : 0);
        out.writeInt(withFilters ? 1 : 0);
        // flags are passed on to the controller's own writeToParcel.
        out.writeParcelable(vkShareController, flags);
        out.writeString(selectedFilterName);
        out.writeInt(intensity);
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<StreamSettings> CREATOR = new Creator<StreamSettings>() {
        @Override
        public StreamSettings createFromParcel(Parcel in) {
            return new StreamSettings(in);
        }

        @Override
        public StreamSettings[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new StreamSettings[size];
        }
    };
}
