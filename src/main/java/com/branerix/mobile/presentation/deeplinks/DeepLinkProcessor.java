/*
 * Handles deep links in two stages. processDeepLinkViewAction parses the launching intent's URI,
 * turns the action into an explicit intent for ChronoDrawerActivity that carries a drawer item
 * plus the link's ids as extras, and starts that activity. handleDeepLinkOnFragmentHandler later
 * copies those extras from an activity's intent into a Bundle, passes the bundle to every
 * registered listener and then strips the extras from the intent. The public key constants tie
 * both stages to DeepLinkFragmentPresenter, which reads the same keys back.
 */
package com.branerix.mobile.presentation.deeplinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.SearchMode;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.util.DeepLinkPathParser;

import java.util.concurrent.CopyOnWriteArrayList;

public class DeepLinkProcessor {

	public static final String REFERENCE_ID_EXTRA = "referenceIdExtra";
	public static final String MODEL_ID_EXTRA = "modelIdExtra";
	public static final String MANUFACTURER_EXTRA = "manufacturerExtra";
	public static final String WATCH_ID_EXTRA = "watchIdExtra";
	public static final String SEARCHMODE_EXTRA = "searchModeExtra";

	private static final String DRAWER_ITEM_EXTRA = "drawerItemExtra";

	/**
	 * Static, so all processor instances share one listener list. CopyOnWriteArrayList iterates
	 * over a snapshot, so a listener can add or remove listeners while onDeepLinkClicked runs
	 * without a ConcurrentModificationException.
	 */
	private static CopyOnWriteArrayList<DeepLinkListener> deepLinkListeners = new CopyOnWriteArrayList<DeepLinkListener>();

	/**
	 * Null is ignored; duplicates are not, so a listener added twice is notified twice until it is
	 * removed twice, since each remove drops only one occurrence.
	 */
	public static void addDeepLinkListener(DeepLinkListener deepLinkListener){
		if(deepLinkListener != null){
			deepLinkListeners.add(deepLinkListener);
		}
	}

	public static void removeDeepLinkListener(DeepLinkListener deepLinkListener){
		if(deepLinkListener != null){
			deepLinkListeners.remove(deepLinkListener);
		}
	}

	public void processDeepLinkViewAction(FragmentActivity fragmentActivity){
		Uri deepLinkUri = fragmentActivity.getIntent().getData();
		DeepLinkPathParser deepLinkParser = new DeepLinkPathParser(deepLinkUri);
		DeepLinkPathParser.ActionWrapper deepLinkAction = deepLinkParser.getAction();
		// When the parser yields no action, the activity still opens at home, with the parsed
		// watch id attached.
		if(deepLinkAction.getDeepLinkAction() != null){
			switch (deepLinkAction.getDeepLinkAction()) {
				case SHOW_REFERENCE_SEARCH:
					this.startSearchWithDeepLinkReferenceNumber(fragmentActivity, deepLinkAction.getReferenceId(), deepLinkAction.getManufacturer());
					break;
				case SHOW_MODEL:
					this.startSearchWithDeepLinkModel(fragmentActivity, deepLinkAction.getModelId(), deepLinkAction.getManufacturer());
					break;
				case SHOW_NEW_MODEL:
					this.startSearchModeModel(fragmentActivity, deepLinkAction.getModelId(), deepLinkAction.getManufacturer(), SearchMode.New);
					break;
				case SHOW_USED_MODEL:
					this.startSearchModeModel(fragmentActivity, deepLinkAction.getModelId(), deepLinkAction.getManufacturer(), SearchMode.Used);
					break;
				case SHOW_MANUFACTURER:
					this.startSearchWithDeepLinkManufacturer(fragmentActivity, deepLinkAction.getManufacturer());
					break;
				case SHOW_NEW_MANUFACTURER:
					this.startSearchModeManufacturer(fragmentActivity, deepLinkAction.getManufacturer(), SearchMode.New);
					break;
				case SHOW_USED_MANUFACTURER:
					this.startSearchModeManufacturer(fragmentActivity, deepLinkAction.getManufacturer(), SearchMode.Used);
					break;
				case SHOW_WATCH:
					this.startHome(fragmentActivity, deepLinkAction.getWatchId());
					break;
				// SHOW_HOME and DEFAULT_ACTION both open home without a watch id extra, so
				// handleDeepLinkOnFragmentHandler later finds no watch id.
				case SHOW_HOME:
					this.startHome(fragmentActivity);
					break;
				case DEFAULT_ACTION:
					this.startHome(fragmentActivity);
					break;
				default:
					break;
			}	
		} else {
			startHome(fragmentActivity, deepLinkAction.getWatchId());
		}	
	}

	private void startSearchWithDeepLinkReferenceNumber(FragmentActivity fragmentActivity, String referenceId, String manufacturer) {
		Intent startIntent = new Intent(fragmentActivity, ChronoDrawerActivity.class);
		// Tablets always start on HOME. Phones start on BRANDS for reference and plain
		// manufacturer links, and on TOP_MODELS for model and search-mode links.
		startIntent.putExtra(DRAWER_ITEM_EXTRA, isTablet() ? DrawerItems.HOME : DrawerItems.BRANDS);
		startIntent.putExtra(REFERENCE_ID_EXTRA, referenceId);
		startIntent.putExtra(MANUFACTURER_EXTRA, manufacturer);
		fragmentActivity.startActivity(startIntent);
	}

	private void startSearchWithDeepLinkModel(FragmentActivity fragmentActivity, long modelId, String manufacturer) {
		Intent startIntent = new Intent(fragmentActivity, ChronoDrawerActivity.class);
		startIntent.putExtra(DRAWER_ITEM_EXTRA, isTablet() ? DrawerItems.HOME : DrawerItems.TOP_MODELS);
		startIntent.putExtra(MODEL_ID_EXTRA, modelId);
		startIntent.putExtra(MANUFACTURER_EXTRA, manufacturer);
		fragmentActivity.startActivity(startIntent);
	}

	private void startSearchModeModel(FragmentActivity fragmentActivity, long modelId, String manufacturer, SearchMode searchMode){
		Intent startIntent = new Intent(fragmentActivity, ChronoDrawerActivity.class);
		startIntent.putExtra(DRAWER_ITEM_EXTRA, isTablet() ? DrawerItems.HOME : DrawerItems.TOP_MODELS);
		startIntent.putExtra(MODEL_ID_EXTRA, modelId);
		startIntent.putExtra(MANUFACTURER_EXTRA, manufacturer);
		// Writes the enum's value field; the reading side converts the int back by indexing
		// SearchMode.values().
		startIntent.putExtra(SEARCHMODE_EXTRA, searchMode.value);
		fragmentActivity.startActivity(startIntent);
	}

	private void startSearchModeManufacturer(FragmentActivity fragmentActivity, String manufacturer, SearchMode searchMode){
		Intent startIntent = new Intent(fragmentActivity, ChronoDrawerActivity.class);
		startIntent.putExtra(DRAWER_ITEM_EXTRA, isTablet() ? DrawerItems.HOME : DrawerItems.TOP_MODELS);
		startIntent.putExtra(MANUFACTURER_EXTRA, manufacturer);
		startIntent.putExtra(SEARCHMODE_EXTRA, searchMode.value);
		fragmentActivity.startActivity(startIntent);
	}

	private void startSearchWithDeepLinkManufacturer(FragmentActivity fragmentActivity, String manufacturer) {
		Intent startIntent = new Intent(fragmentActivity, ChronoDrawerActivity.class);
		startIntent.putExtra(DRAWER_ITEM_EXTRA, isTablet() ? DrawerItems.HOME : DrawerItems.BRANDS);
		startIntent.putExtra(MANUFACTURER_EXTRA, manufacturer);
		fragmentActivity.startActivity(startIntent);
	}

	private void startHome(FragmentActivity fragmentActivity, long watchId) {
		Intent startIntent = new Intent(fragmentActivity, ChronoDrawerActivity.class);
		startIntent.putExtra(DRAWER_ITEM_EXTRA, DrawerItems.HOME);
		startIntent.putExtra(WATCH_ID_EXTRA, watchId);
		fragmentActivity.startActivity(startIntent);
	}

	private void startHome(FragmentActivity fragmentActivity) {
		Intent startIntent = new Intent(fragmentActivity, ChronoDrawerActivity.class);
		startIntent.putExtra(DRAWER_ITEM_EXTRA, DrawerItems.HOME);
		fragmentActivity.startActivity(startIntent);
	}

	/**
	 * Read from the application's resources rather than from the activity, so the result depends
	 * only on the resource qualifiers of the current configuration.
	 */
	private boolean isTablet() {
		return ChronoApplication.getInstance().getResources().getBoolean(R.bool.isTablet);
	}

	private String getReferenceId(Intent intent) {
		return intent.getStringExtra(REFERENCE_ID_EXTRA);
	}

	private long getModelId(Intent intent){
		// A default of -1 matches the "absent" marker used by addModelIdToBundle and by the
		// presenter.
		return intent.getLongExtra(MODEL_ID_EXTRA, -1);
	}

	private String getManufacturer(Intent intent) {
		return intent.getStringExtra(MANUFACTURER_EXTRA);
	}

	private long getWatchIdExtra(Intent intent){
		// Defaults to 0, which addWatchIdToBundle treats as absent because it requires a value
		// above zero.
		return intent.getLongExtra(WATCH_ID_EXTRA, 0);
	}

	/**
	 * Search mode is always copied but does not count as a deep link on its own. Example: an
	 * intent holding only manufacturer "m" yields a bundle with manufacturer "m" and the search
	 * mode, every listener receives it, and the extras are then removed. An intent with none of
	 * the four values dispatches nothing and is left unchanged.
	 */
	public void handleDeepLinkOnFragmentHandler(FragmentActivity fragmentHandler) {
		Intent intent = fragmentHandler.getIntent();
		Bundle bundle = new Bundle();
		boolean referenceIdAvailable = addReferenceIdToBundle(intent, bundle);
		boolean modelIdAvailable = addModelIdToBundle(intent, bundle);
		boolean manufacturerAvailable = addManufacturerToBundle(intent, bundle);
		boolean watchIdAvailable = addWatchIdToBundle(intent, bundle);
		addSearchModeToBundle(intent, bundle);
		if(referenceIdAvailable || modelIdAvailable || manufacturerAvailable || watchIdAvailable){
			for(DeepLinkListener listener : deepLinkListeners){
				listener.onDeepLinkClicked(bundle);
			}
			removeDeepLinksExtras(intent);
		}
	}

	private boolean addWatchIdToBundle(Intent intent, Bundle bundle) {
		// Zero and negative watch ids both count as missing.
		boolean watchIdAvailable = getWatchIdExtra(intent) > 0;
		if (watchIdAvailable) {
			bundle.putLong(WATCH_ID_EXTRA, getWatchIdExtra(intent));
		}
		return watchIdAvailable;
	}

	private boolean addManufacturerToBundle(Intent intent, Bundle bundle) {
		String manufacturer = getManufacturer(intent);
		if (manufacturer != null) {			
			bundle.putString(MANUFACTURER_EXTRA, manufacturer);
		}
		return manufacturer != null;
	}

	private boolean addModelIdToBundle(Intent intent, Bundle bundle) {
		// Only -1 counts as missing, so a model id of 0 is passed on.
		boolean modelIdAvailable = getModelId(intent) != -1;
		if (modelIdAvailable) {
			bundle.putLong(MODEL_ID_EXTRA, getModelId(intent));
		}
		return modelIdAvailable;
	}

	private boolean addReferenceIdToBundle(Intent intent, Bundle bundle) {
		String referenceId = getReferenceId(intent);
		if (referenceId != null) {			
			bundle.putString(REFERENCE_ID_EXTRA, referenceId);
		}
		return referenceId != null;
	}

	private void addSearchModeToBundle(Intent intent, Bundle bundle){
		// The incoming int is used as an ordinal index, and the selected constant's value is
		// stored; a missing extra gives index 0, and an index outside the enum range throws
		// ArrayIndexOutOfBoundsException.
		bundle.putInt(SEARCHMODE_EXTRA, SearchMode.values()[intent.getIntExtra(DeepLinkProcessor.SEARCHMODE_EXTRA, 0)].value);
	}

	/**
	 * Removing the extras from the activity's own intent makes a repeated call on the same intent
	 * find nothing, so listeners are not given the same link twice.
	 */
	private void removeDeepLinksExtras(Intent intent) {
		intent.removeExtra(REFERENCE_ID_EXTRA);
		intent.removeExtra(MODEL_ID_EXTRA);
		intent.removeExtra(MANUFACTURER_EXTRA);
		intent.removeExtra(WATCH_ID_EXTRA);
		intent.removeExtra(SEARCHMODE_EXTRA);
	}
}
