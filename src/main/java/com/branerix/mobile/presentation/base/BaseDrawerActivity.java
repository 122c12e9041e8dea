/*
 * Base activity for screens with a navigation drawer. It builds the drawer, its action bar toggle
 * and a list of DrawerItems; a tap on an item becomes an intent that the subclass's handleIntent
 * processes. It keeps the drawer lock mode in step with device form and action mode: locked closed
 * on phones in landscape and while an action mode runs, unlocked otherwise. While resumed it
 * listens for login, logout and user-load events and redraws the drawer list on each. Logout goes
 * through a confirmation dialog, then logs out through the user service and broadcasts a LOGOUT
 * status.
 */
package com.branerix.mobile.presentation.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.mychrono.UserLoadBroadcastReceiver;
import com.branerix.mobile.presentation.mychrono.UserLoadListener;
import com.branerix.mobile.presentation.mychrono.UserStatusBroadcastReceiver;
import com.branerix.mobile.presentation.mychrono.UserStatusListener;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.util.EasyTrackerWrapper;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public abstract class BaseDrawerActivity extends BaseTrackerActivity implements UserStatusListener, UserLoadListener {

    public static final String DRAWER_ITEM_EXTRA = "drawerItemExtra";

    /**
     * Created per instance from the runtime class, so log lines name the concrete subclass.
     */
    protected Logger LOGGER = LoggerFactory.getInstance(getClass());
    /**
     * Set to true by every drawer item click and never cleared in this class.
     */
    protected boolean wasClick = false;
    /**
     * Last menu passed to onCreateOptionsMenu. onDrawerOpen clears it, so the options menu must
     * exist before the drawer first opens.
     */
    protected Menu menu;
    protected ResourcesService resourcesService;
    protected DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerListener;
    private ActionMode actionMode;
    private DrawerAdapter adapter;
    /**
     * Read from boolean resources at creation. Together they decide the lock mode: only a phone in
     * landscape keeps the drawer locked closed.
     */
    private boolean isLandscape;
    private boolean isTablet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LOGGER.d("onCreate");
        setContentView(R.layout.drawer_activity);

        resourcesService = ServiceFactory.getInstance().getResourcesService();

        isLandscape = getResources().getBoolean(R.bool.isLandscape);
        isTablet = getResources().getBoolean(R.bool.isTablet);

        setupDrawer();
    }

    private void setupDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the action bar home icon. Opening clears the current menu;
        // closing calls invalidateOptionsMenu so the screen's menu items are rebuilt.
        drawerListener = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.head_menu, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                onDrawerOpen(drawerView);
                // Each opening is recorded as a screen view under the menu screen name.
                trackDrawerOpened();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }
        };

        drawerLayout.setDrawerListener(drawerListener);
        adapter = new DrawerAdapter(this);
        ListView drawerList = (ListView) findViewById(R.id.drawer_list);
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Both calls make the home icon tappable, so onOptionsItemSelected can pass home taps to
        // the toggle.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
    }

    private void trackDrawerOpened() {
        String screenNameString = getString(R.string.menu_screen_name);
        EasyTrackerWrapper.getInstance().trackScreen(screenNameString);
    }

    protected void onDrawerOpen(View drawerView) {
        LOGGER.d("onDrawerOpen");
        // Hides the current screen's action items while the drawer covers it; onDrawerClosed
        // brings them back.
        menu.clear();

        // Ending a running action mode triggers onActionModeFinished, which sets the lock mode
        // again.
        if (actionMode != null) {
            actionMode.finish();
        }

        hideKeyboard(drawerView);
    }

    /**
     * Called after a drawer item click has replaced the activity intent with one carrying the
     * chosen item under DRAWER_ITEM_EXTRA.
     */
    protected abstract void handleIntent();

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        LOGGER.d("onActionModeStarted");
        actionMode = mode;
        // Locked closed so the drawer cannot open over an active action mode. It is unlocked again
        // when the mode finishes, except on phones in landscape.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        LOGGER.d("onActionModeFinished");
        actionMode = null;
        // Same rule as onPostCreate. Example: a phone in landscape (isLandscape true, isTablet
        // false) stays locked closed, and a tablet in landscape is unlocked.
        drawerLayout.setDrawerLockMode(isLandscape && !isTablet ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LOGGER.d("onResume");
        // Paired with the unregister calls in onPause, so this activity is registered only between
        // onResume and onPause.
        UserStatusBroadcastReceiver.registerListener(this);
        UserLoadBroadcastReceiver.registerListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LOGGER.d("onPause");
        UserStatusBroadcastReceiver.unregisterListener(this);
        UserLoadBroadcastReceiver.unregisterListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LOGGER.d("onStop");
        // Closing on stop means the activity comes back with the drawer shut.
        drawerLayout.closeDrawers();
    }

    @Override
    public void onLogin() {
        // Redraws the drawer list so its entries reflect the new login state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLogout() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
        // do nothing
    }

    @Override
    public void onUserLoaded() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        LOGGER.d("onPostCreate");
        // Syncs the toggle indicator with the drawer state after any restore.
        drawerListener.syncState();

        // A drawer restored as open is closed, so every creation starts with it shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }

        if (isLandscape && !isTablet) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LOGGER.d("onConfigurationChanged");
        // The toggle must be told about configuration changes to update its indicator.
        drawerListener.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LOGGER.d("onCreateOptionsMenu");
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance and consumes home icon taps; anything else goes to the
        // default handling.
        return drawerListener.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    protected void updateDrawerWidgets() {
        // Gets the adapter through the list view; it is the same DrawerAdapter set in setupDrawer.
        ListView drawerList = (ListView) findViewById(R.id.drawer_list);
        ((BaseAdapter) drawerList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * The first back press closes an open drawer. Otherwise the fragment tagged lastTag gets
     * handleBackPressed, and default back runs only if that fragment is absent or returns false. A
     * fragment under that tag that is not a BaseFragmentHandler makes the cast throw.
     */
    protected void onBackPressed(String lastTag) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            BaseFragmentHandler handler = (BaseFragmentHandler) getSupportFragmentManager().findFragmentByTag(lastTag);
            if (handler == null || !handler.handleBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            wasClick = true;
            // The intent is never started. It only carries the chosen item through setIntent to
            // handleIntent.
            Intent intent = new Intent(BaseDrawerActivity.this, ChronoDrawerActivity.class);
            DrawerItems drawerItem = adapter.getDrawerItem(position);
            // LOGOUT leaves the current intent as it is and only asks for confirmation.
            if (DrawerItems.LOGOUT.equals(drawerItem)) {
                onLogoutClicked();
                drawerLayout.closeDrawers();
            } else {
                intent.putExtra(DRAWER_ITEM_EXTRA, drawerItem);
                // Replaces what getIntent returns, so handleIntent sees the chosen item.
                setIntent(intent);
                handleIntent();
                drawerLayout.closeDrawers();
            }
        }
    }

    protected void onLogoutClicked() {
        UserService userService = ServiceFactory.getInstance().getUserService();
        // With no user logged in nothing is shown, and the click only closes the drawer.
        if (userService.isUserLoggedIn()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(resourcesService.getStringForKey("mychrono24.logout"))
                    .setMessage(resourcesService.getStringForKey("mychrono24.ask-for-logout"))
                    .setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            onLogoutConfirmed();
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton(resourcesService.getStringForKey("global.cancel"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    private void onLogoutConfirmed() {
        ServiceFactory.getInstance().getUserService().logOut();
        // Explicit broadcast to the receiver class carrying the LOGOUT status, sent after the user
        // service has logged out.
        Intent intent = new Intent(this, UserStatusBroadcastReceiver.class);
        intent.putExtra("status", UserStatusBroadcastReceiver.Status.LOGOUT);
        sendBroadcast(intent);
    }
}
