/*
 * Hosts a two-page pager, with a notepad page at index 0 and a saved-searches page at index 1, and
 * ties it to the options menu, login state and screen tracking. The pager and its optional tab
 * indicator are wired in onCreateView, then get their adapter and starting tab in
 * onActivityCreated. A single page-change listener keeps the edit item, screen orientation and
 * tracking in step with the visible page. Login and logout, whether started from the menu or
 * reported through UserStatusBroadcastReceiver, update the login title and the edit item. Message
 * 3000 from the fragment handler switches tabs only between onResume and onPause, because the
 * subscription is added and removed there.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.RootHandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;
import com.branerix.mobile.viewpagerindicator.TabPageIndicator;

/**
 * Receives login and logout callbacks while resumed through the listener registered with
 * UserStatusBroadcastReceiver.
 */
public class MyChronoViewPagerFragment extends RootHandledFragment<BaseFragmentHandler> implements UserStatusListener {

    /**
     * Page indexes used by the adapter, setCurrentTab and tracking; they must stay 0 and 1 to
     * match the adapter's count of 2.
     */
    private final static int NOTEPAD = 0;
    private final static int SAVED_SEARCHES = 1;

    /**
     * Bundle key for the requested tab, read from the fragment arguments and from message 3000.
     */
    public static final String CURRENT_TAB = "currentTab";
    private static final String SAVED_WATCHES = "savedWatches";
    private static final Logger LOGGER = LoggerFactory.getInstance(MyChronoViewPagerFragment.class);
    private PagerAdapter adapter;
    private TabPageIndicator pageIndicator;
    private MyChronoViewPager viewPager;
    private UserService userService;
    protected MenuItem loginMenuItem;
    protected MenuItem editMenuItem;
    /**
     * True when the layout has no tab indicator; this disables swiping and makes back presses stop
     * here.
     */
    private boolean isFullscreen;
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int position) {
            LOGGER.d("onPageSelected " + position);
            // A null edit item means the options menu is not built yet, so page changes before
            // that skip all menu, orientation and tracking work.
            if (editMenuItem != null) {
                final MyChronoBaseFragment newFragment = adapter.getFragmentAtPosition(position);

                // Action modes are closed on every page, not only the one being left, so none
                // stays open behind the newly shown page.
                for (int i = 0; i < adapter.getCount(); i++) {
                    MyChronoBaseFragment fragmentAtPosition = adapter.getFragmentAtPosition(i);
                    if (fragmentAtPosition != null) {
                        fragmentAtPosition.dismissActionMode();
                    }
                }
                if (newFragment != null) {
                    getActivity().setRequestedOrientation(newFragment.getOrientation());
                    editMenuItem.setVisible(newFragment.shouldShowEdit());
                }
                trackPageChanged();
                trackScreen();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * The tab is stored as a Serializable argument and applied in onActivityCreated, once the
     * pager has its adapter.
     */
    public static MyChronoViewPagerFragment newInstance(Tabs currentTab) {
        MyChronoViewPagerFragment fragment = new MyChronoViewPagerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(CURRENT_TAB, currentTab);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("OnCreate");
        // Required so that onCreateOptionsMenu runs and builds the login and edit items.
        setHasOptionsMenu(true);

        userService = ServiceFactory.getInstance().getUserService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView");

        View view = inflater.inflate(R.layout.chrono_view_pager_fragment, container, false);
        pageIndicator = (TabPageIndicator) view.findViewById(R.id.tab_page_indicator);
        viewPager = (MyChronoViewPager) view.findViewById(R.id.pager);

        // if there is no tab indicator then the activity is fullscreen, so the listener has to be set on pager
        isFullscreen = pageIndicator == null;
        if (pageIndicator != null) {
            pageIndicator.setOnPageChangeListener(listener);
        } else {
            viewPager.setOnPageChangeListener(listener);
        }

        return view;
    }

    /**
     * Swiping is allowed only on a phone layout that shows the tab indicator.
     */
    private boolean shouldPagerSwipe() {
        return !isFullscreen && !isTablet;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");
        // Pages live in the child fragment manager, so getFragmentAtPosition can find them by
        // type.
        adapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        if (pageIndicator != null) {
            pageIndicator.setViewPager(viewPager);
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A null or missing tab falls through to the notepad page in setCurrentTab.
            setCurrentTab((Tabs) arguments.getSerializable(CURRENT_TAB));
        }

        viewPager.setPagingEnabled(shouldPagerSwipe());
    }

    @Override
    public void onStart() {
        super.onStart();
        LOGGER.d("onStart");

        // Phone users who are logged out get a short toast on every start; tablets skip it.
        if (!ServiceFactory.getInstance().getUserService().isUserLoggedIn() && !isTablet) {
            String message = resourcesService.getStringForKey("favoriteView.loginNotification");
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        trackScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        LOGGER.d("onResume");

        // Each registration here is paired with an unregistration in onPause, so callbacks and tab
        // messages only arrive while the fragment is resumed.
        UserStatusBroadcastReceiver.registerListener(this);
        if (fragmentHandler != null) {
            fragmentHandler.registerSubscriber(3000, this);
        }
    }

    @Override
    protected void onMessage(int id, Bundle arguments) {
        LOGGER.d("onMessage");
        super.onMessage(id, arguments);
        switch (id) {
            case 3000:
                // Expects the sender to put a Tabs value under CURRENT_TAB; for example, SEARCHES
                // moves the pager to index 1.
                Tabs tab = (Tabs) arguments.getSerializable(CURRENT_TAB);
                setCurrentTab(tab);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LOGGER.d("onPause");

        UserStatusBroadcastReceiver.unregisterListener(this);
        if (fragmentHandler != null) {
            fragmentHandler.unregisterSubscriber(3000, this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGGER.d("onSaveInstanceState");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LOGGER.d("onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.my_chrono_menu, menu);
        loginMenuItem = menu.findItem(R.id.my_chrono_login);
        if (loginMenuItem != null) {
            setupLoginMenuItem();
        }

        editMenuItem = menu.findItem(R.id.my_chrono_edit);
        // The edit item starts with a resource-service title, and its visibility follows the
        // current page once pages exist.
        editMenuItem.setTitle(resourcesService.getStringForKey("favoriteView.edit"));

        // Before onActivityCreated the adapter is null, so visibility keeps the menu resource's
        // default.
        if (adapter != null && adapter.getCount() > 0) {
            MyChronoBaseFragment fragmentAtPosition = adapter.getFragmentAtPosition(viewPager.getCurrentItem());
            if (fragmentAtPosition != null) {
                editMenuItem.setVisible(fragmentAtPosition.shouldShowEdit());
            }
        }
    }

    /**
     * Tracks the page that was just left, not the new one: when the current item is 1 (saved
     * searches), the notepad fragment at 0 gets trackPageChanged, and the reverse when the current
     * item is 0.
     */
    private void trackPageChanged() {
        if (adapter != null && adapter.getCount() > 0) {
            MyChronoBaseFragment fragmentAtPosition = null;
            switch (viewPager.getCurrentItem()) {
                case SAVED_SEARCHES:
                    fragmentAtPosition = adapter.getFragmentAtPosition(NOTEPAD);
                    break;
                case NOTEPAD:
                    fragmentAtPosition = adapter.getFragmentAtPosition(SAVED_SEARCHES);
                    break;
            }
            if (fragmentAtPosition != null) {
                fragmentAtPosition.trackPageChanged();
            }
        }
    }

    private void trackScreen() {
        // Reports the screen name of the page now shown, either notepad or searches.
        switch (viewPager.getCurrentItem()) {
            case NOTEPAD:
                trackScreen(R.string.notepad_tracking_screen_name);
                break;
            case SAVED_SEARCHES:
                trackScreen(R.string.searches_tracking_screen_name);
                break;
        }
    }

    public void setCurrentTab(Tabs tab) {
        if (viewPager != null) {
            // Any value other than SEARCHES, null included, selects the notepad page; this does
            // nothing before onCreateView sets the pager.
            viewPager.setCurrentItem(Tabs.SEARCHES.equals(tab) ? SAVED_SEARCHES : NOTEPAD);
        }
    }

    public void setEditVisible(boolean visible, Tabs tab) {
        LOGGER.d("setEditVisible " + visible);
        if (editMenuItem != null) {
            // A page can change the edit item only while it is the page being shown; a call naming
            // the other tab is ignored.
            if (viewPager.getCurrentItem() == NOTEPAD && tab == Tabs.NOTEPAD) {
                editMenuItem.setVisible(visible);
            } else if (viewPager.getCurrentItem() == SAVED_SEARCHES && tab == Tabs.SEARCHES) {
                editMenuItem.setVisible(visible);
            } 
        }
    }

    @Override
    protected boolean shouldDisplayMyChronoMenu() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The login item is always handled here, and every other item goes first to the current
        // page and then to the base class, whose result is returned.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.my_chrono_login:
                // A logged-in user gets a logout confirmation, and a logged-out user gets
                // LoginFragment pushed onto the back stack.
                if (userService.isUserLoggedIn()) {
                    trackEvent(R.string.my_chrono_tracking_selection, R.string.my_chrono_tracking_logout);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(resourcesService.getStringForKey("mychrono24.logout"));
                    builder.setMessage(resourcesService.getStringForKey("mychrono24.ask-for-logout"));
                    builder.setPositiveButton(
                            resourcesService.getStringForKey("global.ok"),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    LOGGER.d("logout");
                                    userService.logOut();
                                    // Logout is announced by broadcast to
                                    // UserStatusBroadcastReceiver with status LOGOUT, so
                                    // registered listeners can react, this fragment through
                                    // onLogout.
                                    Intent intent = new Intent(getActivity(), UserStatusBroadcastReceiver.class);
                                    intent.putExtra("status", UserStatusBroadcastReceiver.Status.LOGOUT);
                                    getActivity().sendBroadcast(intent);
                                }
                            });

                    builder.setNegativeButton(
                            resourcesService.getStringForKey("global.cancel"),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    LOGGER.d("cancel logout");
                                    // Cancelling puts back the orientation of the current page,
                                    // undoing the portrait lock set before the dialog was shown.
                                    getActivity().setRequestedOrientation(adapter.getFragmentAtPosition(viewPager.getCurrentItem()).getOrientation());
                                }
                            });
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            getActivity().setRequestedOrientation(adapter.getFragmentAtPosition(viewPager.getCurrentItem()).getOrientation());
                        }
                    });
                    // The orientation is locked to portrait only while the dialog is up; the
                    // negative button and cancel listener restore the page's orientation.
                    getActivity().setRequestedOrientation(ChronoOrientation.PORTRAIT.getSupportedOrientation());
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    LoginFragment loginFragment = new LoginFragment();
                    addFragmentToBackStack(loginFragment);

                    trackEvent(R.string.my_chrono_tracking_selection, R.string.my_chrono_tracking_login);
                }
                break;
            default:
                // The current page gets the item first, so page-specific actions such as edit run
                // before the base handling.
                adapter.getFragmentAtPosition(viewPager.getCurrentItem()).onOptionsItemSelected(item);
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Title reflects the login state at menu creation; onLogin and onLogout keep it current
     * afterwards.
     */
    private void setupLoginMenuItem() {
        if (ServiceFactory.getInstance().getUserService().isUserLoggedIn()) {
            loginMenuItem.setTitle(resourcesService.getStringForKey("mychrono24.logout"));
        } else {
            loginMenuItem.setTitle(resourcesService.getStringForKey("login.loginButton.label"));
        }
    }

    @Override
    public void onLogin() {
        LOGGER.d("onLogin");
        // Both items are null until the options menu is built, and then there is nothing to
        // update.
        if (loginMenuItem == null || editMenuItem == null) {
            return;
        }
        HandledFragment<?> handledFragment = adapter.getFragmentAtPosition(viewPager.getCurrentItem());
        // Edit visibility is taken from whichever page type is current; if neither page is found,
        // it stays unchanged.
        if (handledFragment instanceof SavedSearchesFragment) {
            editMenuItem.setVisible(((SavedSearchesFragment) handledFragment).shouldShowEdit());
        } else if (handledFragment instanceof NotepadFragment) {
            editMenuItem.setVisible(((NotepadFragment) handledFragment).shouldShowEdit());
        }
        loginMenuItem.setTitle(resourcesService.getStringForKey("mychrono24.logout"));
    }

    @Override
    public void onLogout() {
        if (loginMenuItem != null && editMenuItem != null) {
            loginMenuItem.setTitle(resourcesService.getStringForKey("login.loginButton.label"));
            // Edit is hidden on logout whatever page is shown.
            editMenuItem.setVisible(false);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public boolean onBackPressed() {
        LOGGER.d("onBackPressed");
        trackSubActions(R.string.tracking_back_button);
        // In fullscreen the back press counts as handled without calling the base class; otherwise
        // the base class decides.
        return isFullscreen || super.onBackPressed();
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.my_chrono_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        String trackingAction = "";
        // Gives an empty action until the adapter exists; otherwise the current page supplies it.
        if (adapter != null && adapter.getCount() > 0) {
            HandledFragment<?> handledFragment = adapter.getFragmentAtPosition(viewPager.getCurrentItem());
            trackingAction = handledFragment.getTrackingAction();
        }
        return trackingAction;
    }

    @Override
    public String getTitle() {
        return resourcesService.getStringForKey("myChrono24.title");
    }

    @Override
    @NonNull
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.RIGHT;
    }

    @Override
    @NonNull
    public ChronoOrientation getPermittedOrientation() {
        // Defers to the current page's permitted orientation, and falls back to UNSPECIFIED before
        // the view and adapter exist or before that page is created.
        if (adapter != null && viewPager != null) {
            MyChronoBaseFragment fragmentAtPosition = adapter.getFragmentAtPosition(viewPager.getCurrentItem());
            if (fragmentAtPosition != null) {
                return fragmentAtPosition.getPermittedOrientation();
            }
        }
        return ChronoOrientation.UNSPECIFIED;
    }

    /**
     * Public names for the two pages; setCurrentTab maps SEARCHES to index 1 and everything else
     * to 0.
     */
    public enum Tabs {
        NOTEPAD, SEARCHES
    }

    /**
     * A state-saving adapter whose pages are found by fragment type in the child fragment manager
     * rather than kept in a local array.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast makes sure every page, new or restored, is a MyChronoBaseFragment.
            MyChronoBaseFragment fragment = (MyChronoBaseFragment) super.instantiateItem(container, position);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for any index other than 0 or 1, which getCount never produces.
            MyChronoBaseFragment fragment = null;

            switch (position) {
                case NOTEPAD:
                    fragment = new NotepadFragment();
                    break;
                case SAVED_SEARCHES:
                    fragment = new SavedSearchesFragment();
                    break;
            }
            return fragment;
        }

        /**
         * Looks the page up by its fragment type in the child fragment manager. Returns null while
         * that manager holds no fragment for the position.
         */
        public MyChronoBaseFragment getFragmentAtPosition(int position) {
            if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if ((position == NOTEPAD && fragment instanceof NotepadFragment)
                            || (position == SAVED_SEARCHES && fragment instanceof SavedSearchesFragment)) {
                        return (MyChronoBaseFragment) fragment;
                    }
                }
            }
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // With POSITION_NONE, every notifyDataSetChanged removes the pages and builds them
            // again instead of keeping them.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence pageTitle;
            switch (position) {
                case NOTEPAD:
                    pageTitle = resourcesService.getStringForKey("mychrono24.notepad");
                    break;
                case SAVED_SEARCHES:
                    pageTitle = resourcesService.getStringForKey("favoriteView.searches.label");
                    break;
                default:
                    // Falls back to the base adapter's title for indexes outside the two pages.
                    pageTitle = super.getPageTitle(position);
                    break;
            }
            return pageTitle;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
