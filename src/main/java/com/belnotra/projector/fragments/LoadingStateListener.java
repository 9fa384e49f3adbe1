/*
 * The host implements this; the flag passed is the chat visibility that the dialog asks for.
 */
package com.belnotra.projector.fragments;

/**
 * The host of StreamUserDialogFragment, told when the dialog's button shows or hides the chat.
 */
public interface LoadingStateListener {
    void setChatVisible(boolean chatVisible);
}
