/*
 * Copies the frames of an existing AnimationDrawable and, on each start, schedules a single
 * onFrameCycle callback once one full pass of the frames has elapsed. Subclasses choose what to do
 * at that point.
 */
package com.belnotra.projector.views;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

public abstract class LoopingAnimationDrawable extends AnimationDrawable {

	Handler handler;

	/**
	 * The frames and their durations are copied in order from the source drawable, which is itself
	 * left unchanged.
	 */
	public LoopingAnimationDrawable(AnimationDrawable aniDrawable) {
		/* Add each frame to our animation drawable */
		for (int i = 0; i < aniDrawable.getNumberOfFrames(); i++) {
			this.addFrame(aniDrawable.getFrame(i), aniDrawable.getDuration(i));
		}
	}

	public abstract void onFrameCycle();

	/**
	 * The result is the sum of the frame durations in milliseconds; three frames of 100 ms give
	 * 300.
	 */
	public long getTotalDuration() {
		int iDuration = 0;
		for (int i = 0; i < this.getNumberOfFrames(); i++) {
			iDuration += this.getDuration(i);
		}
		return iDuration;
	}

	@Override
	public void start() {
		super.start();
		// new Handler() binds to the calling thread's Looper, so start must run on a thread that
		// has one.
		handler = new Handler();
		// This posts one callback per start, not one per cycle.
		handler.postDelayed(new FrameLoopTask(this), this.getTotalDuration());
	}
}
