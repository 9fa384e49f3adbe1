/*
 * Handles the Enter key in the chat input. Non-empty text goes to the server through
 * QueryDispatcher and is also queued in the local list at once, with the user's name, photo and
 * id. The input is then cleared and refocused, and the chat scrolls to its last item.
 */
package com.belnotra.projector.fragments;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.belnotra.projector.events.client.ClientSendMessageEvent;
import com.belnotra.projector.models.ChatMessage;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.VkPrefs;
import com.orhanobut.logger.Logger;

class ChatKeyListener implements View.OnKeyListener {
    final OverlayWatchFragment fragment;

    ChatKeyListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled, so the matching key-up falls through and returns
        // false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            Logger.e("KEYCODE " + keyCode);
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    if (!TextUtils.isEmpty(fragment.etChat.getText())) {
                        QueryDispatcher.instance.send(ClientSendMessageEvent.getMessageQuery(fragment.etChat.getText().toString()));
                        fragment.chatAdapter.queueMessage(new ChatMessage(VkPrefs.getFullName(fragment.getActivity()), VkPrefs.getPhotoUrl(fragment.getActivity()), fragment.etChat.getText().toString(), AuthPrefs.getUserId(fragment.getContext()), 1), fragment.chatAdapter.getItemCount());
                        // Clearing must follow both reads of the text above, because the query and
                        // the local message both take their body from this field.
                        fragment.etChat.setText("");
                        fragment.etChat.requestFocus();
                        fragment.rvChat.scrollToPosition(fragment.chatAdapter.messages.size() - 1);
                    }
                    // Enter is consumed even when the input is empty, so the view does no default
                    // handling of it.
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }
}
