package com.belnotra.projector.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.h.a.au;
import com.h.a.bq;

public class BackgroundBitmapView extends RelativeLayout implements bq {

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
	 * The current background is left as it is.
	 */
	@Override
	public void a(Drawable drawable) {
		// just ignore this.
	}

	/**
	 * The delivered bitmap becomes this layout's background. It is wrapped with resources so it
	 * scales for the display density.
	 */
	@Override
	public void a(Bitmap bitmap, au source) {
		BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
		setBackground(drawable );
	}

	/**
	 * The current background is left as it is.
	 */
	@Override
	public void b(Drawable drawable) {
		// just ignore this.
	}
}
