/*
 * Shows up to three poll variants as horizontal bars, each filled to that variant's share of all
 * votes. The layout is inflated in the constructor, and the three bars are looked up in
 * onFinishInflate. After that, setVariants reads the vote counts, turns each into a percentage of
 * the total, and fills and reveals one bar per variant. setVariants uses the bar fields, so it
 * must be called after onFinishInflate has run.
 */
package com.belnotra.projector.polls.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.belnotra.projector.polls.PollVariant;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class PollPreview extends LinearLayout {

	private ProgressBar variant1;
	private ProgressBar variant2;
	private ProgressBar variant3;
	private ArrayList<PollVariant> variants;

	public PollPreview(Context context) {
		super(context);
		initializeViews(context);
	}

	public PollPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeViews(context);
	}

	public PollPreview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initializeViews(context);
	}

	private void initializeViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.poll_preview, this);
	}

	/**
	 * Binds the child views once inflation from XML has finished
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		variant1 = (ProgressBar) findViewById(R.id.pbVar1);
		variant2 = (ProgressBar) findViewById(R.id.pbVar2);
		variant3 = (ProgressBar) findViewById(R.id.pbVar3);
		// Setting the max to 100 lets setVariants pass percentages straight to setProgress.
		variant1.setMax(100);
		variant2.setMax(100);
		variant3.setMax(100);
		// Each bar starts at 1 rather than 0, so a thin sliver shows before any data arrives.
		variant1.setProgress(1);
		variant2.setProgress(1);
		variant3.setProgress(1);
	}

	public void setVariants(ArrayList<PollVariant> variants) {
		this.variants = variants;
		int total = 0;
		for (PollVariant v : variants) {
			total += v.getCount();
		}
		// Raising a zero total to 1 keeps the division finite; every share then comes out as 0.
		if (total == 0)
			total += 1;
		// The cases fall through on purpose, so a list of three fills bars 3, 2 and 1. A list of
		// zero, or of more than three, matches no case and leaves the bars unchanged. The bars are
		// only ever made visible here, never hidden.
		switch (variants.size()) {
		case 3:
			// Rounding up means three variants with one vote each get 34 each (33.33 rounded up),
			// so the bars can add up to more than 100.
			int progress = (int) Math
					.ceil((double) variants.get(2).getCount() / total * 100);
			// A variant with no votes is raised to 1 so its bar never looks empty.
			if (progress == 0)
				progress++;
			variant3.setProgress(progress);
			variant3.setVisibility(VISIBLE);
		case 2:
			progress = (int) Math.ceil((double) variants.get(1).getCount()
					/ total * 100);
			if (progress == 0)
				progress++;
			variant2.setProgress(progress);
			variant2.setVisibility(VISIBLE);
		case 1:
			progress = (int) Math.ceil((double) variants.get(0).getCount()
					/ total * 100);
			if (progress == 0)
				progress++;
			variant1.setProgress(progress);
			variant1.setVisibility(VISIBLE);
		}
	}

}
