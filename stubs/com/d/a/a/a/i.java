// Stand-in for NiftyNotificationView (obfuscated com.d.a.a.a.i), which no registry serves: a bar
// with the message, shown at the top of the given view group for the configured time.
package com.d.a.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public final class i {
    private final Activity activity;
    private final CharSequence text;
    private final int viewGroupId;
    private final b_2 config;

    private i(Activity activity, CharSequence text, int viewGroupId, b_2 config) {
        this.activity = activity;
        this.text = text;
        this.viewGroupId = viewGroupId;
        this.config = config;
    }

    /** build */
    public static i a(Activity activity, CharSequence text, e effect, int viewGroupId, b_2 config) {
        return new i(activity, text, viewGroupId, config);
    }

    /** show */
    public void l() {
        final ViewGroup group = (ViewGroup) activity.findViewById(viewGroupId);
        if (group == null) {
            return;
        }
        final TextView bar = new TextView(activity);
        bar.setText(text);
        bar.setBackgroundColor(Color.parseColor(config.backgroundColor));
        bar.setTextColor(Color.parseColor(config.textColor));
        bar.setPadding(config.textPadding, config.textPadding, config.textPadding, config.textPadding);
        bar.setLines(config.textLines);
        bar.setGravity(config.textGravity);
        group.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.viewHeight));
        bar.postDelayed(() -> group.removeView(bar), config.animDuration + config.displayDuration);
    }
}
