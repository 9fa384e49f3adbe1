/*
 * A Runnable that calls onFrameCycle on the LoopingAnimationDrawable it was given, and
 * LoopingAnimationDrawable posts it after one full frame cycle.
 */
package com.belnotra.projector.views;

class FrameLoopTask implements Runnable {
	final LoopingAnimationDrawable animation;

	FrameLoopTask(LoopingAnimationDrawable drawable) {
		animation = drawable;
	}

	@Override
	public void run() {
		animation.onFrameCycle();
	}
}
