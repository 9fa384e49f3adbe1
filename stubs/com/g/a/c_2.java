// The obfuscated name the code calls com.orhanobut.logger.Logger by; hands on to the real Logger.
package com.g.a;

import com.orhanobut.logger.Logger;

public final class c_2 {

    private c_2() {
    }

    /** Logger.d */
    public static void a(String message, Object... args) {
        Logger.d(message, args);
    }

    /** Logger.e */
    public static void b(String message, Object... args) {
        Logger.e(message, args);
    }

    /** Logger.init */
    public static Settings a() {
        return new Settings(Logger.init());
    }

    /** com.orhanobut.logger.Settings under its obfuscated member names. */
    public static final class Settings {
        private final com.orhanobut.logger.Settings settings;

        Settings(com.orhanobut.logger.Settings settings) {
            this.settings = settings;
        }

        /** Settings.logLevel */
        public Settings a(b_2 level) {
            settings.logLevel(level.level);
            return this;
        }
    }
}
