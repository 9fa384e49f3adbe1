/*
 * After every edit, turns send mode on while the chat input holds text and off when the input
 * becomes empty.
 */
package com.belnotra.projector.fragments;

import android.text.Editable;
import android.text.TextUtils;

import com.belnotra.projector.util.SimpleTextWatcher;

class ChatTextWatcher extends SimpleTextWatcher {
    final OverlayWatchFragment fragment;

    ChatTextWatcher(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.setSendMode(!TextUtils.isEmpty(fragment.etChat.getText()));
    }
}
