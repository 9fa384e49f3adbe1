/*
 * Callback that receives the id of a selected item.
 */
package com.belnotra.projector.adapters;

public interface IdSelectListener {
	public void onIdSelected(int id);
}
