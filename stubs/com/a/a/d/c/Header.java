// Stand-in for Glide 3.7.0's LazyHeaderFactory under the name the renamed LazyHeaders.Builder
// (com.a.a.d.c.RequestHeaders) uses; it is Glide's own interface.
package com.a.a.d.c;

import com.bumptech.glide.load.model.LazyHeaderFactory;

public interface Header extends LazyHeaderFactory {
}
