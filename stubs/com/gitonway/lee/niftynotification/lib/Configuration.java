// Stand-in for NiftyNotification's Configuration and its Builder; no registry serves the library.
package com.gitonway.lee.niftynotification.lib;

public final class Configuration {
    long animDuration;
    long displayDuration;
    String backgroundColor;
    String textColor;
    int textPadding;
    int viewHeight;
    int textLines;
    int textGravity;

    public static final class Builder {
        final Configuration config = new Configuration();

        public Builder setAnimDuration(long ms) {
            config.animDuration = ms;
            return this;
        }

        public Builder setDispalyDuration(long ms) {
            config.displayDuration = ms;
            return this;
        }

        public Builder setBackgroundColor(String color) {
            config.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(String color) {
            config.textColor = color;
            return this;
        }

        public Builder setTextPadding(int padding) {
            config.textPadding = padding;
            return this;
        }

        public Builder setViewHeight(int height) {
            config.viewHeight = height;
            return this;
        }

        public Builder setTextLines(int lines) {
            config.textLines = lines;
            return this;
        }

        public Builder setTextGravity(int gravity) {
            config.textGravity = gravity;
            return this;
        }

        public Configuration build() {
            return config;
        }
    }
}
