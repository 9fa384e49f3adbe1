/*
 * A TextView that draws a solid underline, 2 dp tall and in the text's default colour, along its
 * bottom edge. The constructor works out the line height in pixels, onDraw paints the bar after
 * the text, and setPadding makes room for it so the text does not overlap it.
 */
package com.belnotra.projector.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class UnderlineTextView extends TextView {

  private final Paint underlinePaint = new Paint();
  /**
   * This holds the underline thickness in pixels, and it stays 0 until initUnderline has run.
   */
  private int UNDERLINE_HEIGHT = 0;

  public UnderlineTextView(Context context) {
    this(context, null);
  }

  public UnderlineTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UnderlineTextView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);

    initUnderline(context, attrs);
  }

  private void initUnderline(final Context context, final AttributeSet attrs) {
    // This converts 2 dp to pixels for the display; at a density of 2.0 it gives 4.
    UNDERLINE_HEIGHT = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.getResources().getDisplayMetrics());
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    super.onDraw(canvas);

    // The colour is read on every draw, so a change of text colour also changes the underline.
    underlinePaint.setColor(this.getTextColors().getDefaultColor());
    // The rectangle covers the whole width and the bottom UNDERLINE_HEIGHT pixels of the view.
    canvas.drawRect(0, getHeight() - UNDERLINE_HEIGHT, getWidth(), getHeight(), underlinePaint);
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    // The line height is added to any bottom padding, so the text keeps clear of the bar.
    super.setPadding(left, top, right, bottom + UNDERLINE_HEIGHT);
  }
}
