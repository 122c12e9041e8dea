/*
 * Runs the my-chrono home screen, which has four entries: notepad, saved searches, trusted
 * checkout and my data. Each entry first checks whether the user is logged in. If not, it pushes
 * the login screen and stores a runnable that reopens the same entry, and onLogin replays it. When
 * the activity is created, a user-refresh loader is restarted, and its result updates the count
 * subtitles and opens any pending trusted-checkout deep link. The options-menu item switches
 * between login and a confirmed logout, and the logout is announced through a broadcast.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.User;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.RootHandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.trustedcheckout.MyDataFragment;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;

import java.text.MessageFormat;

public class MyChronoHomeFragment extends RootHandledFragment<MyChronoPhoneFragmentHandler> implements UserStatusListener, MyChronoHomeCallback.MyChronoHomeCallbackListener {

	private MenuItem loginMenuItem;

	private LocalizableTextView savedSearchSubtitle;

	private LocalizableTextView notepadSubtitle;

	private LocalizableTextView tcoSubtitle;

	private TextView pendingTransactions;

	private Runnable afterLoginRunnable;

	/**
	 * Bound to the looper of the thread that constructs the fragment; onLoadFinished posts its UI
	 * work through it.
	 */
	private Handler handler = new Handler();

	/**
	 * Holds a deep link until the trusted-checkout screen actually opens, and is then cleared so
	 * the link is used only once.
	 */
	private String tcDeepLink;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called and the login item never exists.
		setHasOptionsMenu(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.my_chrono_home_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.my_chrono_notepad).setOnClickListener(this);
		view.findViewById(R.id.my_chrono_saved_searches).setOnClickListener(this);
		view.findViewById(R.id.my_chrono_tco).setOnClickListener(this);
		view.findViewById(R.id.my_chrono_mydata).setOnClickListener(this);

		// updateSubtitles writes to these views, so it must not run before onViewCreated has
		// assigned them.
		tcoSubtitle = (LocalizableTextView) view.findViewById(R.id.tco_subtitle);
		notepadSubtitle = (LocalizableTextView) view.findViewById(R.id.notepad_subtitle);
		savedSearchSubtitle = (LocalizableTextView) view.findViewById(R.id.saved_searches_subtitle);
		pendingTransactions = (TextView) view.findViewById(R.id.pending_transactions);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// restartLoader, rather than initLoader, forces a new user refresh each time the activity
		// is created; the result comes back through onLoadFinished.
		getLoaderManager().restartLoader(ChronoLoaders.USER_REFRESH_LOADER.getLoaderId(), null, new MyChronoHomeCallback(getActivity(), this));
	}

	public void setScreen(String screen) {
		// Matching ignores case, so "notepad" also works. Any other string, including null, does
		// nothing, and saved searches cannot be opened this way.
		if ("Notepad".equalsIgnoreCase(screen)) {
			showNotepadFragment();
		} else if ("MyData".equalsIgnoreCase(screen)) {
			showMyDataFragment();
		} else if ("TrustedCheckout".equalsIgnoreCase(screen)) {
			showTcoFragment();
		}
	}

	public void setTcDeepLink(String tcDeepLink) {
		this.tcDeepLink = tcDeepLink;
	}

	private void updateSubtitles() {
		UserService userService = ServiceFactory.getInstance().getUserService();
		if (userService.isUserLoggedIn()) {
			User user = userService.getLoggedInUser();
			// Each count is placed into the argument placeholder of its localized pattern.
			notepadSubtitle.setText(MessageFormat.format(resourcesService.getStringForKey("mychrono.home.notes3"), user.getNotepadEntries()));
			savedSearchSubtitle.setText(MessageFormat.format(resourcesService.getStringForKey("mychrono.home.searchtasks3"), user.getSavedSearches()));
			tcoSubtitle.setText(MessageFormat.format(resourcesService.getStringForKey("mychrono24.trustedCheckout.detailM"), user.getTrustedCheckouts()));
			pendingTransactions.setText(String.valueOf(user.getActionsRequired()));
			// The badge is hidden when nothing is pending: 0 actions hides it, while 2 shows "2".
			pendingTransactions.setVisibility(user.getActionsRequired() == 0 ? View.GONE : View.VISIBLE);
		} else {
			// A logged-out user sees the fixed texts named by these xml keys, with no counts.
			notepadSubtitle.setTextXmlId("mychrono.home.notes");
			savedSearchSubtitle.setTextXmlId("mychrono.home.searchtasks");
			tcoSubtitle.setTextXmlId("mychrono.home.checkouts");
			pendingTransactions.setVisibility(View.GONE);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		trackScreen(R.string.my_chrono_screen_name);
	}

	@Override
	public void onResume() {
		super.onResume();
		UserStatusBroadcastReceiver.registerListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		UserStatusBroadcastReceiver.unregisterListener(this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.my_chrono_home_menu, menu);
		loginMenuItem = menu.findItem(R.id.my_chrono_login);
		// The inflated menu may lack this item, so setup runs only when it is found.
		if (loginMenuItem != null) {
			setupLoginMenuItem();
		}
	}

	private void setupLoginMenuItem() {
		UserService userService = ServiceFactory.getInstance().getUserService();
		if (userService.isUserLoggedIn()) {
			loginMenuItem.setTitle(resourcesService.getStringForKey("mychrono24.logout"));
		} else {
			loginMenuItem.setTitle(resourcesService.getStringForKey("login.loginButton.label"));
		}
	}

	@Override
	public boolean onBackPressed() {
		trackSubActions(R.string.my_chrono_tracking_home_action, R.string.tracking_back_button);
		return super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Each entry first records a tracking event under the home action and then opens its
		// screen, which may instead lead to the login screen.
		switch (v.getId()) {
			case R.id.my_chrono_notepad:
				trackEvent(R.string.my_chrono_tracking_home_action, R.string.my_chrono_home_tracking_notepad);
				showNotepadFragment();
				break;
			case R.id.my_chrono_saved_searches:
				trackEvent(R.string.my_chrono_tracking_home_action, R.string.my_chrono_home_tracking_saved_searches);
				showSavedSearchesFragment();
				break;
			case R.id.my_chrono_tco:
				trackEvent(R.string.my_chrono_tracking_home_action, R.string.my_chrono_home_tracking_tco);
				showTcoFragment();
				break;
			case R.id.my_chrono_mydata:
				trackEvent(R.string.my_chrono_tracking_home_action, R.string.my_chrono_home_tracking_mydata);
				showMyDataFragment();
				break;
		}
	}

	private void showNotepadFragment() {
		// The runnable calls this same method again. After onLogin replays it, the user is logged
		// in, so the notepad opens instead of the login screen.
		if (!shouldShowLogin(new Runnable() {
			@Override
			public void run() {
				showNotepadFragment();
			}
		})) {
			NotepadFragment notepadFragment = new NotepadFragment();
			replaceFragmentAddingToBackStack(notepadFragment);
		}
	}

	private void showSavedSearchesFragment() {
		if (!shouldShowLogin(new Runnable() {
			@Override
			public void run() {
				showSavedSearchesFragment();
			}
		})) {
			SavedSearchesFragment savedSearchesFragment = new SavedSearchesFragment();
			replaceFragmentAddingToBackStack(savedSearchesFragment);
		}
	}

	private void showTcoFragment() {
		if (!shouldShowLogin(new Runnable() {
			@Override
			public void run() {
				showTcoFragment();
			}
		})) {
			MyChronoTrustedCheckoutFragment myChronoTrustedCheckoutFragment = new MyChronoTrustedCheckoutFragment();
			// The deep link is passed as a fragment argument. It is cleared whether or not it was
			// set, so a later open of this screen starts without it.
			if (tcDeepLink != null) {
				Bundle bundle = new Bundle();
				bundle.putString("tcDeepLink", tcDeepLink);
				myChronoTrustedCheckoutFragment.setArguments(bundle);
			}
			tcDeepLink = null;
			replaceFragmentAddingToBackStack(myChronoTrustedCheckoutFragment);
		}
	}

	private void showMyDataFragment() {
		if (!shouldShowLogin(new Runnable() {
			@Override
			public void run() {
				showMyDataFragment();
			}
		})) {
			MyDataFragment myDataFragment = new MyDataFragment();
			myDataFragment.setFromMyChrono(true);
			myDataFragment.setIsForUserDataEntry(true);
			replaceFragmentAddingToBackStack(myDataFragment);
		}
	}

	/**
	 * Returns true when the login screen was pushed. The stored runnable replaces any earlier
	 * pending one, so only the latest request is replayed.
	 */
	private boolean shouldShowLogin(Runnable runnable) {
		UserService userService = ServiceFactory.getInstance().getUserService();
		if (!userService.isUserLoggedIn()) {
			showLoginFragment();
			this.afterLoginRunnable = runnable;
			return true;
		} else {
			return false;
		}
	}

	@NonNull
	@Override
	public ChronoOrientation getPermittedOrientation() {
		return ChronoOrientation.PORTRAIT;
	}

	@NonNull
	@Override
	protected TabletFragmentPosition getTabletFragmentPosition() {
		return TabletFragmentPosition.NONE;
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.my_chrono_tracking_category;
	}

	@Override
	public String getTrackingAction() {
		return getString(R.string.my_chrono_tracking_home_action);
	}

	@Nullable
	@Override
	public String getTitle() {
		return resourcesService.getStringForKey("myChrono24.title");
	}

	@Override
	public void onLogin() {
		// The login can arrive before the options menu is created, which then sets the title.
		if (loginMenuItem != null) {
			loginMenuItem.setTitle(resourcesService.getStringForKey("mychrono24.logout"));
		}
		updateSubtitles();
		// The pending action runs once and is cleared, so a later login does not open the screen
		// again.
		if (afterLoginRunnable != null) {
			afterLoginRunnable.run();
		}
		afterLoginRunnable = null;
	}

	@Override
	public void onLogout() {
		loginMenuItem.setTitle(resourcesService.getStringForKey("login.loginButton.label"));
		updateSubtitles();
		// After a logout, nothing remains that should open on a later login.
		afterLoginRunnable = null;
	}

	@Override
	public void onCancel() {
		// A cancelled login drops the pending screen.
		afterLoginRunnable = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.my_chrono_login:
				final UserService userService = ServiceFactory.getInstance().getUserService();
				// A logged-in user gets a confirmation dialog. OK logs out and broadcasts the
				// change, and Cancel only closes the dialog.
				if (userService.isUserLoggedIn()) {
					trackEvent(R.string.my_chrono_tracking_home_action, R.string.my_chrono_tracking_logout);
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(resourcesService.getStringForKey("mychrono24.logout"));
					builder.setMessage(resourcesService.getStringForKey("mychrono24.ask-for-logout"));
					builder.setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

							userService.logOut();

							// send logout broadcast to inform other fragments about the logout
							Intent logoutIntent = new Intent(getActivity(), UserStatusBroadcastReceiver.class);
							// The receiver gets the LOGOUT status under the "status" extra key.
							logoutIntent.putExtra("status", UserStatusBroadcastReceiver.Status.LOGOUT);
							getActivity().sendBroadcast(logoutIntent);
						}

					});
					builder.setNegativeButton(resourcesService.getStringForKey("global.cancel"), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					AlertDialog alert = builder.create();
					alert.show();
				} else {
					showLoginFragment();
					trackEvent(R.string.my_chrono_tracking_home_action, R.string.my_chrono_tracking_login);
				}
				break;
		}
		// Returning true reports every menu item as handled, including ids this switch does not
		// match.
		return true;
	}

	private void showLoginFragment() {
		LoginFragment loginFragment = new LoginFragment();
		addFragmentToBackStack(loginFragment);
	}

	@Override
	public void onLoadFinished(Loader<Void> loader, Void tError, ChronoError error) {
		// The update is posted to the handler so that it runs after this callback returns. The
		// deep link opens only once the refreshed user data is in place, and it still goes through
		// the login check.
		handler.post(new Runnable() {
			@Override
			public void run() {
				updateSubtitles();
				if (tcDeepLink != null) {
					showTcoFragment();
				}
			}
		});
		// Destroying the loader stops it from delivering the same result again.
		getLoaderManager().destroyLoader(loader.getId());
	}
}
