/*
 * Drives phone-layout navigation for the My Chrono section by managing a fragment back stack. When
 * the activity is created it builds a ChronoViewStackHandler, adds the home fragment once (found
 * by its simple class name), and pushes a login fragment if the "showLogin" argument asks for it.
 * Presenter callbacks from child fragments push web views or fragments, pop a given depth, or
 * clear back to the root and point the home fragment at a named screen. The user-status listener
 * is registered only between onResume and onPause, so a logout resets the stack only while the
 * handler is resumed.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.model.WebViewData;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class MyChronoPhoneFragmentHandler extends BasePhoneFragmentHandler implements UserStatusListener, LoginPresenter, MyChronoPresenter, ChronoViewStackListener {

    private static final Logger LOGGER = LoggerFactory.getInstance(MyChronoPhoneFragmentHandler.class);
    public static final String MY_DATA = "MyData";
    public static final String TC = "TrustedCheckout";
    public static final String NOTEPAD = "Notepad";
    /**
     * Deep link from the "showTcOffer" argument; it is handed only to a newly created home
     * fragment.
     */
    private String tcDeepLink;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LOGGER.d("onActivityCreated");
        // Built before any fragment is added, so the stack handler exists for every later
        // navigation call.
        chronoViewStackHandler = new ChronoViewStackHandler(this, fragmentManager, isTablet);

        boolean isUserLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();
        boolean showLogin = false;
        if (getArguments() != null) {
            showLogin = getArguments().getBoolean("showLogin", false);
            tcDeepLink = getArguments().getString("showTcOffer");
        }
        String tag = MyChronoHomeFragment.class.getSimpleName();
        // Reusing a fragment already found by tag avoids adding a second home fragment when the
        // activity is recreated; a reused fragment does not get the deep link set again.
        MyChronoHomeFragment fragment = (MyChronoHomeFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new MyChronoHomeFragment();
            fragment.setTcDeepLink(tcDeepLink);
            addFragmentsInBackstack(fragment);
        }
        // Login is pushed on top of home only when it was requested and nobody is logged in.
        if (showLogin && !isUserLoggedIn) showLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so status callbacks arrive only while this
        // handler is resumed.
        UserStatusBroadcastReceiver.registerListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        UserStatusBroadcastReceiver.unregisterListener(this);
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.my_chrono_tracking_category;
    }

    @Override
    public void onLogin() {
    }

    @Override
    public void onLogout() {
        popAllToRootFragment();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void handleMyChrono(String clickedElement) {

    }

    @Override
    public void showLogin() {
        if (getArguments() != null) {
            // Clearing the flag stops a later onActivityCreated with the same arguments from
            // pushing login again.
            getArguments().remove("showLogin");
        }
        addFragmentsInBackstack(new LoginFragment());
    }



    @Override
    public void addNewWebViewFragmentInStack(WebViewData data) {
        // The position is the entry count before the replace. For example, with 2 entries the new
        // web view gets position 2.
        data.setStackPosition(fragmentManager.getBackStackEntryCount());
        TrustedCheckoutItemWebViewFragment fragment = new TrustedCheckoutItemWebViewFragment();
        fragment.setData(data);
        replaceFragmentsInBackstack(fragment);
    }

    @Override
    public void addNewFragmentInStack(HandledFragment fragment) {
        replaceFragmentsInBackstack(fragment);
    }

    @Override
    public void setTitle(String title) {
        setTitle(title, 0, 0);
    }

    @Override
    public void goBack(int depth) {
        // Pops one entry per pass, so a depth of zero or less pops nothing.
        for (int i = 0; i < depth; i++) {
            popBackStack();
        }
    }

    @Override
    public void emptyStack() {
        popAllToRootFragment();
    }

    @Override
    public void goToLoginFragment() {
        // Clearing to the root first means the login fragment lands directly above home.
        popAllToRootFragment();
        showLogin();

    }

    @Override
    public void goToMyData() {
        popAllToRootFragment();
        showHomeForScreen(MY_DATA);
    }

    @Override
    public void goToTrustedCheckout() {
        popAllToRootFragment();
        showHomeForScreen(TC);
    }

    @Override
    public void goToExternalBrowser(Uri uri) {
        HandledFragment lastFragment = getLastAddedFragmentHandled();
        // The web view on top is refreshed before the browser opens, so it shows fresh content
        // when the user returns.
        if (lastFragment != null && lastFragment instanceof TrustedCheckoutItemWebViewFragment) {
            TrustedCheckoutItemWebViewFragment tcWebView = (TrustedCheckoutItemWebViewFragment) lastFragment;
            tcWebView.refresh();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException,
        // which is not caught here.
        startActivity(intent);
    }

    @Override
    public void goToNotepad() {
        popAllToRootFragment();
        showHomeForScreen(NOTEPAD);
    }

    @Override
    public void displayErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(resourcesService.getStringForKey("global.error.title"))
                .setMessage(resourcesService.getStringForKey("global.unknown.error"))
                .setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Whether the home fragment is found or created, it ends up set to the given screen. A missing
     * one is first pushed by replacing the current fragment.
     */
    public void showHomeForScreen(String screen) {
        String tag = MyChronoHomeFragment.class.getSimpleName();
        MyChronoHomeFragment fragment = (MyChronoHomeFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new MyChronoHomeFragment();
            fragment.setScreen(screen);
            addNewFragmentInStack(fragment);
        }
        fragment.setScreen(screen);
    }

    @Override
    public void trackTC(String source) {
        // The source string is forwarded as the tracked screen name.
        trackScreen(source);
    }
}
