package com.branerix.mobile.presentation.settings;

import android.app.Activity;

import com.branerix.mobile.model.Countries;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.CountryService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

/**
 * This class specifies an asynchronous background loader for a {@link BaseLoaderCallbacks} loader.
 */
public class CountriesLoader extends ChronoAsyncLoader<Countries>{

	/**
	 * Creates a new instance for an asynchronous background loader for loading Countries.
	 *
	 * @param activity
	 *            the activity the loader runs for.
	 */
	public CountriesLoader(final Activity activity){
		super(activity);
	}

	/**
	 * Runs on a background thread. A ServiceException from the country service is not handled
	 * here; it is thrown on to ChronoAsyncLoader.
	 */
	@Override
	public Countries loadOnBackgroundThread() throws ServiceException{
		final CountryService countryService = ServiceFactory.getInstance().getCountriesService();
		return countryService.getCountries();
	}

}
