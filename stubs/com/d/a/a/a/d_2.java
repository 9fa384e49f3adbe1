// Stand-in for NiftyNotification's Configuration.Builder (obfuscated com.d.a.a.a.d_2); no registry serves the library.
package com.d.a.a.a;

public final class d_2 {
    final b_2 config = new b_2();

    /** setAnimDuration */
    public d_2 a(long ms) {
        config.animDuration = ms;
        return this;
    }

    /** setDispalyDuration */
    public d_2 b(long ms) {
        config.displayDuration = ms;
        return this;
    }

    /** setBackgroundColor */
    public d_2 b(String color) {
        config.backgroundColor = color;
        return this;
    }

    /** setTextColor */
    public d_2 a(String color) {
        config.textColor = color;
        return this;
    }

    /** setTextPadding */
    public d_2 a(int padding) {
        config.textPadding = padding;
        return this;
    }

    /** setViewHeight */
    public d_2 b(int height) {
        config.viewHeight = height;
        return this;
    }

    /** setTextLines */
    public d_2 d(int lines) {
        config.textLines = lines;
        return this;
    }

    /** setTextGravity */
    public d_2 c(int gravity) {
        config.textGravity = gravity;
        return this;
    }

    /** build */
    public b_2 a() {
        return config;
    }
}
