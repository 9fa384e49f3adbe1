// Stand-in for Glide 3.7.0's package-private LazyHeaders.StringHeaderFactory: a header of a fixed value.
package com.a.a.d.c;

import com.bumptech.glide.load.model.LazyHeaderFactory;

/**
 * Has no equals or hashCode, unlike Glide's StringHeaderFactory, which compares by value.
 */
final class StringHeader implements LazyHeaderFactory {
    private final String value;

    StringHeader(String value) {
        this.value = value;
    }

    @Override
    public String buildHeader() {
        return value;
    }
}
