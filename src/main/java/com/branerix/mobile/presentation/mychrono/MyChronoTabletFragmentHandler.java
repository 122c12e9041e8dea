/*
 * Runs the account area on tablets. It keeps the root MyChronoTabletFragment's highlighted item in
 * step with a content fragment that replaceFragments swaps in: login, register, notepad, my data,
 * trusted checkout or a no-account screen. onCreate captures the login state and launch arguments,
 * and onActivityCreated depends on them to wire the host's navigation bar, create the view-stack
 * handler and pick both the highlighted item and the content. While resumed it receives
 * user-status callbacks and resets the content on login or logout. Pages pushed through the
 * stack-listener callbacks go on the back stack and reveal the navigation bar, which
 * firstInStackDisplayed hides again.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.branerix.mobile.R;
import com.branerix.mobile.model.WebViewData;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.BaseTabletFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.trustedcheckout.MyDataFragment;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class MyChronoTabletFragmentHandler extends BaseTabletFragmentHandler implements UserStatusListener,
		LoginPresenter, MyChronoPresenter, ChronoViewStackListener {

	private static final Logger LOGGER = LoggerFactory.getInstance(MyChronoTabletFragmentHandler.class);

	/**
	 * Read once in onCreate; later login changes reach this handler through onLogin and onLogout,
	 * not through this field.
	 */
	private boolean isUserLoggedIn;
	/**
	 * True only when the user is logged out and the "showLogin" argument is set, so a logged-in
	 * user never gets the login screen from it.
	 */
	private boolean showLogin;
	private boolean showRegister;
	/**
	 * Deep link from the "showTcOffer" argument; showTcoFragment sets it back to null, so it is
	 * used at most once.
	 */
	private String tcDeepLink;

	private LocalizableTextView titleTextView;
	private View navigationView;

	/**
	 * When the top fragment is a trusted checkout web view, back is handed to that fragment
	 * instead of popping; otherwise exactly one back-stack entry is popped.
	 */
	private View.OnClickListener backButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			HandledFragment lastFragment = getLastAddedFragmentHandled();
			if (lastFragment != null && lastFragment instanceof TrustedCheckoutItemWebViewFragment) {
				TrustedCheckoutItemWebViewFragment webViewFragment = (TrustedCheckoutItemWebViewFragment) lastFragment;
				webViewFragment.onBackPressed();
			} else {
				goBack(1);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isUserLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();
		if (getArguments() != null) {
			showLogin = !isUserLoggedIn && getArguments().getBoolean("showLogin");
			showRegister = getArguments().getBoolean("registerExtra");
			tcDeepLink = getArguments().getString("showTcOffer");
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast requires the host to be a ChronoDrawerActivity; navigationView and
		// titleTextView are only valid after this runs, so stack callbacks and setTitle depend on
		// it.
		navigationView = ((ChronoDrawerActivity) getActivity()).getNavigationView();
		View backButton = navigationView.findViewById(R.id.back);
		backButton.setOnClickListener(backButtonListener);
		titleTextView = (LocalizableTextView) navigationView.findViewById(R.id.subtitle);

		chronoViewStackHandler = new ChronoViewStackHandler(this, fragmentManager, isTablet);

		// The root fragment is added only when none exists under its class-name tag, so a restored
		// instance, e.g. after a configuration change, is reused rather than duplicated.
		if (fragmentManager.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName()) == null) {
			MyChronoTabletFragment.SelectedItem selectedNotLoggedInItem = MyChronoTabletFragment.SelectedItem.DESELECT_ALL_ITEMS;
			if (showLogin) {
				selectedNotLoggedInItem = MyChronoTabletFragment.SelectedItem.SELECT_LOGIN;
			} else if (showRegister) {
				selectedNotLoggedInItem = MyChronoTabletFragment.SelectedItem.SELECT_REGISTER_ITEM;
			}
			// Nested choice, e.g. logged in with a deep link gives SELECT_TCO, logged in without
			// one gives SELECT_NOTEPAD_ITEM, logged out with showLogin gives SELECT_LOGIN, logged
			// out with only registerExtra gives SELECT_REGISTER_ITEM, anything else
			// DESELECT_ALL_ITEMS.
			HandledFragment[] fragments = new HandledFragment[]{MyChronoTabletFragment
					.newInstance(isUserLoggedIn ? tcDeepLink != null ? MyChronoTabletFragment.SelectedItem.SELECT_TCO
							: MyChronoTabletFragment.SelectedItem.SELECT_NOTEPAD_ITEM : selectedNotLoggedInItem)};
			addFragments(fragments);
		}
		// Uses the same priority order as the selection above so the highlighted item matches the
		// content; this part runs even when the root fragment already existed.
		if (isUserLoggedIn) {
			if (tcDeepLink != null) {
				showTcoFragment();
			} else {
				showNotepadFragment();
			}
		} else if (showLogin) {
			showLogin();
		} else if (showRegister) {
			showRegister();
		} else {
			showNoAccountRegisteredFragment();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered only between onResume and onPause, so a paused handler gets no login or
		// logout callbacks.
		UserStatusBroadcastReceiver.registerListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		UserStatusBroadcastReceiver.unregisterListener(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		trackScreen(getTrackingCategory());
	}

	private void addLoginFragment() {
		LOGGER.d("addLoginFragment()");
		showLoginFragment();
		selectLoginFragment();
	}

	private void addRegisterFragment() {
		LOGGER.d("addRegisterFragment()");
		showRegisterFragment();
		selectRegisterFragment();
	}

	private void selectLoginFragment() {
		final MyChronoTabletFragment myChronoTabletFragment = (MyChronoTabletFragment) fragmentManager
				.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName());
		// Selection is skipped without notice when the root fragment is missing or this handler is
		// no longer attached.
		if (myChronoTabletFragment != null && isAdded()) {
			myChronoTabletFragment.selectLoginItem();
		}
	}

	private void selectRegisterFragment() {
		final MyChronoTabletFragment myChronoTabletFragment = (MyChronoTabletFragment) fragmentManager
				.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName());
		if (myChronoTabletFragment != null && isAdded()) {
			myChronoTabletFragment.selectRegisterItem();
		}
	}

	private void showTcoFragment() {
		if (fragmentManager.findFragmentByTag(MyChronoTrustedCheckoutFragment.class.getSimpleName()) == null) {
			replaceFragments(MyChronoTrustedCheckoutFragment.newInstance(tcDeepLink));
		}
		// Cleared even when an existing trusted checkout fragment was kept, so a later call
		// without a new link passes null.
		tcDeepLink = null;
	}

	private void showMyDataFragment() {
		if (fragmentManager.findFragmentByTag(MyDataFragment.class.getSimpleName()) == null) {
			MyDataFragment myDataFragment = new MyDataFragment();
			myDataFragment.setFromMyChrono(true);
			myDataFragment.setIsForUserDataEntry(true);
			replaceFragments(myDataFragment);
		}
	}

	public void showNotepadFragment() {
		// Replaces only when no notepad fragment is present and this handler is resumed; otherwise
		// the call does nothing.
		if (fragmentManager.findFragmentByTag(NotepadFragment.class.getSimpleName()) == null && isResumed()) {
			replaceFragments(new NotepadFragment());
		}
	}

	public void showNoAccountRegisteredFragment() {
		LOGGER.d("showNoAccountRegisteredFragment()");
		if (fragmentManager.findFragmentByTag(MyChronoNoAccountRegisteredHandledFragment.class.getSimpleName()) == null) {
			replaceFragments(new MyChronoNoAccountRegisteredHandledFragment());
		}
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.my_chrono_tracking_category;
	}

	@Override
	public void onLogin() {
		// Acts only when the back stack has no entries.
		if (fragmentManager.getBackStackEntryCount() == 0) {
			popBackStack();
			showNotepadFragment();
		}
	}

	@Override
	public void onLogout() {
		// Unwinds to the root before showing the no-account screen, so no login-only page stays on
		// the stack.
		popFragmentsToRoot();
		showNoAccountRegisteredFragment();
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void showLogin() {
		LOGGER.d("showLogin()");
		addLoginFragment();
	}

	public void showRegister() {
		LOGGER.d("showRegister()");
		addRegisterFragment();
	}

	@Override
	public void handleMyChrono(String tcDeepLink) {
		LOGGER.d("handleMyChrono()");
		// Re-reads the login state from the service rather than using the onCreate value; this
		// local shadows the field just as the parameter shadows tcDeepLink, hence this.tcDeepLink
		// below.
		boolean isUserLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();
		// All three conditions must hold; otherwise the call is ignored and the pending link is
		// not stored.
		if (isUserLoggedIn && fragmentManager.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName()) != null && tcDeepLink != null) {
			MyChronoTabletFragment fragmentByTag = (MyChronoTabletFragment) fragmentManager.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName());
			this.tcDeepLink = tcDeepLink;
			// Pops to the root first so the trusted checkout content replaces whatever sat on top.
			popAllToRootFragment();
			fragmentByTag.selectTcoItem();
			showTcoFragment();
		}
	}

	private void showLoginFragment() {
		LOGGER.d("showLoginFragment( )");
		LoginFragment loginFragment = new LoginFragment();
		loginFragment.setFromMyChrono(true);
		replaceFragments(loginFragment);
	}

	private void showRegisterFragment() {
		LOGGER.d("showRegisterFragment( )");
		RegisterFragment registerFragment = new RegisterFragment();
		registerFragment.setFromMyChrono(true);
		replaceFragments(registerFragment);
	}

	@Override
	public void firstInStackDisplayed() {
		navigationView.setVisibility(View.GONE);
	}

	@Override
	public void addNewWebViewFragmentInStack(WebViewData data) {
		navigationView.setVisibility(View.VISIBLE);
		// Position equals the back-stack size before this page is added, e.g. two existing entries
		// give position 2.
		data.setStackPosition(fragmentManager.getBackStackEntryCount());
		TrustedCheckoutItemWebViewFragment trustedCheckoutItemWebViewFragment = new TrustedCheckoutItemWebViewFragment();
		trustedCheckoutItemWebViewFragment.setData(data);
		replaceFragmentsInBackstack(trustedCheckoutItemWebViewFragment);
	}

	@Override
	public void addNewFragmentInStack(HandledFragment handledFragment) {
		navigationView.setVisibility(View.VISIBLE);
		replaceFragmentsInBackstack(handledFragment);
	}

	@Override
	public void setTitle(String title) {
		titleTextView.setText(title);
	}

	@Override
	public void goBack(int steps) {
		// A steps value of zero or less pops nothing.
		for (int i = 0; i < steps; i++) {
			popBackStack();
		}
	}

	@Override
	public void emptyStack() {
		popAllToRootFragment();
	}

	@Override
	public void goToLoginFragment() {
		popAllToRootFragment();
		addLoginFragment();
	}

	@Override
	public void goToMyData() {
		popAllToRootFragment();
		// The menu selection is skipped when the root is missing, but the my data content is still
		// shown.
		if (fragmentManager.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName()) != null) {
			MyChronoTabletFragment fragmentByTag = (MyChronoTabletFragment) fragmentManager
					.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName());
			fragmentByTag.selectMyData();
		}
		showMyDataFragment();
	}

	@Override
	public void goToNotepad() {
		popAllToRootFragment();
		if (fragmentManager.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName()) != null) {
			MyChronoTabletFragment fragmentByTag = (MyChronoTabletFragment) fragmentManager
					.findFragmentByTag(MyChronoTabletFragment.class.getSimpleName());
			fragmentByTag.selectNotepad();
		}
		showNotepadFragment();
	}

	@Override
	public void goToTrustedCheckout() {
	}

	@Override
	public void goToExternalBrowser(Uri uri) {
		popAllToRootFragment();
		// Pops to the root first, then lets the system choose an app to view the uri.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	@Override
	public void displayErrorDialog() {
		// Title, message and button text are looked up by key through resourcesService; the only
		// button just dismisses.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder
				.setTitle(resourcesService.getStringForKey("global.error.title"))
				.setMessage(resourcesService.getStringForKey("global.unknown.error"))
				.setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	@Override
	public void trackTC(String screen) {
		trackScreen(screen);
	}
}
