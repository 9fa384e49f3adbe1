/*
 * Shows the outcome of a poll with up to three rows, each made of a progress bar, a title and a
 * raw vote count, plus a mark for the user's own choice. The layout is inflated in the
 * constructor, and onFinishInflate binds all twelve child views and gives each bar a scale of 0 to
 * 100. setVariants fills the rows from the counts, and setUserVotedMark reveals one row's mark.
 * Both methods use the bound fields, so they need onFinishInflate to have run first.
 */
package com.belnotra.projector.polls.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnotra.projector.polls.PollVariant;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class PollResultsView extends RelativeLayout {

	private ProgressBar variant1;
	private ProgressBar variant2;
	private ProgressBar variant3;
	private TextView tvVar1;
	private TextView tvVar2;
	private TextView tvVar3;
	private TextView counter1;
	private TextView counter2;
	private TextView counter3;
	/**
	 * These marks stay as the layout sets them until setUserVotedMark reveals one of them.
	 */
	private ImageView ivMark1;
	private ImageView ivMark2;
	private ImageView ivMark3;
	private ArrayList<PollVariant> variants;

	public PollResultsView(Context context) {
		super(context);
		initializeViews(context);
	}

	public PollResultsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeViews(context);
	}

	public PollResultsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initializeViews(context);
	}

	private void initializeViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.poll_results_view, this);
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
		tvVar1 = (TextView) findViewById(R.id.tvVar1);
		tvVar2 = (TextView) findViewById(R.id.tvVar2);
		tvVar3 = (TextView) findViewById(R.id.tvVar3);
		counter1 = (TextView) findViewById(R.id.tvCounter1);
		counter2 = (TextView) findViewById(R.id.tvCounter2);
		counter3 = (TextView) findViewById(R.id.tvCounter3);
		ivMark1 = (ImageView) findViewById(R.id.ivMyChoice1);
		ivMark2 = (ImageView) findViewById(R.id.ivMyChoice2);
		ivMark3 = (ImageView) findViewById(R.id.ivMyChoice3);
		variant1.setMax(100);
		variant2.setMax(100);
		variant3.setMax(100);
	}
	
	/**
	 * The variant number is 1-based and refers to the row position, not to a variant id. Any other
	 * value is ignored, and calling again reveals another mark without hiding the previous one.
	 */
	public void setUserVotedMark(int variant) {
		switch (variant) {
		case 1:
			ivMark1.setVisibility(VISIBLE);
			break;
		case 2:
			ivMark2.setVisibility(VISIBLE);
			break;
		case 3:
			ivMark3.setVisibility(VISIBLE);
			break;
		default:
			break;
		}
	}

	public void setVariants(ArrayList<PollVariant> variants) {
		this.variants = variants;
		int total = 0;
		for (PollVariant v : variants) {
			total += v.getCount();
		}
		// When there are no votes at all, the total is bumped to 1 so each bar gets 0 rather than
		// a division by zero.
		if (total == 0)
			total += 1;
		// The cases fall through on purpose, so size 3 fills rows 3, 2 and 1 and size 2 fills rows
		// 2 and 1. A size of zero, or of more than three, updates nothing. Unlike PollPreview, a
		// zero share is left at 0 here.
		switch (variants.size()) {
		case 3:
			// This is the vote share rounded up to a whole percent. For counts 2, 1 and 0, the
			// total is 3, so row 3 gets 0, row 2 gets 34 and row 1 gets 67.
			variant3.setProgress((int) Math
					.ceil((double) variants.get(2).getCount() / total * 100));
			tvVar3.setText(variants.get(2).getTitle());
			// Next to the bar, the row shows the raw count rather than the percentage.
			counter3.setText(String.valueOf(variants.get(2).getCount()));
			variant3.setVisibility(VISIBLE);
			tvVar3.setVisibility(VISIBLE);
			counter3.setVisibility(VISIBLE);
		case 2:
			variant2.setProgress((int) Math.ceil((double) variants.get(1).getCount()
					/ total * 100));
			tvVar2.setText(variants.get(1).getTitle());
			counter2.setText(String.valueOf(variants.get(1).getCount()));
			variant2.setVisibility(VISIBLE);
			tvVar2.setVisibility(VISIBLE);
			counter2.setVisibility(VISIBLE);
		case 1:
			variant1.setProgress((int) Math.ceil((double) variants.get(0).getCount()
					/ total * 100));
			tvVar1.setText(variants.get(0).getTitle());
			counter1.setText(String.valueOf(variants.get(0).getCount()));
			variant1.setVisibility(VISIBLE);
			tvVar1.setVisibility(VISIBLE);
			counter1.setVisibility(VISIBLE);
		}
	}

}
