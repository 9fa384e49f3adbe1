/*
 * Plays the snapshot animation only once: when the looping drawable reports a finished frame
 * cycle, this stops the animation and hides the snapshot animation view.
 */
package com.belnotra.projector.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.belnotra.projector.views.LoopingAnimationDrawable;

class SnapshotAnimationHandler extends LoopingAnimationDrawable {
    final OverlayFragment fragment;

    SnapshotAnimationHandler(OverlayFragment fragment, AnimationDrawable anim) {
        super(anim);
        this.fragment = fragment;
    }

    @Override
    public void onFrameCycle() {
        stop();
        fragment.ivSnapshotAnimation.setVisibility(View.GONE);
    }
}
