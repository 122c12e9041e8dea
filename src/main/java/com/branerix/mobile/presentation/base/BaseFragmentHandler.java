/*
 * Provides the shared base for a retained fragment that stacks screen fragments in its activity's
 * fragment manager and tracks their tags in insertion order. Add and replace calls pass through
 * getDefaultAnimation into abstract transaction methods that subclasses implement. The
 * fragmentTags set and the onStopCalled flag are shared with subclasses and decide what gets
 * cleaned up in onDestroy and what gets popped. A small publish/subscribe map lets hosted
 * fragments receive Bundle messages by integer type through broadcast. fragmentManager is set only
 * in onActivityCreated, so every transaction, pop and lookup has to run after that callback.
 */
package com.branerix.mobile.presentation.base;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.mychrono.ChronoViewStackHandler;
import com.branerix.mobile.presentation.search.ChronoSearch;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class BaseFragmentHandler extends BaseTrackerFragment implements AddFragmentHandler {

	/**
	 * Bundle key used to save the tag set in onSaveInstanceState and to restore it in onCreate.
	 */
	private static final String TAGS_KEY = "tagsKey";

	protected final Logger LOGGER = LoggerFactory.getInstance(getClass());

	protected FragmentManager fragmentManager;

	/**
	 * LinkedHashSet used to guarantee insertion order
	 */
	protected LinkedHashSet<String> fragmentTags;

	/**
	 * Set by onStopCalled() and cleared by onPostResumeCalled(). While it is true, onDestroy skips
	 * removing fragments.
	 */
	protected boolean onStopCalled;

	protected ChronoSearch chronoSearch;

	protected ChronoViewStackHandler chronoViewStackHandler;

	/**
	 * Maps a message type to the fragments that broadcast notifies for it. The lists are
	 * ArrayLists, so a fragment registered twice for one type receives each message twice.
	 */
	private Map<Integer, List<HandledFragment>> subscribers;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		LOGGER.d("onCreate");
		super.onCreate(savedInstanceState);
		// A retained instance keeps its fields, including fragmentTags and subscribers, when the
		// host activity is recreated for a configuration change.
		setRetainInstance(true);
		if (savedInstanceState == null) {
			fragmentTags = new LinkedHashSet<>();
		} else {
			// The ArrayList written in onSaveInstanceState follows the set's iteration order, so
			// the restored set keeps the original insertion order.
			fragmentTags = new LinkedHashSet<>(savedInstanceState.getStringArrayList(TAGS_KEY));
		}
		subscribers = new HashMap<>();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		LOGGER.d("onActivityCreated()");
		super.onActivityCreated(savedInstanceState);
		// This is the activity's own manager, so the fragments become siblings of this one in the
		// activity's layout.
		fragmentManager = getActivity().getSupportFragmentManager();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putStringArrayList(TAGS_KEY, new ArrayList<>(fragmentTags));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		LOGGER.d("onDestroy");

		if ((getActivity() != null) && !getActivity().isFinishing() && !onStopCalled) {
			//Removing all fragments when BaseFragmentHandler is destroyed, On stop happen include configuration changes.
			removeFragmentsFromHandler();
			fragmentTags.clear();
		}
	}

	void removeFragmentsFromHandler() {
		LOGGER.d("removeFragmentsFromHandler");

		for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
			fragmentManager.popBackStack();
		}

		// Iterates over a copy because removeFragment deletes each tag from fragmentTags while the
		// loop is still running.
		Iterator<String> tagsList = new ArrayList<>(fragmentTags).iterator();

		while (tagsList.hasNext()) {
			String tag = tagsList.next();
			// A tag with no fragment in the manager is skipped and left in the set. onDestroy
			// clears the whole set right after this call.
			final HandledFragment<?> fragment = (HandledFragment) fragmentManager.findFragmentByTag(tag);

			if (fragment != null) {
			    // The fragment is told before its remove transaction is committed.
			    fragment.onRemoveFromHandler();
			    removeFragment(fragment, tag);
			}
		}
	}

	protected final void addFragments(@NonNull HandledFragment<?>... fragment) {
		addFragments(false, fragment);
	}

	protected final void addFragmentsToBackStack(@NonNull HandledFragment<?>... fragment) {
		addFragments(true, fragment);
	}

	private void addFragments(boolean addToBackstack, @NonNull HandledFragment<?>... handledFragments) {
		// The default animation can be overridden by subclasses, and a null value means no custom
		// animations are applied.
		addFragmentsWithAnimation(addToBackstack, getDefaultAnimation(), handledFragments);
	}

	protected abstract void addFragmentsWithAnimation(boolean addToBackstack, @Nullable FragmentAnimations animations, @NonNull HandledFragment<?>... handledFragments);

	protected final void replaceFragments(HandledFragment<?>... handledFragments) {
		replaceFragments(false, handledFragments);
	}

	protected final void replaceFragmentsToBackstack(HandledFragment<?>... handledFragments) {
		replaceFragments(true, handledFragments);
	}

	private void replaceFragments(boolean addToBackstack, HandledFragment<?>... handledFragments) {
		replaceFragmentsWithAnimation(addToBackstack, getDefaultAnimation(), handledFragments);
	}

	protected abstract void replaceFragmentsWithAnimation(boolean addToBackstack, FragmentAnimations animations, HandledFragment<?>... handledFragments);

	/**
	 * Joins the fragments' tags with "|", so tags "a" and "b" give "a|b", a single fragment gives
	 * its tag alone, and an empty array gives "".
	 */
	protected String getBackStackTagFromClass(HandledFragment<?>... handledFragments) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < handledFragments.length; i++) {
			String tag = handledFragments[i].getFragmentTag();
			builder.append(tag);
			if (i + 1 != handledFragments.length) {
				builder.append("|");
			}
		}
		return builder.toString();
	}

	protected FragmentAnimations getDefaultAnimation() {
		FragmentAnimations.Builder builder = new FragmentAnimations.Builder();
		builder.setInAnimation(R.anim.fade_in)
				.setOutAnimation(R.anim.fade_out)
				.setPopInAnimation(R.anim.fade_in)
				.setPopOutAnimation(R.anim.fade_out);
		return builder.build();
	}

	protected final void setupAnimationsOnFragments(FragmentTransaction fragmentTransaction, FragmentAnimations fragmentAnimations) {
		// When the value is null, the transaction keeps the manager's default transitions.
		if (fragmentAnimations != null) {
			fragmentTransaction.setCustomAnimations(
					fragmentAnimations.inAnimation,
					fragmentAnimations.outAnimation,
					fragmentAnimations.popInAnimation,
					fragmentAnimations.popOutAnimation);
		}
	}

	protected void removeFragment(HandledFragment<?> fragment, String tag) {
		LOGGER.d("removeFragment " + fragment.getClass().getSimpleName());
		fragmentManager.beginTransaction().remove(fragment).commit();
		// commit() only schedules the removal, so the manager can still find the fragment by tag
		// until pending transactions run, even though the tag is already gone from the set.
		fragmentTags.remove(tag);
	}

	public void registerSubscriber(int subscribeTo, HandledFragment fragment) {
		if (!subscribers.containsKey(subscribeTo)) {
			subscribers.put(subscribeTo, new ArrayList<HandledFragment>());
		}
		// The list for a type is created on first registration and is never removed afterwards,
		// even when it becomes empty.
		subscribers.get(subscribeTo).add(fragment);
	}

	public void unregisterSubscriber(int messageType, HandledFragment fragment) {
		if (subscribers.containsKey(messageType)) {
			// List.remove drops only the first matching entry, and a type with no list is ignored.
			subscribers.get(messageType).remove(fragment);
		}
	}

	public void broadcast(int messageType, Bundle object) {
		if (subscribers.containsKey(messageType)) {
			// Subscribers are called synchronously, in registration order.
			for (HandledFragment fragment : subscribers.get(messageType)) {
				fragment.onMessage(messageType, object);
			}
		}
	}

	@Override
	public void replaceFragmentsInBackstack(HandledFragment<?>... handledFragments) {
		replaceFragmentsToBackstack(handledFragments);
	}

	@Override
	public void addFragmentsInBackstack(HandledFragment<?>... handledFragments) {
		addFragmentsToBackStack(handledFragments);
	}

	@Override
	public void popFragmentsToRoot() {
		popAllToRootFragment();
	}

	@Override
	public boolean isFragmentPresentInHandler(String tag) {
		// Checks the fragment manager, not fragmentTags, so the result reflects what the manager
		// currently holds.
		return fragmentManager.findFragmentByTag(tag) != null;
	}

	public abstract void popAllToRootFragment();

	public abstract boolean handleBackPressed();

	@Override
	public String getTrackingAction() {
		return null;
	}

	public void lastInStackDestroyed() {
		Intent intent = new Intent(getActivity(), ChronoDrawerActivity.class);
		// Opens the drawer activity with HOME as its drawer item extra.
		intent.putExtra("drawerItemExtra", DrawerItems.HOME);
		startActivity(intent);
	}

	public void firstInStackDisplayed() {
	}

	public abstract void popBackStack();

    /**
     * Sets the title for the title bar.
     *
     * @param title         The title text.
     * @param typefaceStyle The typeface for the title view.
     * @param gravity       The title gravity.
     */
    public abstract void setTitle(String title, int typefaceStyle, int gravity);

    public abstract void trackDrawerAction(DrawerItems drawerItem);

    /**
     * Maps each drawer item to its tracking string resource, and returns null for any item not
     * listed.
     */
    String getDrawerAction(DrawerItems drawerItem) {
        switch (drawerItem) {
            case HOME:
                return getString(R.string.drawer_tracking_home);
            case SEARCH:
                return getString(R.string.drawer_tracking_search);
            case BRANDS:
                return getString(R.string.drawer_tracking_manufacturers);
            case TOP_MODELS:
                return getString(R.string.drawer_tracking_topModels);
            case MY_CHRONO:
                return getString(R.string.drawer_tracking_favorites);
            case SETTINGS:
                return getString(R.string.drawer_tracking_settings);
            case ABOUT:
                return getString(R.string.drawer_tracking_about);
            case LOGIN:
                return getString(R.string.drawer_tracking_login);
            case LOGOUT:
                return getString(R.string.drawer_tracking_logout);
            default:
                return null;
        }
    }

	public void onStopCalled() {
		onStopCalled = true;
	}

	public void onPostResumeCalled() {
		onStopCalled = false;
	}

	public void handleSearch(Serializable searchSerializable) {
	}

	public HandledFragment getLastAddedFragmentHandled() {
		// Precondition: fragmentTags must not be empty, because with size 0 the index becomes -1
		// and get throws IndexOutOfBoundsException.
		int lastIndex = fragmentTags.size();
		return (HandledFragment) fragmentManager.findFragmentByTag(new ArrayList<>(fragmentTags).get(lastIndex - 1));
	}

	@Override
	public <T extends HandledFragment<?>> T getFragmentFromManager(String tag) {
		// Returns null when no fragment has the tag, and the cast to T is unchecked.
		return isFragmentPresentInHandler(tag) ? (T) fragmentManager.findFragmentByTag(tag) : null;
	}

}
