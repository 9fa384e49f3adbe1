/*
 * Callback that receives the id of a chosen category.
 */
package com.belnotra.projector.adapters;

public interface CategorySelectListener {
	public void onCategorySelected(int categoryId);
}
