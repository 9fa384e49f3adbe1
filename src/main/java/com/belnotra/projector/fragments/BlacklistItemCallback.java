/*
 * When an entry in the blocked-users list is picked, opens that user's profile through the
 * fragment's host, which it reaches through the owning loader's listener.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.IdSelectListener;

class BlacklistItemCallback implements IdSelectListener {
    final BlacklistLoader owner;

    BlacklistItemCallback(BlacklistLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onIdSelected(int id) {
        owner.owner.fragment.host.openUserProfile(id);
    }
}
