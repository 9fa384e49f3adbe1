// Stand-in for the tooltip library's Tooltip.Builder (obfuscated q).
package it.sephiroth.android.library.tooltip;

import android.view.View;

public final class q {
    final int id;
    View anchor;
    t gravity;
    CharSequence text;
    long duration;
    long showDelay;
    int styleId;

    public q(int id) {
        this.id = id;
    }

    /** anchor */
    public q a(View anchor, t gravity) {
        this.anchor = anchor;
        this.gravity = gravity;
        return this;
    }

    /** closePolicy */
    public q a(s policy, long duration) {
        this.duration = duration;
        return this;
    }

    /** text */
    public q a(CharSequence text) {
        this.text = text;
        return this;
    }

    /** showDelay */
    public q c(long delay) {
        this.showDelay = delay;
        return this;
    }

    /** withArrow */
    public q b(boolean arrow) {
        return this;
    }

    /** withOverlay */
    public q d(boolean overlay) {
        return this;
    }

    /** withStyleId */
    public q b(int styleId) {
        this.styleId = styleId;
        return this;
    }

    /** build */
    public q a() {
        return this;
    }
}
