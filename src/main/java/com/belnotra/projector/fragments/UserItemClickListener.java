/*
 * List item click listener that opens a UserDialogFragment for the user at the clicked position,
 * tagged with that user's id.
 */
package com.belnotra.projector.fragments;

import android.view.View;
import android.widget.AdapterView;

class UserItemClickListener implements AdapterView.OnItemClickListener {
        private final StreamUserDialogFragment fragment;

        UserItemClickListener(StreamUserDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            UserDialogFragment userDialog = new UserDialogFragment();
            // position indexes currentUsers directly, so the list must hold users in the same
            // order as the clicked list.
            userDialog.show(fragment.getFragmentManager(), String.valueOf(fragment.currentUsers.get(position).getUserId()));


        }

    }
