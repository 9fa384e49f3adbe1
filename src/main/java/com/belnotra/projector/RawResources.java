/*
 * Two int constants, one each for the raw filters and themes entries.
 */
package com.belnotra.projector;

public final class RawResources {
    public static final int raw_filters = 2131623936;
    public static final int raw_themes = 2131623937;
}
