/*
 * Adds an artificialFilter flag to FilterGroup; the copy constructor copies name and localized
 * name, fills a new list with the source's Filter objects, and takes the flag only from a
 * TCFilterGroup source, otherwise leaving it false.
 */
package com.branerix.mobile.model;

import java.util.ArrayList;

public class TCFilterGroup extends FilterGroup {

	private boolean artificialFilter;

	public TCFilterGroup(FilterGroup filterGroup) {
		name = filterGroup.getName();
		localizedName = filterGroup.getLocalizedName();
		filters = new ArrayList<>();

		if (filterGroup instanceof TCFilterGroup) {
			artificialFilter = ((TCFilterGroup) filterGroup).isArtificialFilter();
		}

		for (Filter filter : filterGroup.filters) {
			filters.add(filter);
		}
	}

	public TCFilterGroup() {
	}

	public boolean isArtificialFilter() {
		return artificialFilter;
	}

	public void setArtificialFilter(boolean artificialFilter) {
		this.artificialFilter = artificialFilter;
	}
}
