/*
 * Callback through which adapters report a selected position to their owner.
 */
package com.belnotra.projector.adapters;

public interface PositionSelectListener {
	public void onPositionSelected(int position);
}
