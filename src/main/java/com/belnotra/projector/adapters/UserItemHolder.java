/*
 * Holds a user row's avatar, name, rating and follow-button views, with a link back to the owning
 * adapter.
 */
package com.belnotra.projector.adapters;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class UserItemHolder {

	ImageView avatarView;
	TextView nameView;
	TextView ratingView;
	Button followButton;
	final CategorizedUserAdapter parent;

	UserItemHolder(CategorizedUserAdapter categorizeduseradapter) {
		parent = categorizeduseradapter;
	}
}
