/*
 * Parcel creator for the controller. Rebuilding goes through the constructor, which reads only the
 * group list.
 */
package com.belnotra.projector.vk;

import android.os.Parcel;
import android.os.Parcelable;

final class VkShareControllerCreator
        implements Parcelable.Creator<VkShareController> {
    @Override
    public VkShareController createFromParcel(Parcel in) {
        return new VkShareController(in);
    }

    @Override
    public VkShareController[] newArray(int size) {
        return new VkShareController[size];
    }
}
