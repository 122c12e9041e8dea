/*
 * Declares reading and saving recently viewed ObdaLia items and converting a list of them to Watch
 * objects.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Watch;
import com.branerix.mobile.model.ObdaLia;

import java.util.List;

public interface RecentlyViewedService {

	List<ObdaLia> getRecentlyViewedItems();
	
	void saveRecentlyViewedItem(ObdaLia obdaLia);
	
	List<Watch> obdaLiaListToWatchList(List<ObdaLia> obdaLiaList);
}
