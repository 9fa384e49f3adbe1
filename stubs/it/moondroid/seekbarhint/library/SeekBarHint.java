// Stand-in for SeekBarHint (moondroid), which no registry serves: a SeekBar that draws the hint
// text its listener gives for the current progress above the thumb.
package it.moondroid.seekbarhint.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarHint extends SeekBar {
    private OnSeekBarHintProgressChangeListener hintListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekBarHint(Context context) {
        this(context, null);
    }

    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnProgressChangeListener(OnSeekBarHintProgressChangeListener listener) {
        hintListener = listener;
        invalidate();
    }

    /** The text shown for the current progress, or null without a listener. */
    public String getHintText() {
        return hintListener == null ? null : hintListener.onHintTextChanged(this, getProgress());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The hint is drawn onto the bar at every draw, unlike the library, which shows it in a
        // popup above the thumb.
        String hint = getHintText();
        if (hint != null && getMax() > 0) {
            float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * getProgress() / (float) getMax();
            canvas.drawText(hint, x - paint.measureText(hint) / 2, paint.getTextSize(), paint);
        }
    }

    /** The hint for a value. */
    public interface OnSeekBarHintProgressChangeListener {
        String onHintTextChanged(SeekBarHint seekBarHint, int progress);
    }
}
