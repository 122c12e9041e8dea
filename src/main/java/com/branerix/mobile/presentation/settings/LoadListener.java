/*
 * Receives group headers, a header-to-items map and the group and child positions to preselect in
 * an expandable list.
 */
package com.branerix.mobile.presentation.settings;

import com.branerix.mobile.model.SettingsDisplayable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Listener interface for loading info in ExpandableList
 */
interface LoadListener <T extends SettingsDisplayable>{

	void onLoadFinished(ArrayList<String> headers, Map<String, List<T>> itemsMap, int groupPosition, int childPosition);

}
