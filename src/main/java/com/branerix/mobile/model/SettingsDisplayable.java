/*
 * Defines an object that supplies a single text string for display through getTextToDisplay.
 */
package com.branerix.mobile.model;

public interface SettingsDisplayable {

	public String getTextToDisplay();
}
