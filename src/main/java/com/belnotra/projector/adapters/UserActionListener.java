/*
 * Callback that receives the type code of a user action.
 */
package com.belnotra.projector.adapters;

public interface UserActionListener {
	public void onUserAction(int type);
}
