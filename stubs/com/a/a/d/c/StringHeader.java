// Stand-in for Glide 3.7.0's package-private LazyHeaders.StringHeaderFactory: a header of a fixed value.
package com.a.a.d.c;

final class StringHeader implements Header {
    private final String value;

    StringHeader(String value) {
        this.value = value;
    }

    @Override
    public String buildHeader() {
        return value;
    }
}
