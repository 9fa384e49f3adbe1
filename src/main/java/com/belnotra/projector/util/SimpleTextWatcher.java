/*
 * Fixes the two earlier text callbacks as empty and redeclares afterTextChanged abstract, so every
 * subclass must write that one, and only that one.
 */
package com.belnotra.projector.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose subclasses override only afterTextChanged; the other two calls do nothing.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
