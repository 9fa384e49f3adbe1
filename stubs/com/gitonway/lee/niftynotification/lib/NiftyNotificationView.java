// Stand-in for NiftyNotificationView, which no registry serves: a bar
// with the message, shown at the top of the given view group for the configured time.
package com.gitonway.lee.niftynotification.lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NiftyNotificationView {
    private final Activity activity;
    private final CharSequence text;
    private final int viewGroupId;
    private final Configuration config;

    private NiftyNotificationView(Activity activity, CharSequence text, int viewGroupId, Configuration config) {
        this.activity = activity;
        this.text = text;
        this.viewGroupId = viewGroupId;
        this.config = config;
    }

    public static NiftyNotificationView build(Activity activity, CharSequence text, Effects effect, int viewGroupId,
            Configuration config) {
        // The effect is ignored and no animation plays, unlike NiftyNotification, which animates
        // the bar in and out; here the bar stays for animation plus display time, then is removed.
        return new NiftyNotificationView(activity, text, viewGroupId, config);
    }

    public void show() {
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
