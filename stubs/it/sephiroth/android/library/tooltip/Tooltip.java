// Stand-in for the tooltip library (sephiroth Tooltip), which no registry serves:
// make(context, builder).show() shows the text in a popup at the anchor and closes it after the
// close policy's time.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private Tooltip() {
    }

    public static TooltipView make(final Context context, final Builder builder) {
        return () -> {
            TextView text = new TextView(context);
            text.setText(builder.text);
            final PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (builder.anchor != null && builder.anchor.getWindowToken() != null) {
                // Shows at once, unlike the library, which waits showDelay before showing. Here
                // the delay only pushes back the close.
                popup.showAsDropDown(builder.anchor, 0, builder.gravity == Gravity.TOP ? -2 * builder.anchor.getHeight() : 0);
                new Handler(Looper.getMainLooper()).postDelayed(popup::dismiss, builder.showDelay + builder.duration);
            }
        };
    }

    public interface TooltipView {
        void show();
    }

    public enum Gravity {
        TOP, BOTTOM
    }

    public static final class ClosePolicy {
        public static final ClosePolicy TOUCH_OUTSIDE_NO_CONSUME = new ClosePolicy();
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity;
        CharSequence text;
        long duration;
        long showDelay;
        int styleId;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View anchor, Gravity gravity) {
            this.anchor = anchor;
            this.gravity = gravity;
            return this;
        }

        /**
         * The policy is ignored, so the popup closes only on its timer and never on a touch
         * outside.
         */
        public Builder closePolicy(ClosePolicy policy, long duration) {
            this.duration = duration;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder showDelay(long delay) {
            this.showDelay = delay;
            return this;
        }

        /**
         * Ignored here, unlike the library, which draws an arrow or overlay when asked.
         */
        public Builder withArrow(boolean arrow) {
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
