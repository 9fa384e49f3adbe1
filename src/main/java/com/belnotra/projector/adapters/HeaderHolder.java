/*
 * Caches a header view's TextView and is stored as that view's tag for reuse.
 */
package com.belnotra.projector.adapters;

import android.widget.TextView;

class HeaderHolder {

	TextView headerText;
	final CategorizedUserAdapter parent;

	HeaderHolder(CategorizedUserAdapter categorizeduseradapter) {
		parent = categorizeduseradapter;
	}
}
