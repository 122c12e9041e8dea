/*
 * Defines an item that can be shown as a display name together with a count string.
 */
package com.branerix.mobile.model;

public interface NameNumberDisplayable {

	public String getDisplayableName();
	public String getDisplayableNumbers();
}
