/*
 * A RelativeLayout that can be passed to Picasso as a load target, so that a downloaded image
 * becomes its background. Picasso calls the three callbacks, but only a successful load changes
 * the view; while loading, or after a failure, the current background stays as it is.
 */
package com.belnotra.projector.views;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;


public class BackgroundBitmapView extends RelativeLayout implements Target {

	public BackgroundBitmapView(Context context) {
		super(context);
	}

	public BackgroundBitmapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BackgroundBitmapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * When loading fails, the background is left as it was and no error is shown.
	 */
	@Override
	public void onBitmapFailed(Drawable drawable) {
		// just ignore this.
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom source) {
		// Wrapping the bitmap with the view's resources makes the drawable use the display
		// density.
		BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
		setBackground(drawable );
	}

	/**
	 * No placeholder is set while loading, so the old background stays visible.
	 */
	@Override
	public void onPrepareLoad(Drawable drawable) {
		// just ignore this.
	}
}
