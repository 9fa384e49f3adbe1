/*
 * Callback that receives the id of the user that was selected.
 */
package com.belnotra.projector.adapters;

public interface UserSelectListener {
	public void onUserSelected(int userId);
}
