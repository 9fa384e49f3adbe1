// Stand-in for the tooltip library (sephiroth Tooltip, obfuscated o), which no registry serves:
// make(context, builder).show() shows the text in a popup at the anchor and closes it after the
// close policy's time.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class o {
    private final Context context;
    private final q builder;

    private o(Context context, q builder) {
        this.context = context;
        this.builder = builder;
    }

    /** make */
    public static o a(Context context, q builder) {
        return new o(context, builder);
    }

    /** show */
    public void a() {
        TextView text = new TextView(context);
        text.setText(builder.text);
        final PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.anchor != null && builder.anchor.getWindowToken() != null) {
            popup.showAsDropDown(builder.anchor, 0, builder.gravity == t.TOP ? -2 * builder.anchor.getHeight() : 0);
            new Handler(Looper.getMainLooper()).postDelayed(popup::dismiss, builder.showDelay + builder.duration);
        }
    }
}
