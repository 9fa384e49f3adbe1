/*
 * Re-enables the watch overlay's share control when sharing ends, whether or not it succeeded,
 * undoing GroupsLoadCallback's disableShare.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.vk.ShareCompleteListener;

class GroupsRefreshCallback implements ShareCompleteListener {
    final GroupsLoadCallback owner;

    GroupsRefreshCallback(GroupsLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onShared(boolean success) {
        owner.fragment.enableShare();
    }
}
