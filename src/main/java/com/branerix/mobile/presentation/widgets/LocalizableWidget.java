/*
 * Common contract for widgets that can reload their localized text on demand.
 */
package com.branerix.mobile.presentation.widgets;

public interface LocalizableWidget {
    void refreshContent();
}
