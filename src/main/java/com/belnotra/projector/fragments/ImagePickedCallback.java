/*
 * Callback that receives the Uri of an image the user picked.
 */
package com.belnotra.projector.fragments;

import android.net.Uri;

public interface ImagePickedCallback {
    void onImagePicked(Uri imageUri);
}
