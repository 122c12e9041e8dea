/*
 * Single-method callback for an add-to-notepad action, with no arguments.
 */
package com.branerix.mobile.presentation.obdalia;

public interface OnAddToNotepadListener {
	void onAddToNotepadAction();
}
