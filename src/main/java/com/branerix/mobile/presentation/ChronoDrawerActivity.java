/*
 * Hosts a drawer-based screen where each drawer item is served by one handler fragment, added
 * under a tag equal to its class name and remembered in lastTag across recreation. onCreate and
 * onNewIntent both route through handleIntent, which starts the home screen, passes view intents
 * to the deep link processor, relaunches search, or swaps the handler for an explicit drawer item.
 * The activity also owns the trusted checkout and login hint overlays, locking the drawer while
 * they show. It forwards post-resume and stop callbacks to the current handler, those overlays and
 * the dialog presenter fragment. On first creation a background loader fetches the app status and
 * then either blocks the app or offers an update dialog.
 */
package com.branerix.mobile.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.AppStatus;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.appusage.BlockUsageActivity;
import com.branerix.mobile.presentation.appusage.UpdateAppDialogFragment;
import com.branerix.mobile.presentation.base.BaseDrawerActivity;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.presentation.base.BaseTrackerFragment;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.DialogPresenterFragment;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.base.WorkerFragment;
import com.branerix.mobile.presentation.deeplinks.DeepLinkProcessor;
import com.branerix.mobile.presentation.home.LoginHintHandler;
import com.branerix.mobile.presentation.home.LoginHintHandlerFactory;
import com.branerix.mobile.presentation.rate.AppRater;
import com.branerix.mobile.presentation.search.TabletSearchMenuItemHandler;
import com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutHandler;
import com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutHandlerFactory;
import com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutPhoneHandler;
import com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutTabletHandler;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Internet;
import com.branerix.mobile.util.LoginHintController;
import com.crashlytics.android.Crashlytics;

import java.util.Set;

public class ChronoDrawerActivity extends BaseDrawerActivity
        implements TrustedCheckoutTabletHandler.OnCloseListener, TrustedCheckoutTabletHandler.Presenter,
        LoginHintHandler.OnCloseListener, LoginHintHandler.Presenter{

    /**
     * Intent action that makes handleIntent launch this activity again with DrawerItems.HOME as
     * the drawer item.
     */
    public static final String HOME_ACTION = "com.branerix.mobile.HOME_ACTIVITY";
    /**
     * Boolean extra; when true, handleIntent refreshes the drawer widgets before it looks at the
     * action.
     */
    public static final String LANGUAGE_CHANGED = "languageChanged";
    /**
     * Boolean extra; it forces the MY_CHRONO drawer item and is copied into the new handler's
     * arguments.
     */
    public static final String SHOW_REGISTER = "registerExtra";
    /**
     * String extra; it is copied into the new handler's arguments whenever it is non-null.
     */
    public static final String SHOW_TC_REQUEST = "showTcOffer";
    private static final String LAST_TAG_EXTRA = "lastTagExtra";

    /**
     * Handler() with no arguments binds to the Looper of the thread running the static
     * initializer; it is used only to post the update dialog out of onLoadFinished.
     */
    private static Handler handler = new Handler();

    private FragmentHandlerProvider provider;
    /**
     * Fully qualified class name of the handler fragment now added; every lookup of the current
     * handler uses it, and it stays null until the first explicit intent unless restored from
     * saved state.
     */
    private String lastTag;
    private DeepLinkProcessor deepLinkDelegate;
    private View navigationView;
    private boolean isTablet;
    private View searchOverlay;
    private TextView actionBarText;
    private TrustedCheckoutHandler trustedCheckoutHandler;
    private TabletSearchMenuItemHandler searchMenuItemHandler;
    private LoginHintHandler loginHintHandler;
    /**
     * Set to false at the end of onPostResume and to true at the end of onStop; the app status
     * callback checks it before posting the update dialog.
     */
    private boolean isStopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Crashlytics.start(this);

        configureActionBar();

        navigationView = findViewById(R.id.top_bar);
        // Tablet mode comes from a boolean resource, and tablets are pinned to landscape below.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        setupSearchOverlay();
        // Both overlay handlers are set up before handleIntent runs, so trustedCheckoutHandler is
        // already assigned when handleExplicitIntent calls trackDrawerItem on it without a null
        // check.
        setupTrustedCheckoutHandler();
        setupLoginHintOverlay();

        if(isTablet) {
            setRequestedOrientation(ChronoOrientation.LANDSCAPE.getSupportedOrientation());
        }

        if(savedInstanceState != null) {
            // lastTag is restored before handleIntent, so a handler that the fragment manager
            // restored is matched by tag and reused rather than added a second time.
            lastTag = savedInstanceState.getString(LAST_TAG_EXTRA);
        }

        // Created before handleIntent because the view branch and handleDeepLinks only act when
        // this is non-null; onDestroy sets it back to null.
        deepLinkDelegate = new DeepLinkProcessor();
        initializeLoadingManagerFragment();
        initializeWorkerFragment();
        handleIntent();

        if (savedInstanceState == null) {
            // Runs only on a fresh start, so recreations do not check the app status again;
            // restartLoader drops any earlier loader under the same id.
            getSupportLoaderManager().restartLoader(ChronoLoaders.APP_STATUS_LOADER.getLoaderId(), null, new AppStatusLoaderCallback());
        }
    }

    private void configureActionBar() {
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        View actionBarView = View.inflate(this, R.layout.action_bar_title_view, null);
        actionBarText = (TextView) actionBarView.findViewById(R.id.action_bar_title_text);

        getActionBar().setCustomView(actionBarView);

    }

    /**
     * Adds a headless DialogPresenterFragment tagged with its simple class name, unless one with
     * that tag already exists, for example one restored after recreation.
     */
    private void initializeLoadingManagerFragment() {
        if (getSupportFragmentManager().findFragmentByTag(DialogPresenterFragment.class.getSimpleName()) == null) {
            getSupportFragmentManager().beginTransaction().add(new DialogPresenterFragment(), DialogPresenterFragment.class.getSimpleName()).commit();
        }

    }

    /**
     * Same once-only add for the headless WorkerFragment, keyed by its simple class name.
     */
    private void initializeWorkerFragment() {
        if (getSupportFragmentManager().findFragmentByTag(WorkerFragment.class.getSimpleName()) == null) {
            getSupportFragmentManager().beginTransaction().add(new WorkerFragment(), WorkerFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LOGGER.d("onNewIntent");
        // Replacing the stored intent makes every later getIntent call in handleIntent and its
        // helpers read the new extras.
        this.setIntent(intent);
        handleIntent();
    }

    @Override
    protected void handleIntent() {

        if (getIntent().getBooleanExtra(LANGUAGE_CHANGED, false)) {
            updateDrawerWidgets();
        }

        String action = getIntent().getAction();

        if (HOME_ACTION.equals(action)) {
            LOGGER.d(HOME_ACTION);
            startHome();
        } else if (Intent.ACTION_VIEW.equals(action)) {
            if(deepLinkDelegate != null) {
                deepLinkDelegate.processDeepLinkViewAction(this);
            }
        }

        else if(Intent.ACTION_SEARCH.equals(action)){
            LOGGER.d(Intent.ACTION_SEARCH);
            // The relaunch intent carries no action, so when it reaches handleIntent it takes the
            // explicit branch with the SEARCH item.
            Intent intent = new Intent(this, ChronoDrawerActivity.class);
            intent.putExtra("drawerItemExtra", DrawerItems.SEARCH);
            startActivity(intent);
        }

        else {
            handleExplicitIntent();
        }
    }

    /**
     * Reads the drawer item extra, which SHOW_REGISTER overrides to MY_CHRONO, and does nothing
     * when there is no item. If the item's handler class matches lastTag, the existing handler is
     * reused. Otherwise the old handler is removed and a new one is built, given arguments and
     * added under its class name.
     */
    private void handleExplicitIntent() {

        // A new provider is created on each explicit intent; later helpers such as
        // getFragmentHandler and processHandlerAlreadyExists use this instance.
        provider = new FragmentHandlerProvider(this);

        DrawerItems item = (DrawerItems) getIntent().getSerializableExtra("drawerItemExtra");
        boolean comesFromRegister = getIntent().getBooleanExtra(SHOW_REGISTER, false);
        if(comesFromRegister) {
            item = DrawerItems.MY_CHRONO;
        }
        if (item != null) {
            LOGGER.d("DrawerItem: " + item.name());
            Class clazz = provider.getFragmentHandlerClass(item);
            LOGGER.d("newIntent with class " + clazz.getSimpleName());

            final BaseFragmentHandler lastHandler = (BaseFragmentHandler) getSupportFragmentManager().findFragmentByTag(lastTag);

            // Tracking happens only for a drawer click with a previous handler present; the
            // trusted checkout handler gets the first chance, and the last handler tracks only
            // when that call returns false.
            if(lastHandler != null && wasClick) {
                if(!trustedCheckoutHandler.trackDrawerItem(item)){
                    lastHandler.trackDrawerAction(item);
                }
            }

            // Tags are set from getName in getFragmentTagFromClass, so this match means the same
            // handler type is already showing, for example a MY_CHRONO intent while the MY_CHRONO
            // handler is current.
            if(clazz.getName().equals(lastTag)) {
                LOGGER.d("newIntent with class same option");
                processHandlerAlreadyExists(item, lastHandler);
                handleDeepLinks();
                // Cleared only after processHandlerAlreadyExists, which reads wasClick to decide
                // whether to pop to the root; both branches clear it so a later intent is not
                // taken for a click.
                wasClick = false;
            }
            else {
                wasClick = false;
                if (lastHandler != null) {
                    LOGGER.d("removed last handler " + lastTag);
                    getSupportFragmentManager().beginTransaction().remove(lastHandler).commit();
                }

                LOGGER.d("add handler " + clazz.getSimpleName());
                BaseFragmentHandler handler = getFragmentHandler(item);
                // Arguments are set while the new fragment is not yet added to the fragment
                // manager.
                addBundleToFragmentHandler(handler);
                handleDeepLinks();
                // getFragmentTagFromClass also updates lastTag to the new class name, so later
                // lookups find this handler.
                getSupportFragmentManager().beginTransaction().add(handler, getFragmentTagFromClass(clazz)).commit();
            }
        }
    }

    /**
     * When neither extra is present, the handler gets no arguments from this method.
     */
    private void addBundleToFragmentHandler(BaseFragmentHandler handler) {
        boolean comesFromRegister = getIntent().getBooleanExtra(SHOW_REGISTER, false);
        if(comesFromRegister) {
            // If both extras are present, the second setArguments() replaces this bundle, so that
            // bundle carries SHOW_REGISTER as well.
            Bundle b = new Bundle(1);
            b.putBoolean(SHOW_REGISTER, true);
            handler.setArguments(b);
        }

        if(getIntent().getStringExtra(SHOW_TC_REQUEST) != null) {
            Bundle b = new Bundle();
            b.putString(SHOW_TC_REQUEST, getIntent().getStringExtra(SHOW_TC_REQUEST));
            if(comesFromRegister) b.putBoolean(SHOW_REGISTER, true);
            handler.setArguments(b);
        }
    }

    private void handleDeepLinks() {
        if(deepLinkDelegate != null) {
            deepLinkDelegate.handleDeepLinkOnFragmentHandler(this);
        }
    }

    private BaseFragmentHandler getFragmentHandler(DrawerItems item) {
        BaseFragmentHandler handler = provider.getFragmentHandler(item);

        // Rewrites the stored intent from LOGIN to MY_CHRONO, so any later read of this activity's
        // intent sees MY_CHRONO instead of LOGIN.
        resetLogin(item);
        return handler;
    }

    private void resetLogin(DrawerItems item) {
        if(item == DrawerItems.LOGIN){
            Intent intent = getIntent();
            intent.putExtra("drawerItemExtra", DrawerItems.MY_CHRONO);
            setIntent(intent);
        }
    }

    private void processHandlerAlreadyExists(DrawerItems item, BaseFragmentHandler lastHandler) {
            // Lets the provider update the existing handler for the item, applies the same LOGIN
            // rewrite, and on a drawer click pops the handler's stack back to its root fragment.
            provider.handlerAlreadyExists(this, item, lastHandler);
            resetLogin(item);

            if (wasClick) {
                LOGGER.d("pop to root of last handler");
                lastHandler.popAllToRootFragment();
            }
    }

    @Override
    protected void onPostResume() {
        LOGGER.d("onPostResume");
        super.onPostResume();

        AppRater.checkToShowRateDialog(this);

        // The post-resume signal goes to the current handler, the login hint, trusted checkout and
        // the dialog presenter, each only when present; isStopped is cleared last.
        final BaseFragmentHandler lastHandler = (BaseFragmentHandler) getSupportFragmentManager().findFragmentByTag(lastTag);

        if(lastHandler != null) {
            lastHandler.onPostResumeCalled();
        }

        if (loginHintHandler != null) {
            loginHintHandler.onPostResumeCalled();
        }

        if(trustedCheckoutHandler != null) {
            trustedCheckoutHandler.onPostResumeCalled();
        }

        final DialogPresenterFragment loadingManager = (DialogPresenterFragment) getSupportFragmentManager().findFragmentByTag(DialogPresenterFragment.class.getSimpleName());
        if(loadingManager != null) {
            loadingManager.onPostResumeCalled();
        }

        isStopped = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGGER.d("onSaveInstanceState");
        // Persisting the tag lets the recreated activity find its restored handler in onCreate.
        outState.putString(LAST_TAG_EXTRA, lastTag);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Mirrors onPostResume with stop callbacks, then marks the activity stopped so no update
        // dialog is posted while it is stopped.
        final BaseFragmentHandler lastHandler = (BaseFragmentHandler) getSupportFragmentManager().findFragmentByTag(lastTag);

        if(lastHandler != null) {
            lastHandler.onStopCalled();
        }

        if(trustedCheckoutHandler != null) {
            trustedCheckoutHandler.onStopCalled();
        }

        if(loginHintHandler != null){

            loginHintHandler.onStopCalled();
        }

        final DialogPresenterFragment loadingManager = (DialogPresenterFragment) getSupportFragmentManager().findFragmentByTag(DialogPresenterFragment.class.getSimpleName());
        if(loadingManager != null) {
            loadingManager.onStopCalledOnActivity();
        }

        isStopped = true;

    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so that the deep link steps in handleIntent and
        // handleDeepLinks are skipped from here on.
        deepLinkDelegate = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Phones keep the base menu; tablets add a search item titled from resourcesService and
        // tie the search overlay's visibility to the search view opening and closing.
        if(!isTablet) {
            return super.onCreateOptionsMenu(menu);
        } else {
            getMenuInflater().inflate(R.menu.search_menu, menu);
            MenuItem item = menu.findItem(R.id.action_search);
            item.setTitle(resourcesService.getStringForKey("global.search"));

            searchMenuItemHandler = new TabletSearchMenuItemHandler(this, item);
            searchMenuItemHandler.setSearchItemClickListener(new TabletSearchMenuItemHandler.OnSearchItemClickListener() {
                @Override
                public void onSearchViewClicked() {
                    if (searchOverlay != null) {
                        searchOverlay.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSearchViewClosed() {
                    if (searchOverlay != null) {
                        searchOverlay.setVisibility(View.GONE);
                    }
                }
            });

            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item selection first hides the search overlay and collapses the search view.
        closeSearchOverlay();

        return super.onOptionsItemSelected(item);
    }

    private void startHome() {
        Intent homeIntent = new Intent(this, ChronoDrawerActivity.class);
        homeIntent.putExtra("drawerItemExtra", DrawerItems.HOME);
        startActivity(homeIntent);
    }

    private String getFragmentTagFromClass(Class clazz) {
        // Side effect: building a tag also records it as lastTag.
        lastTag = clazz.getName();
        return clazz.getName();
    }

    @Override
    public void onBackPressed() {
        
        // Back is handled in priority order: the expanded search view, then a visible login hint,
        // then the tablet trusted checkout if it is displayed, and otherwise the base handling
        // with lastTag.
        if(searchMenuItemHandler!=null && searchMenuItemHandler.isSearchActionViewExpanded()){
            searchMenuItemHandler.collapseSearchActionView();
        } else if (loginHintHandler!=null && loginHintHandler.isDisplayed()) {
            loginHintHandler.onBackButtonPressed();
        } else if(isTablet && trustedCheckoutHandler != null && trustedCheckoutHandler.isTrustedCheckoutDisplayed()) {
            trustedCheckoutHandler.backPressed();
        } else if(!isTablet && trustedCheckoutHandler != null && trustedCheckoutHandler instanceof TrustedCheckoutPhoneHandler){
            if (!((TrustedCheckoutPhoneHandler) trustedCheckoutHandler).handleBackPressed()) {
                super.onBackPressed(lastTag);
            }
        } else {
            super.onBackPressed(lastTag);
        }
    }

    @Override
    protected void onLogoutClicked() {

        final BaseFragmentHandler lastHandler = (BaseFragmentHandler) getSupportFragmentManager().findFragmentByTag(lastTag);
        if(lastHandler != null) {
            // The logout is tracked on the current handler before the base logout runs.
            lastHandler.trackDrawerAction(DrawerItems.LOGOUT);
        }

        super.onLogoutClicked();
    }

    private void setupSearchOverlay() {
        // The overlay is looked up by id and wired only when it exists; tapping it hides the
        // keyboard and closes the search.
        searchOverlay = findViewById(R.id.search_overlay);
        if (searchOverlay != null) {
            searchOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard(view);
                    closeSearchOverlay();
                }
            });
        }
    }

    private void setupTrustedCheckoutHandler() {

        // The factory is called once here only to get the class name to search for. When no
        // fragment is found it is called again for the instance, which is cast to
        // BaseTrackerFragment and added without a container. After recreation the restored
        // fragment is reused.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TrustedCheckoutHandlerFactory.getTrustedCheckoutHandler(this).getClass().getSimpleName());

        if (fragment == null) {

            trustedCheckoutHandler = TrustedCheckoutHandlerFactory.getTrustedCheckoutHandler(this);
            BaseTrackerFragment basefragment = (BaseTrackerFragment) trustedCheckoutHandler;
            getSupportFragmentManager().beginTransaction().add(basefragment, basefragment.getClass().getSimpleName()).commit();
        } else {

            trustedCheckoutHandler = (TrustedCheckoutHandler) fragment;
        }
    }

    private void setupLoginHintOverlay() {
        View loginHintOverlay = findViewById(R.id.login_hint_overlay);

        // A new handler is built on each onCreate, with this activity as both its close listener
        // and its presenter.
        loginHintHandler = LoginHintHandlerFactory.getLoginHintHandler(
                this,
                this,
                loginHintOverlay);
    }

    private void showLoginHint() {

        // On phones the handler is a fragment added once into the login_hint_overlay container. On
        // tablets it is rebuilt if removeLoginHintHandler nulled it, then shown with the anchor
        // offset.
        if(!isTablet && getSupportFragmentManager().findFragmentByTag(loginHintHandler.getClass().getSimpleName()) == null) {
            BasePhoneFragmentHandler basefragment = (BasePhoneFragmentHandler) loginHintHandler;
            getSupportFragmentManager().beginTransaction().add(R.id.login_hint_overlay, basefragment, basefragment.getClass().getSimpleName()).commit();
        }

        if(isTablet){
            if (loginHintHandler == null) setupLoginHintOverlay();
            loginHintHandler.showOverlay(getAnchorIndicatorPaddingLeft());
        }
    }

    @Override
    protected void onDrawerOpen(View drawerView) {
        super.onDrawerOpen(drawerView);

        // Opening the drawer closes the search first; trusted checkout may claim the tracking,
        // otherwise the last handler tracks with a null item.
        BaseFragmentHandler lastHandler = (BaseFragmentHandler) getSupportFragmentManager().findFragmentByTag(lastTag);
        closeSearchOverlay();
        if((trustedCheckoutHandler == null || !trustedCheckoutHandler.trackDrawerOpen()) && lastHandler != null){
            lastHandler.trackDrawerAction(null);
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        closeSearchOverlay();
    }

    private void closeSearchOverlay() {
        if (searchOverlay != null) {
            searchOverlay.setVisibility(View.GONE);
        }

        if (searchMenuItemHandler != null) {
            searchMenuItemHandler.collapseSearchActionView();
        }
    }

    @Override
    public void showTrustedCheckoutForWatch(ObdaLia data) {
        trustedCheckoutHandler.showTrustedCheckoutForWatch(data);
        // menu is inherited; clearing it hides the action items while checkout shows, and
        // onTrustedCheckoutClose rebuilds them through invalidateOptionsMenu.
        menu.clear();

        if(isTablet) {
            disableDrawer();
        }
    }

    @Override
    public void showTrustedCheckoutInformation() {

        // When offline the request is dropped and nothing changes.
        if(Internet.isOnline()) {
            trustedCheckoutHandler.showTrustedCheckoutInformation();
            menu.clear();

            if (isTablet) {
                disableDrawer();
            }

        }
    }

    private void enableDrawer() {
        // Undoes disableDrawer and also turns on the up indicator, which disableDrawer leaves
        // unchanged.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        if(getActionBar() != null) {
            getActionBar().setHomeButtonEnabled(true);
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void disableDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if(getActionBar() != null) {
            getActionBar().setHomeButtonEnabled(false);
        }
    }

    public boolean shouldShowLoginHint() {
        // The hint is wanted only when no user is logged in and LoginHintController reports that
        // enough time has passed.
        boolean isUserLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();

        return !isUserLoggedIn && LoginHintController.didEnoughTimePass();
    }

    @Override
    public void showLoginHintIfNeeded() {
        if (shouldShowLoginHint()) {
            // A null handler counts as not displayed, which is the tablet case after the overlay
            // was closed.
            if (loginHintHandler == null || !loginHintHandler.isDisplayed()) {
                showLoginHintOverlay();
            }
        }
    }

    @Override
    public void hideLoginHint() {
        closeLoginHintOverlay();
    }

    @Override
    public void onLogout() {
        super.onLogout();

        if(loginHintHandler != null) {
            LoginHintController.persistLoginHintStartTime();
        }
    }

    private void showLoginHintOverlay() {

        if(isTablet) {
            // On tablets the My Chrono action view is disabled while the hint shows; the drawer is
            // locked in both modes.
            View view = getMyChronoActionView();
            if (view != null) {
                view.setEnabled(false);
            }
        }

        disableDrawer();
        showLoginHint();
    }

    private void closeLoginHintOverlay() {
        // Reverses showLoginHintOverlay: hides the overlay, re-enables the tablet action view,
        // removes the handler and unlocks the drawer.
        if(loginHintHandler != null) {
            loginHintHandler.hideOverlay();
        }

        if(isTablet) {
            View view = getMyChronoActionView();
            if (view != null) {
                view.setEnabled(true);
            }
        }

        removeLoginHintHandler();
        enableDrawer();

    }

    private void removeLoginHintHandler(){

        // Phones remove the fragment but keep the field; tablets drop the reference, so
        // showLoginHint builds a new handler next time.
        if(!isTablet && loginHintHandler != null) {
            getSupportFragmentManager().beginTransaction().remove((BasePhoneFragmentHandler)loginHintHandler).commit();
        } else {
            loginHintHandler = null;
        }
    }

    /**
     * Horizontal offset of the My Chrono action view's centre from the hint content's left edge.
     * Example: content at x 40 and a view at x 600 with width 80 gives (600 - 40) + 40 = 600.
     * Without an action view the result is the content's own screen x.
     */
    private int getAnchorIndicatorPaddingLeft() {
        View anchorIndicatorView = getMyChronoActionView();
        int anchorIndicatorPaddingLeft;

        int[] leftPadding = new int[2];
        findViewById(R.id.login_hint_content).getLocationOnScreen(leftPadding);

        if (anchorIndicatorView == null) {
            anchorIndicatorPaddingLeft = leftPadding[0];
        } else {
            int[] actionMenuLocation = new int[2];
            anchorIndicatorView.getLocationOnScreen(actionMenuLocation);
            anchorIndicatorPaddingLeft = (actionMenuLocation[0] - leftPadding[0]) +
                    (anchorIndicatorView.getWidth() / 2);
        }
        return anchorIndicatorPaddingLeft;
    }

    private View getMyChronoActionView() {
        // menu is inherited; this returns null when the menu has no My Chrono item.
        MenuItem myChronoMenuItem = menu.findItem(R.id.my_chrono);
        return myChronoMenuItem == null ? null : myChronoMenuItem.getActionView();
    }

    @Override
    public void onLoginHintClose() {
        closeLoginHintOverlay();
    }

    @Override
    public void onTrustedCheckoutClose() {
        invalidateOptionsMenu();

        if(isTablet) {
            enableDrawer();
        }
    }

    public View getNavigationView() {
        return this.navigationView;
    }

    public TextView getTitleView() {
        return actionBarText;
    }

    /**
     * True between onStop and the next onPostResume.
     */
    public boolean isStopped() {
        return isStopped;
    }

    public TrustedCheckoutHandler getTrustedCheckoutHandler() {
        return trustedCheckoutHandler;
    }

    private class AppStatusLoaderCallback implements LoaderManager.LoaderCallbacks<AppStatus> {

        @Override
        public Loader<AppStatus> onCreateLoader(int id, Bundle args) {
            return new AsyncTaskLoader<AppStatus>(ChronoDrawerActivity.this) {
                @Override
                protected void onStartLoading() {
                    super.onStartLoading();
                    if (isStarted()) {
                        forceLoad();
                    }
                }

                @Override
                public AppStatus loadInBackground() {
                    // Runs on the loader's background thread.
                    return ServiceFactory.getInstance().getAppStatusService().getAppStatus();
                }
            };
        }

        @Override
        public void onLoadFinished(Loader<AppStatus> loader, final AppStatus appStatus) {
            // Destroying the loader at once means this result is handled a single time and is not
            // redelivered after a restart or configuration change.
            getSupportLoaderManager().destroyLoader(ChronoLoaders.APP_STATUS_LOADER.getLoaderId());

            // A blocked status hands the status to BlockUsageActivity and finishes this activity.
            if(appStatus.blockAppUsage) {
                Intent intent = new Intent(ChronoDrawerActivity.this, BlockUsageActivity.class);
                intent.putExtra("appStatus", appStatus);
                startActivity(intent);
                finish();
            } else if (appStatus.message != null) {
                Set<String> updateIds = (Set<String>) ServiceFactory.getInstance().getSharedPreferencesManager().getPersistedObject("updateId");
                // The dialog is offered only when the persisted set lacks this update id and the
                // activity is not stopped; for example, a set holding "a" with updateId "b" shows
                // it.
                if((updateIds == null || !updateIds.contains(appStatus.updateId)) && !isStopped) {
                    // Fragment transactions are not allowed inside onLoadFinished in the support
                    // loader framework, so the dialog is posted to run after this callback
                    // returns.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            UpdateAppDialogFragment fragment = new UpdateAppDialogFragment();
                            fragment.setAppStatus(appStatus);
                            fragment.show(getSupportFragmentManager(), UpdateAppDialogFragment.class.getSimpleName());
                        }
                    });
                }
            }
        }

        /**
         * Nothing from the loader's data is held, so there is nothing to release.
         */
        @Override
        public void onLoaderReset(Loader<AppStatus> loader) {

        }
    }

}
