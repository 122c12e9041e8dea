/*
 * Runs the tablet left-hand menu of the account area: a column of rows (notepad, saved searches,
 * my data, login, logout, register, additional features, trusted checkout, all checkout info)
 * whose clicks mark one row selected and swap the content fragment shown through the fragment
 * handler. The current choice lives in selectedView, which is saved to instance state and rebuilt
 * in onActivityCreated from saved state, from the newInstance arguments or from a message sent
 * over the fragment handler. Login state from UserService decides which rows are visible and what
 * the subtitles say; onLogin and onLogout redo both, and a user-refresh loader started on a fresh
 * start refreshes the subtitles when it finishes. Views are looked up in onViewCreated, and
 * onActivityCreated and the callbacks then rely on them being set.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.branerix.mobile.R;
import com.branerix.mobile.model.User;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.RootHandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.trustedcheckout.MyDataFragment;
import com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutInfoFragment;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.text.MessageFormat;

public class MyChronoTabletFragment
        extends RootHandledFragment<MyChronoTabletFragmentHandler>
        implements UserStatusListener, MyChronoHomeCallback.MyChronoHomeCallbackListener {

    public static final int REQUEST_CODE = 3000;
    /**
     * Message id this fragment subscribes to on the fragment handler while resumed; onMessage
     * reads the item to select from the SELECTED_ITEM entry of the message bundle.
     */
    public static final int ON_MESSAGE_SELECTED_ITEM = 3550;
    /**
     * One bundle key shared by the newInstance arguments, the saved instance state and
     * ON_MESSAGE_SELECTED_ITEM messages, so all three carry a SelectedItem under the same name.
     */
    public static final String SELECTED_ITEM = "selected_item";

    private static final Logger LOGGER = LoggerFactory
            .getInstance(MyChronoTabletFragment.class);

    /**
     * Menu rows, all looked up in onViewCreated; they stay null until then, so selection and
     * visibility helpers must not run earlier.
     */
    private View notepadView;
    private View searchesView;
    private View myDataView;
    private View loginLayout;
    private View loginView;
    private View logoutView;
    private View registerView;
    private View additionalFeaturesView;
    private View trustedCheckoutView;
    private View allInfoView;

    /**
     * Subtitle and badge views rewritten by updateSubtitles whenever the login state or the user
     * counts may have changed.
     */
    private LocalizableTextView notepadSubtitle;
    private LocalizableTextView savedSearchSubtitle;
    private LocalizableTextView tcoSubtitle;
    private TextView pendingTransactions;

    /**
     * Row currently marked selected, or null when none is; selectView and deselectAll keep it in
     * step with the rows' selected flags, except that selecting the logout row leaves it null.
     */
    private SelectedItem selectedView;

    /**
     * Set in onCreate; onViewCreated reads it through setLoginBasedViewsVisibility, which relies
     * on onCreate having run first.
     */
    private UserService userService;

    /**
     * Shared by every row registered in setViewClickListeners; the clicked view's id decides what
     * happens.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // Pops the content stack back to the root fragment before acting, so the new content
            // replaces the root rather than stacking on top of an earlier screen.
            Runnable selectRunnable = new Runnable() {
                @Override
                public void run() {
                    fragmentHandler.popAllToRootFragment();
                    onViewClicked(view);
                }
            };

            // When the last added fragment is the trusted checkout web view, the runnable is
            // handed to its handleLeavePage instead of being run here, giving that page a say
            // before the content is popped and replaced.
            HandledFragment lastFragment = fragmentHandler.getLastAddedFragmentHandled();
            if (isTrustedCheckoutDisplayed() && lastFragment != null && lastFragment instanceof TrustedCheckoutItemWebViewFragment) {
                TrustedCheckoutItemWebViewFragment webViewFragment = (TrustedCheckoutItemWebViewFragment) lastFragment;
                webViewFragment.handleLeavePage(selectRunnable);
            } else {
                selectRunnable.run();
            }
        }

        private void onViewClicked(View view) {
            // A click on the row that is already selected does not reload its content; only while
            // the trusted checkout screen is present does it pop back to the root again.
            if (view.isSelected()) {
                if (isTrustedCheckoutDisplayed()) {
                    fragmentHandler.popAllToRootFragment();
                }
            } else {
                handleSelection(view.getId());
            }
        }
    };

    /**
     * Packs the item to show first into the arguments; onActivityCreated reads it on a fresh
     * start. The item must be non-null because its name is logged before it is stored.
     */
    public static MyChronoTabletFragment newInstance(SelectedItem selectedItem) {
        LOGGER.d(String.format("newInstance (selectedItem = %s)", selectedItem.name()));
        MyChronoTabletFragment myChronoTabletFragment = new MyChronoTabletFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SELECTED_ITEM, selectedItem);
        myChronoTabletFragment.setArguments(bundle);

        return myChronoTabletFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate()");

        // Restores the selection saved by onSaveInstanceState; the value may be null when nothing
        // was selected at save time.
        if (savedInstanceState != null) {
            selectedView = (SelectedItem) savedInstanceState.getSerializable(SELECTED_ITEM);
            LOGGER.d(String.format("selectedView = %s",
                    selectedView != null ? selectedView.name() : "selectedView is null"));
        }
        this.userService = ServiceFactory.getInstance().getUserService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_chrono_tablet_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notepadView = view.findViewById(R.id.my_chrono_notepad);
        searchesView = view.findViewById(R.id.my_chrono_saved_searches);
        myDataView = view.findViewById(R.id.my_chrono_mydata);
        loginLayout = view.findViewById(R.id.my_chrono_login_layout);
        loginView = view.findViewById(R.id.my_chrono_login);
        logoutView = view.findViewById(R.id.my_chrono_logout);
        registerView = view.findViewById(R.id.my_chrono_register);
        additionalFeaturesView = view.findViewById(R.id.my_chrono_addition_feature);
        trustedCheckoutView = view.findViewById(R.id.my_chrono_tcinfo);
        allInfoView = view.findViewById(R.id.all_trusted_checkout_information);

        notepadSubtitle = (LocalizableTextView) view.findViewById(R.id.notepad_subtitle);
        savedSearchSubtitle = (LocalizableTextView) view.findViewById(R.id.saved_searches_subtitle);
        tcoSubtitle = (LocalizableTextView) view.findViewById(R.id.tco_subtitle);
        pendingTransactions = (TextView) view.findViewById(R.id.pending_transactions);

        // Visibility is applied before listeners are attached, so the rows hidden for the current
        // login state are already gone when they become clickable.
        setLoginBasedViewsVisibility();
        setViewClickListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated()");
        boolean isUserLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();

        LOGGER.d(MessageFormat.format("isUserLoggedIn = {0}", isUserLoggedIn));

        // On a fresh start this restarts the user-refresh loader; after recreation it only redraws
        // the subtitles from the user data already held by UserService.
        startCheckForUserData(savedInstanceState);

        // After recreation the saved row is reselected first, then the chain below may override
        // it: a logged-in user with no saved row, or with login or register saved, gets the
        // notepad; otherwise the first content fragment found in the handler decides the row,
        // checked in the order notepad, searches, my data, login, register, checkout, all info.
        // For example, a saved SELECT_LOGIN with the user now logged in ends on
        // SELECT_NOTEPAD_ITEM.
        if (savedInstanceState != null) {
            selectedView = (SelectedItem) savedInstanceState.getSerializable(SELECTED_ITEM);
            if (selectedView != null) {
                selectItem(selectedView);
            }
            if (isUserLoggedIn && (selectedView == null || selectedView == SelectedItem.SELECT_LOGIN || selectedView == SelectedItem.SELECT_REGISTER_ITEM)) {
                selectItem(SelectedItem.SELECT_NOTEPAD_ITEM);
            } else if (isNotepadDisplayed()) {
                selectView(notepadView.getId());
            } else if (isSavedSearchDisplayed()) {
                selectView(searchesView.getId());
            } else if (isMyDataDisplayed()) {
                selectView(myDataView.getId());
            } else if (isLoginDisplayed()) {
                selectView(loginView.getId());
            } else if (isRegisterDisplayed()) {
                selectView(registerView.getId());
            } else if (isTrustedCheckoutDisplayed()) {
                selectView(trustedCheckoutView.getId());
            } else if (isAllInformationTCODisplayed()) {
                selectView(allInfoView.getId());
            } else if (!isUserLoggedIn) {
                deselectAll();
            }
        } else if (selectedView != null) {
            if (isUserLoggedIn) {
                if (selectedView != SelectedItem.SELECT_LOGIN && selectedView != SelectedItem.SELECT_REGISTER_ITEM) {
                    selectItem(selectedView);
                } else {
                    selectItem(SelectedItem.SELECT_NOTEPAD_ITEM);
                }
            } else {
                if (selectedView == SelectedItem.SELECT_LOGIN) {
                    selectItem(SelectedItem.SELECT_LOGIN);
                } else if (selectedView == SelectedItem.SELECT_SEARCHES) {
                    selectItem(SelectedItem.SELECT_SEARCHES);
                } else if (selectedView == SelectedItem.SELECT_NOTEPAD_ITEM) {
                    selectItem(SelectedItem.SELECT_NOTEPAD_ITEM);
                } else if (selectedView == SelectedItem.SELECT_REGISTER_ITEM) {
                    selectItem(SelectedItem.SELECT_REGISTER_ITEM);
                } else if (selectedView == SelectedItem.SELECT_TCO) {
                    selectItem(SelectedItem.SELECT_TCO);
                } else if (selectedView == SelectedItem.SELECT_ALL_INFO_TCO) {
                    selectItem(SelectedItem.SELECT_ALL_INFO_TCO);
                } else if (selectedView == SelectedItem.SELECT_MY_DATA) {
                    selectItem(SelectedItem.SELECT_MY_DATA);
                } else {
                    deselectAll();
                }
            }
        } else if (getArguments() != null) {
            selectedView = (SelectedItem) getArguments().getSerializable(SELECTED_ITEM);
            if (selectedView != null && isUserLoggedIn) {
                if (selectedView == SelectedItem.DESELECT_ALL_ITEMS) {
                    selectedView = SelectedItem.SELECT_NOTEPAD_ITEM;
                }
            }
            selectItem(selectedView);
        } else {
            // Nothing to restore: a logged-out menu starts with every row cleared.
            if (!isUserLoggedIn) {
                deselectAll();
            }
        }
        // Runs last so its notepad fallback can override the selection chosen above for a
        // logged-in user.
        refreshLayout();
    }

    /**
     * A null bundle means "fetch fresh user data"; selectTcoItem passes null on purpose to force a
     * reload of the counts.
     */
    private void startCheckForUserData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getLoaderManager().restartLoader(
                    ChronoLoaders.USER_REFRESH_LOADER.getLoaderId(), null,
                    new MyChronoHomeCallback(getActivity(), this));
        } else {
            this.updateSubtitles();
        }
    }

    /**
     * Redraws the subtitles whether or not an error came back, then drops the finished loader; the
     * next fresh check restarts it under the same id.
     */
    @Override
    public void onLoadFinished(Loader<Void> loader, Void result, ChronoError chronoError) {
        this.updateSubtitles();
        getLoaderManager().destroyLoader(loader.getId());
    }

    /**
     * Logged in, each localized pattern gets the matching user count as its argument, e.g. 5
     * notepad entries fill placeholder {0} of the notes text. The pending badge shows the number
     * of required actions only when it is non-zero: 0 hides it, 2 shows "2". Logged out, the
     * subtitles fall back to fixed texts and the badge is hidden.
     */
    private void updateSubtitles() {
        UserService userService = ServiceFactory.getInstance().getUserService();
        if(userService.isUserLoggedIn()) {
            User user = userService.getLoggedInUser();

            this.notepadSubtitle.setText(
                    MessageFormat.format(
                            resourcesService.getStringForKey(
                                    "mychrono.home.notes3"
                            ),
                            user.getNotepadEntries()
                    )
            );

            this.savedSearchSubtitle.setText(
                    MessageFormat.format(
                            resourcesService.getStringForKey(
                                    "mychrono.home.searchtasks3"
                            ),
                            user.getSavedSearches()
                    )
            );

            this.tcoSubtitle.setText(
                    MessageFormat.format(
                            resourcesService.getStringForKey(
                                    "mychrono24.trustedCheckout.detailM"
                            ),
                            user.getTrustedCheckouts()
                    )
            );

            this.pendingTransactions.setText(String.valueOf(user.getActionsRequired()));
            this.pendingTransactions.setVisibility(user.getActionsRequired() != 0 ? View.VISIBLE : View.GONE);
        } else {
            this.notepadSubtitle.setTextXmlId("mychrono.home.notes");
            this.savedSearchSubtitle.setTextXmlId("mychrono.home.searchtasks");
            this.tcoSubtitle.setTextXmlId("mychrono.home.checkouts");

            this.pendingTransactions.setVisibility(View.GONE);
        }
    }

    /**
     * Login row group and register row are shown only when logged out; logout and
     * additional-features rows only when logged in.
     */
    private void setLoginBasedViewsVisibility() {
        LOGGER.d("setLoginBasedViewsVisibility()");

        boolean isUserLoggedIn = userService.isUserLoggedIn();
        loginLayout.setVisibility(isUserLoggedIn ? View.GONE : View.VISIBLE);
        logoutView.setVisibility(isUserLoggedIn ? View.VISIBLE : View.GONE);

        registerView.setVisibility(isUserLoggedIn ? View.GONE : View.VISIBLE);
        additionalFeaturesView.setVisibility(isUserLoggedIn ? View.VISIBLE : View.GONE);
    }

    private void setViewClickListeners() {
        LOGGER.d("setViewClickListeners()");

        notepadView.setOnClickListener(clickListener);
        searchesView.setOnClickListener(clickListener);
        registerView.setOnClickListener(clickListener);
        loginView.setOnClickListener(clickListener);
        logoutView.setOnClickListener(clickListener);
        additionalFeaturesView.setOnClickListener(clickListener);
        trustedCheckoutView.setOnClickListener(clickListener);
        myDataView.setOnClickListener(clickListener);
        allInfoView.setOnClickListener(clickListener);
    }

    /**
     * Clears every row, then marks the one whose id matches; an unknown id leaves all rows cleared
     * and selectedView null. The logout row gets the selected look but no SelectedItem, so
     * selectedView stays null for it.
     */
    private void selectView(int id) {
        LOGGER.d("selectView()");
        deselectAll();

        if (id == notepadView.getId()) {
            notepadView.setSelected(true);
            selectedView = SelectedItem.SELECT_NOTEPAD_ITEM;
        } else if (id == searchesView.getId()) {
            searchesView.setSelected(true);
            selectedView = SelectedItem.SELECT_SEARCHES;
        } else if (id == loginView.getId()) {
            loginView.setSelected(true);
            selectedView = SelectedItem.SELECT_LOGIN;
        } else if (id == logoutView.getId()) {
            logoutView.setSelected(true);
        } else if (id == registerView.getId()) {
            registerView.setSelected(true);
            selectedView = SelectedItem.SELECT_REGISTER_ITEM;
        } else if (id == trustedCheckoutView.getId()) {
            trustedCheckoutView.setSelected(true);
            selectedView = SelectedItem.SELECT_TCO;
        } else if (id == myDataView.getId()) {
            myDataView.setSelected(true);
            selectedView = SelectedItem.SELECT_MY_DATA;
        } else if (id == allInfoView.getId()) {
            allInfoView.setSelected(true);
            selectedView = SelectedItem.SELECT_ALL_INFO_TCO;
        }
    }

    /**
     * Resets both the rows' selected flags and selectedView, so a save right after stores null.
     */
    private void deselectAll() {
        notepadView.setSelected(false);
        searchesView.setSelected(false);
        loginView.setSelected(false);
        logoutView.setSelected(false);
        registerView.setSelected(false);
        trustedCheckoutView.setSelected(false);
        myDataView.setSelected(false);
        allInfoView.setSelected(false);

        selectedView = null;
    }

    /**
     * The select helpers below only change which row looks selected; they do not swap the content
     * fragment.
     */
    void selectLoginItem() {
        selectView(R.id.my_chrono_login);
    }

    void selectRegisterItem() {
        selectView(R.id.my_chrono_register);
    }

    /**
     * Also reloads user data so the checkout count in the subtitle is refreshed.
     */
    void selectTcoItem() {
        selectView(R.id.my_chrono_tcinfo);
        startCheckForUserData(null);
    }

    void selectNotepad() {
        selectView(R.id.my_chrono_notepad);
    }

    void selectMyData() {
        selectView(R.id.my_chrono_mydata);
    }

    /**
     * Opens a separate activity rather than replacing content in this menu's handler.
     */
    private void showAdditionalFeatures() {
        LOGGER.d("showAdditionalFeatures()");
        Intent intent = new Intent(getActivity(), AdditionalFeaturesActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    protected boolean shouldDisplayMyChronoMenu() {
        return false;
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.LEFT;
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.my_chrono_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return null;
    }

    /**
     * Swaps the row visibility to the logged-in set, then clicks the notepad row through the
     * shared listener so the notepad content opens, unless that row is already selected. The
     * subtitles are redrawn last with the logged-in user's counts.
     */
    @Override
    public void onLogin() {
        LOGGER.d("onLogin()");
        loginLayout.setVisibility(View.GONE);
        logoutView.setVisibility(View.VISIBLE);
        registerView.setVisibility(View.GONE);

        notepadView.performClick();

        additionalFeaturesView.setVisibility(View.VISIBLE);
        this.updateSubtitles();
    }

    /**
     * Restores the logged-out rows and clears the selection; content fragments already on screen
     * are left to the handler.
     */
    @Override
    public void onLogout() {
        LOGGER.d("onLogout()");
        logoutView.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        registerView.setVisibility(View.VISIBLE);

        additionalFeaturesView.setVisibility(View.GONE);
        deselectAll();
        this.updateSubtitles();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listener and subscriber registrations are paired with onPause, so login changes and
        // selection messages only reach this fragment while it is resumed.
        UserStatusBroadcastReceiver.registerListener(this);
        fragmentHandler.registerSubscriber(ON_MESSAGE_SELECTED_ITEM, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        UserStatusBroadcastReceiver.unregisterListener(this);
        fragmentHandler.unregisterSubscriber(ON_MESSAGE_SELECTED_ITEM, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGGER.d(String.format("onSaveInstanceState(selectedView = %s)",
                selectedView == null ? "selectedView is null" : selectedView.name()));
        // Stores selectedView even when null, so a recreation without a selection restores null.
        outState.putSerializable(SELECTED_ITEM, selectedView);
    }

    /**
     * Asks for confirmation first; cancel only closes the dialog. On OK the user is logged out
     * through UserService and a LOGOUT status is broadcast to UserStatusBroadcastReceiver.
     */
    private void logoutClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle(resourcesService.getStringForKey("mychrono24.logout"));
        builder.setMessage(resourcesService.getStringForKey("mychrono24.ask-for-logout"));
        builder.setPositiveButton(resourcesService .getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                userService.logOut();

                Intent intent = new Intent(getActivity(), UserStatusBroadcastReceiver.class);
                intent.putExtra("status", UserStatusBroadcastReceiver.Status.LOGOUT);
                getActivity().sendBroadcast(intent);
            }
        });
        builder.setNegativeButton(resourcesService.getStringForKey("global.cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onMessage(int what, Bundle data) {
        super.onMessage(what, data);
        LOGGER.d(String.format("onMessage(with requestCode = %d)", what));
        // Messages of other ids, or without data, are ignored; the bundle must hold a non-null
        // item because selectItem logs its name.
        if (what == ON_MESSAGE_SELECTED_ITEM && data != null) {
            selectItem((SelectedItem) data.getSerializable(SELECTED_ITEM));
        }
    }

    /**
     * Maps each item to its row id and marks it selected without opening content. The argument
     * must be non-null since its name is logged before the switch.
     */
    private void selectItem(SelectedItem selectedItem) {
        LOGGER.d(String.format("selectItem(itemType = %s)", selectedItem.name()));

        switch (selectedItem) {
            case SELECT_REGISTER_ITEM:
                selectView(R.id.my_chrono_register);
                break;
            case SELECT_SEARCHES:
                selectView(R.id.my_chrono_saved_searches);
                break;
            case SELECT_NOTEPAD_ITEM:
                selectView(R.id.my_chrono_notepad);
                break;
            case SELECT_LOGIN:
                selectView(R.id.my_chrono_login);
                break;
            case SELECT_MY_DATA:
                selectView(R.id.my_chrono_mydata);
                break;
            case SELECT_TCO:
                selectView(R.id.my_chrono_tcinfo);
                break;
            case SELECT_ALL_INFO_TCO:
                selectView(R.id.all_trusted_checkout_information);
                break;
            case DESELECT_ALL_ITEMS:
                deselectAll();
                break;
        }
    }

    /**
     * DESELECT_ALL_ITEMS is the only value without a row; selecting it clears all rows.
     */
    public enum SelectedItem {
        SELECT_REGISTER_ITEM, SELECT_NOTEPAD_ITEM, SELECT_SEARCHES,
        SELECT_MY_DATA, SELECT_TCO, SELECT_LOGIN,
        SELECT_ALL_INFO_TCO, DESELECT_ALL_ITEMS
    }

    /**
     * Leaves the layout alone when checkout or saved searches is selected. Otherwise, for a
     * logged-in user, it pops the back stack and, when no fragment tagged with the notepad's
     * simple name is found, opens the notepad and selects its row. For example, logged in with
     * SELECT_MY_DATA and no notepad present, the menu ends on the notepad.
     */
    private void refreshLayout() {
        LOGGER.d("refreshLayout()");
        if (selectedView == SelectedItem.SELECT_TCO || selectedView == SelectedItem.SELECT_SEARCHES) {
            return;
        }
        boolean isUserLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();
        if (isUserLoggedIn) {
            popBackStack();
            if (fragmentHandler.getFragmentManager() != null &&
                    fragmentHandler.getFragmentManager().findFragmentByTag(NotepadFragment.class.getSimpleName()) == null) {
                replaceFragment(new NotepadFragment());
                selectView(R.id.my_chrono_notepad);
            }
        }
    }

    /**
     * Each of these checks looks up a fragment by its class's simple name in the handler; a
     * handler that is not set yet counts as "not displayed".
     */
    private boolean isAllInformationTCODisplayed() {
        return fragmentHandler != null &&
                fragmentHandler.isFragmentPresentInHandler(TrustedCheckoutInfoFragment.class.getSimpleName());
    }

    private boolean isTrustedCheckoutDisplayed() {
        return fragmentHandler != null &&
                fragmentHandler.isFragmentPresentInHandler(MyChronoTrustedCheckoutFragment.class.getSimpleName());
    }

    private boolean isMyDataDisplayed() {
        return fragmentHandler != null &&
                fragmentHandler.isFragmentPresentInHandler(MyDataFragment.class.getSimpleName());
    }

    private boolean isNotepadDisplayed() {
        return fragmentHandler != null &&
                fragmentHandler.isFragmentPresentInHandler(NotepadFragment.class.getSimpleName());
    }

    private boolean isSavedSearchDisplayed() {
        return fragmentHandler != null &&
                fragmentHandler.isFragmentPresentInHandler(SavedSearchesFragment.class.getSimpleName());
    }

    private boolean isLoginDisplayed() {
        return fragmentHandler != null &&
                fragmentHandler.isFragmentPresentInHandler(LoginFragment.class.getSimpleName());
    }

    private boolean isRegisterDisplayed() {
        return fragmentHandler != null &&
                fragmentHandler.isFragmentPresentInHandler(RegisterFragment.class.getSimpleName());
    }

    /**
     * Marks the row first, then records a tracking event where one is defined and opens the
     * matching content. The logout row opens only the confirmation dialog, and additional features
     * starts another activity.
     */
    private void handleSelection(int viewId) {
        selectView(viewId);
        switch (viewId) {
            case R.id.my_chrono_notepad:
                replaceFragment(new NotepadFragment());
                break;
            case R.id.my_chrono_saved_searches:
                replaceFragment(new SavedSearchesFragment());
                break;
            case R.id.my_chrono_mydata:
                trackEvent(R.string.my_chrono_tracking_selection, R.string.my_chrono_home_tracking_mydata);
                showMyData();
                break;
            case R.id.my_chrono_tcinfo:
                trackEvent(R.string.my_chrono_tracking_selection, R.string.trusted_checkout_selection_tracking);
                showTrustedCheckout();
                break;
            case R.id.my_chrono_login:
                trackEvent(R.string.my_chrono_tracking_selection, R.string.login_tracking_login);
                showLogin();
                break;
            case R.id.my_chrono_logout:
                trackEvent(R.string.my_chrono_tracking_selection, R.string.my_chrono_tracking_logout);
                logoutClicked();
                break;
            case R.id.my_chrono_addition_feature:
                showAdditionalFeatures();
                break;
            case R.id.my_chrono_register:
                trackEvent(R.string.register_tracking_action);
                showRegisterFragment();
                break;
            case R.id.all_trusted_checkout_information:
                trackEvent(R.string.my_chrono_tracking_selection, R.string.trusted_checkout_selection_tracking);
                showAllTCOInformation();
        }
    }

    /**
     * Every content fragment opened from this menu is flagged as coming from it before being
     * shown.
     */
    private void showAllTCOInformation() {
        TrustedCheckoutInfoFragment trustedCheckoutInfoFragment = new TrustedCheckoutInfoFragment();
        trustedCheckoutInfoFragment.setFromMyChrono(true);
        replaceFragment(trustedCheckoutInfoFragment);
    }

    /**
     * Without a login it redirects to the login row and content and shows a toast explaining why,
     * instead of opening the data form.
     */
    private void showMyData() {
        if (userService.isUserLoggedIn()) {
            MyDataFragment dataFragment = new MyDataFragment();
            dataFragment.setIsForUserDataEntry(true);
            dataFragment.setFromMyChrono(true);
            replaceFragment(dataFragment);
        } else {
            handleSelection(loginView.getId());
            Toast.makeText(getActivity(), resourcesService.getStringForKey("mychrono24.loginForUserData"), Toast.LENGTH_LONG).show();
        }
    }

    private void showRegisterFragment() {
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setFromMyChrono(true);
        replaceFragment(registerFragment);
    }

    private void showLogin() {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setFromMyChrono(true);
        replaceFragment(loginFragment);
    }

    /**
     * Same login guard as showMyData, with its own toast text.
     */
    private void showTrustedCheckout() {
        if (userService.isUserLoggedIn()) {
            MyChronoTrustedCheckoutFragment trustedCheckoutFragment = new MyChronoTrustedCheckoutFragment();
            replaceFragment(trustedCheckoutFragment);
        } else {
            handleSelection(loginView.getId());
            Toast.makeText(getActivity(), resourcesService.getStringForKey("mychrono24.loginForTC"), Toast.LENGTH_LONG).show();
        }
    }
}
