/*
 * Subclass that adds nothing, so it behaves exactly like UserDialogFragment.
 */
package com.belnotra.projector.fragments;

public class UserProfileDialog extends UserDialogFragment {
}
