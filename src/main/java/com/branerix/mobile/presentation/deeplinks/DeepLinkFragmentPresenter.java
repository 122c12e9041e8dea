/*
 * Reads deep-link values from a Bundle and, once the host reports that the fragment manager exists
 * and the fragment is added, pops the handler back to its root and picks one target by priority:
 * reference, then model, then manufacturer, then watch id. Reference, model and manufacturer
 * targets wait until startup services have finished, registering an observer if they have not.
 * They then resolve the manufacturer by normalized name and pass the result to a protected hook,
 * which is empty here and meant to be overridden. After a successful pass the ids and manufacturer
 * are cleared, so a later call only pops to root.
 */
package com.branerix.mobile.presentation.deeplinks;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SearchMode;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.AddFragmentHandler;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.StartupService;

public abstract class DeepLinkFragmentPresenter {

	private String referenceId;
	private String manufacturer;
	/**
	 * -1 marks a missing model or watch id; the constructor uses the same default, so an absent
	 * bundle key reads as missing.
	 */
	private long modelId = -1;
	private long watchId = -1;
	private SearchMode searchMode = SearchMode.Any;

	public DeepLinkFragmentPresenter(Bundle deepLinkBundleInformation){
		watchId = deepLinkBundleInformation.getLong(DeepLinkProcessor.WATCH_ID_EXTRA, -1);
		modelId = deepLinkBundleInformation.getLong(DeepLinkProcessor.MODEL_ID_EXTRA, -1);
		manufacturer = deepLinkBundleInformation.getString(DeepLinkProcessor.MANUFACTURER_EXTRA);
		referenceId = deepLinkBundleInformation.getString(DeepLinkProcessor.REFERENCE_ID_EXTRA);
		// The stored int is used as an ordinal index into SearchMode.values(); a missing key gives
		// index 0, and an index outside the enum range throws ArrayIndexOutOfBoundsException.
		searchMode = SearchMode.values()[deepLinkBundleInformation.getInt(DeepLinkProcessor.SEARCHMODE_EXTRA, 0)];
	}

	/**
	 * Final so subclasses cannot change the sequence; they only supply the present hooks. Values
	 * are cleared only when fragments were actually added, so a call made before the fragment is
	 * ready keeps the link for a later call.
	 */
	public final void presentDeepLinkFragment(FragmentManager fragmentManager, boolean isFragmentAdded, AddFragmentHandler addFragmentHandler){
		if(deepLinkFragmentAdded(fragmentManager, isFragmentAdded, addFragmentHandler)){
			resetDeepLinkInformation();
		}
	}

	/**
	 * searchMode is deliberately left as it is; only the fields that choose a target are cleared,
	 * which makes every later branch in addDeepLinkFragments false.
	 */
	private void resetDeepLinkInformation() {
		watchId = -1;
		modelId = -1;
		manufacturer = null;
		referenceId = null;
	}

	/**
	 * Popping to root happens before adding, so the deep-linked screen always starts from the root
	 * instead of stacking on whatever was open. addFragmentHandler is not null-checked and must be
	 * non-null whenever the condition holds.
	 */
	private boolean deepLinkFragmentAdded(FragmentManager fragmentManager, boolean isFragmentAdded, AddFragmentHandler addFragmentHandler) {
		boolean fragmentAdded = false;
		if(fragmentManager != null && isFragmentAdded){
			addFragmentHandler.popFragmentsToRoot();
			addDeepLinkFragments(addFragmentHandler);
			fragmentAdded = true;
		}
		return fragmentAdded;
	}

	/**
	 * Only the first matching branch runs. Example: reference "R1", model 5 and manufacturer "m"
	 * takes the reference route; model 5 with no manufacturer and watch id 7 falls through to the
	 * watch route, because model and manufacturer routes both require a manufacturer.
	 */
	private void addDeepLinkFragments(final AddFragmentHandler addFragmentHandler) {
		if (referenceId != null && manufacturer != null) {
			initializeDeepLinkReference(addFragmentHandler, referenceId, manufacturer);
		} else if (modelId != -1 && manufacturer != null) {
			initializeDeepLinkModel(addFragmentHandler, modelId, manufacturer, searchMode);
		} else if (manufacturer != null) {
			initializeDeepLinkManufacturer(addFragmentHandler, manufacturer, searchMode);
		} else if (watchId > 0){
			presentWatchWithWatchId(addFragmentHandler, watchId);
		}
	}

	private void initializeDeepLinkReference(final AddFragmentHandler addFragmentHandler, final String referenceId, final String manufacturer) {
		if(ServiceFactory.getInstance().getStartupService().haveServicesFinished()){
			onDeepLinkReferenceInitialized(addFragmentHandler, referenceId, manufacturer);
		} else {
			// The observer checks haveServicesFinished again on each notification and presents
			// only when it is true, so notifications that arrive before startup completes are
			// ignored.
			ServiceFactory.getInstance().getStartupService().registerObserver(new StartupService.OnReceiveDataListener() {
				@Override
				synchronized public void onReceive() {
					if (ServiceFactory.getInstance().getStartupService().haveServicesFinished()) {
						onDeepLinkReferenceInitialized(addFragmentHandler, referenceId, manufacturer);
					}
				}
			});
		}
	}

	private void onDeepLinkReferenceInitialized(final AddFragmentHandler addFragmentHandler, final String deepLinkReferenceId, final String deepLinkManufacturer) {
		// An unknown normalized name gives null, and then nothing is presented, with no error
		// raised.
		Manufacturers.Manufacturer manufacturer = ServiceFactory.getInstance().getManufacturesService().getManufacturerForNormalizedName(deepLinkManufacturer);
		if (manufacturer != null) {
			presentDeepLinkReference(addFragmentHandler, deepLinkReferenceId, manufacturer);
		}
	}

	private void initializeDeepLinkModel(final AddFragmentHandler addFragmentHandler, final long modelId, final String manufacturer, final SearchMode searchMode) {
		if(ServiceFactory.getInstance().getStartupService().haveServicesFinished()){
			onDeepLinkModelInitialized(addFragmentHandler, modelId, manufacturer, searchMode);
		} else {
			ServiceFactory.getInstance().getStartupService().registerObserver(new StartupService.OnReceiveDataListener() {
				@Override
				synchronized public void onReceive() {
					if (ServiceFactory.getInstance().getStartupService().haveServicesFinished()) {
						onDeepLinkModelInitialized(addFragmentHandler, modelId, manufacturer, searchMode);
					}
				}
			});
		}
	}

	private void onDeepLinkModelInitialized(final AddFragmentHandler addFragmentHandler, final long modelId, final String deepLinkManufacturer, final SearchMode searchMode) {
		Manufacturers.Manufacturer manufacturer = ServiceFactory.getInstance().getManufacturesService().getManufacturerForNormalizedName(deepLinkManufacturer);
		if (manufacturer != null) {
			// Builds a minimal model from the link alone: the id as a string, the resolved
			// manufacturer's id and name, and an empty name, because the link carries no model
			// name.
			TopModels.Model model = new TopModels.Model();
			model.setId(String.valueOf(modelId));
			model.setManufacturerId(manufacturer.getId());
			model.setManufacturerName(manufacturer.getName());
			model.setName("");
			presentDeepLinkModel(addFragmentHandler, model, searchMode);
		}
	}

	private void initializeDeepLinkManufacturer(final AddFragmentHandler addFragmentHandler, final String deepLinkManufacturer, final SearchMode searchMode) {
		if(ServiceFactory.getInstance().getStartupService().haveServicesFinished()){
			onDeepLinkManufacturerInitialized(addFragmentHandler, deepLinkManufacturer, searchMode);
		} else {
			ServiceFactory.getInstance().getStartupService().registerObserver(new StartupService.OnReceiveDataListener() {
				@Override
				synchronized public void onReceive() {
					if (ServiceFactory.getInstance().getStartupService().haveServicesFinished()) {
						onDeepLinkManufacturerInitialized(addFragmentHandler, deepLinkManufacturer, searchMode);
					}
				}
			});
		}
	}

	private void onDeepLinkManufacturerInitialized(final AddFragmentHandler addFragmentHandler, final String deepLinkManufacturer, final SearchMode searchMode) {
		Manufacturers.Manufacturer manufacturer = ServiceFactory.getInstance().getManufacturesService().getManufacturerForNormalizedName(deepLinkManufacturer);
		if (manufacturer != null) {
			presentDeepLinkManufacturer(addFragmentHandler, manufacturer, searchMode);
		}
	}

	/**
	 * Empty default hooks; a subclass overrides the ones for the targets it can show, and any left
	 * unoverridden silently show nothing.
	 */
	protected void presentWatchWithWatchId(AddFragmentHandler addFragmentHandler, long watchId) {
		
	}

	protected void presentDeepLinkManufacturer(AddFragmentHandler addFragmentHandler, Manufacturers.Manufacturer deepLinkManufacturer, SearchMode searchMode) {
		
	}

	protected void presentDeepLinkModel(AddFragmentHandler addFragmentHandler, TopModels.Model model, SearchMode searchMode) {
		
	}

	protected void presentDeepLinkReference(AddFragmentHandler addFragmentHandler, String deepLinkReferenceId, Manufacturers.Manufacturer manufacturer) {
		
	}
}
