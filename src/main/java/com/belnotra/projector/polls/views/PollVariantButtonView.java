/*
 * Shows up to three poll variant titles as tappable text views and reports the tapped variant's id
 * to one listener. setVariants stores the list and shows one view per entry. A single click
 * handler, attached in onFinishInflate, works out which view was tapped, takes the matching list
 * position, and passes that entry's id to the listener set with setClickListener. The list that
 * setVariants stored is read each time a view is tapped.
 */
package com.belnotra.projector.polls.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotra.projector.polls.PollVariant;
import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class PollVariantButtonView extends LinearLayout {

	ArrayList<PollVariant> variants;
	private TextView variant1;
	private TextView variant2;
	private TextView variant3;
	/**
	 * There is only one listener, and it may be null; taps are ignored until it is set.
	 */
	PollVariantButtonView.IOnVariantClicked clickListener;

	public PollVariantButtonView(Context context) {
		super(context);
		initializeViews(context);
		Logger.d("context");
	}

	public PollVariantButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeViews(context);
	}

	public PollVariantButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initializeViews(context);
		Logger.d("context, atts, defStyle");
	}

	private void initializeViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.poll_variants_view, this);
	}

	/**
	 * Binds the child views once inflation from XML has finished
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		variant1 = (TextView) findViewById(R.id.tvVariantOne);
		variant2 = (TextView) findViewById(R.id.tvVariantTwo);
		variant3 = (TextView) findViewById(R.id.tvVariantThree);
		// All three views share this handler, and the view id decides which list index to use.
		OnClickListener listener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				// An id 0 is reported when the tapped view matches none of the three ids.
				int id = 0;
				if (clickListener != null) {
					switch (v.getId()) {
					case R.id.tvVariantOne:
						// The views map to list positions 0, 1 and 2 in the order they appear in
						// the layout.
						id = variants.get(0).getId();
						break;
					case R.id.tvVariantTwo:
						id = variants.get(1).getId();
						break;
					case R.id.tvVariantThree:
						id = variants.get(2).getId();
						break;
					}
					clickListener.onVariantClick(id);
				}
			}
		};
		variant1.setOnClickListener(listener);
		variant2.setOnClickListener(listener);
		variant3.setOnClickListener(listener);
	}
	
	public void setClickListener(IOnVariantClicked listener) {
		clickListener = listener;
	}

	/**
	 * The cases fall through, so three variants set all three titles. Views without a variant keep
	 * their layout visibility.
	 */
	public void setVariants(ArrayList<PollVariant> variants) {
		this.variants = variants;
		switch (variants.size()) {
		case 3:
			variant3.setText(variants.get(2).getTitle());
			variant3.setVisibility(VISIBLE);
		case 2:
			variant2.setText(variants.get(1).getTitle());
			variant2.setVisibility(VISIBLE);
		case 1:
			variant1.setText(variants.get(0).getTitle());
			variant1.setVisibility(VISIBLE);
		}
	}

	/**
	 * This receives the id of the chosen variant, not its position in the list.
	 */
	public interface IOnVariantClicked {
		void onVariantClick(int itemId);
	}

}
