// The obfuscated name the code calls com.orhanobut.logger.LogLevel by; hands on to the real LogLevel.
package com.g.a;

import com.orhanobut.logger.LogLevel;

public enum b_2 {
    FULL(LogLevel.FULL), NONE(LogLevel.NONE);

    final LogLevel level;

    b_2(LogLevel level) {
        this.level = level;
    }
}
