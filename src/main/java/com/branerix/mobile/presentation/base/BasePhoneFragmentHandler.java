/*
 * Implements the phone variant of the fragment handler, where every screen fragment goes into the
 * single R.id.content_frame container with no default animation. Add and replace record each tag
 * in fragmentTags and, when asked, push one back-stack entry named by the joined tags.
 * popBackStack pops synchronously, removes the entry's tags from the set, and then sets the
 * activity orientation and title from whichever fragment is now on top. Back presses go first to
 * the top fragment, and only pop when that fragment does not consume them.
 */
package com.branerix.mobile.presentation.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.search.ChronoPhoneSearch;

import java.util.ArrayList;
import java.util.LinkedList;

public abstract class BasePhoneFragmentHandler extends BaseFragmentHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The phone search implementation is chosen here, after the base class has set up its tags
		// and subscribers.
		chronoSearch = new ChronoPhoneSearch();
	}

	@Override
	protected void addFragmentsWithAnimation(boolean addToBackstack, FragmentAnimations animations, @NonNull HandledFragment<?>... handledFragments) {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		setupAnimationsOnFragments(fragmentTransaction, animations);
		for (HandledFragment<?> handledFragment : handledFragments) {
			LOGGER.d("addFragments " + handledFragment.getClass().getSimpleName() + " in backstack " + (addToBackstack ? "YES" : "NO"));
			// Each fragment gets this handler as its target fragment, with request code 0.
			handledFragment.setTargetFragment(this, 0);
			String tag = handledFragment.getFragmentTag();
			// LinkedHashSet keeps the original position of a tag that is added again, so adding a
			// tag that is already present does not make it the last one.
			fragmentTags.add(tag);
			fragmentTransaction.add(R.id.content_frame, handledFragment, tag);
		}
		if (addToBackstack) {
			// One back-stack entry covers all fragments in the call, so a single pop takes them
			// all out together.
			String backStackTag = getBackStackTagFromClass(handledFragments);
			fragmentTransaction.addToBackStack(backStackTag);
		}
		fragmentTransaction.commit();
	}

	@Override
	protected void replaceFragmentsWithAnimation(boolean addToBackstack, FragmentAnimations animations, HandledFragment<?>... handledFragments) {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		setupAnimationsOnFragments(fragmentTransaction, animations);
		for (HandledFragment<?> handledFragment : handledFragments) {
			LOGGER.d("addFragments " + handledFragment.getClass().getSimpleName() + " in backstack " + (addToBackstack ? "YES" : "NO"));
			handledFragment.setTargetFragment(this, 0);
			String tag = handledFragment.getFragmentTag();
			fragmentTags.add(tag);
			fragmentTransaction.replace(R.id.content_frame, handledFragment, tag);
		}
		if (addToBackstack) {
			String backStackTag = getBackStackTagFromClass(handledFragments);
			fragmentTransaction.addToBackStack(backStackTag);
		}
		fragmentTransaction.commit();
	}

	@Override
	public void popBackStack() {
		// Does nothing after onStopCalled() until onPostResumeCalled(), and does nothing when the
		// back stack is empty.
		if (!onStopCalled && (fragmentManager.getBackStackEntryCount() > 0)) {
			FragmentManager.BackStackEntry backStackFragment = fragmentManager.getBackStackEntryAt(
					fragmentManager.getBackStackEntryCount() - 1);
			LOGGER.d("popBackStack " + backStackFragment.getName());
			// The entry name is looked up as a tag, so a fragment is found when the entry was
			// pushed for one fragment. A joined name like "a|b" matches no tag.
			final HandledFragment<?> fragment = (HandledFragment) fragmentManager.findFragmentByTag(backStackFragment.getName());

			if (fragment != null) {
			    fragment.onRemoveFromHandler();
			}

			// Removes every tag of the entry, since multi-fragment entry names are joined with "|".
			if (backStackFragment.getName() != null) {
				// For example, the entry name "a|b" removes both "a" and "b" from fragmentTags.
				for (String tag : backStackFragment.getName().split("\\|")) {
					fragmentTags.remove(tag);
				}
			}
			// The pop runs immediately, so getPermittedOrientation below already sees the reduced
			// back-stack count.
			fragmentManager.popBackStackImmediate();

			setNextOrientationAndTitle();
		}
	}

	private void setNextOrientationAndTitle() {
		LOGGER.d("setNextOrientationAndTitle");
		if ((getActivity() != null) && !getActivity().isFinishing()) {
			getActivity().setRequestedOrientation(getPermittedOrientation());
		}
	}

	@Orientation
	private int getPermittedOrientation() {
		LOGGER.d("getPermittedOrientation");
		@Orientation int orientationToUse = ChronoOrientation.PORTRAIT.getSupportedOrientation();
		// Orientation defaults to portrait and, when a fragment is found, is taken from the
		// fragment now on top. Finding one also updates the title as a side effect.
		int nextFragment = fragmentManager.getBackStackEntryCount();
		if (nextFragment > 0) {
			FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(nextFragment - 1);
			HandledFragment<?> lastFragmentInBackStack = (HandledFragment) fragmentManager.findFragmentByTag(backStackEntry.getName());
			if (lastFragmentInBackStack != null) {
				orientationToUse = lastFragmentInBackStack.getPermittedOrientation().getSupportedOrientation();
				setTitle(lastFragmentInBackStack.getTitle(), 0, 0);
				LOGGER.d("backStack fragment orientation " + ((orientationToUse == ActivityInfo.SCREEN_ORIENTATION_SENSOR) ? "sensor" : "portrait"));
			}
		} else if (fragmentTags.size() > 0) {
			// With an empty back stack, the first tag in insertion order is used, which is the
			// earliest fragment still tracked.
			HandledFragment<?> lastFragmentAdded = (HandledFragment) fragmentManager.findFragmentByTag(new ArrayList<>(fragmentTags).get(0));
			orientationToUse = ChronoOrientation.PORTRAIT.getSupportedOrientation();
			if (lastFragmentAdded != null) {
				orientationToUse = lastFragmentAdded.getPermittedOrientation().getSupportedOrientation();
				LOGGER.d("fragment orientation " + ((orientationToUse == ActivityInfo.SCREEN_ORIENTATION_SENSOR) ? "sensor" : "portrait"));
				setTitle(lastFragmentAdded.getTitle(), 0, 0);
			}
		}
		return orientationToUse;
	}

    @Override
    public void trackDrawerAction(DrawerItems drawerItem) {
        final HandledFragment<?> lastAddedFragment = getLastAddedFragment();
        if (lastAddedFragment != null) {
            final String lastFragmentAction = lastAddedFragment.getTrackingAction();
            if (lastFragmentAction != null) {
                // With a fragment action A, menu string M and drawer string D, the value sent is
                // "A/M/D"; when the drawer item is null or unmapped, it is "A/M".
                String trackingAction = lastFragmentAction + "/" + getString(R.string.tracking_menu);
                String drawerAction = (drawerItem != null) ? getDrawerAction(drawerItem) : null;
                if (drawerAction != null) {
                    trackingAction += "/" + drawerAction;
                }
                tracker.send(getString(getTrackingCategory()), trackingAction);
            }
        }
    }

	protected HandledFragment<?> getLastAddedFragment() {
		HandledFragment<?> lastAddedFragment = null;
		if ((fragmentTags != null) && (fragmentTags.size() > 0)) {
			FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
			// The last tag in insertion order names the most recently added new tag, and this
			// works even before fragmentManager is assigned.
			String tag = new LinkedList<>(fragmentTags).getLast();
			lastAddedFragment = (HandledFragment) fragmentManager.findFragmentByTag(tag);
		}
		return lastAddedFragment;
	}

	@Override
	public void popAllToRootFragment() {
		int allStacks = fragmentManager.getBackStackEntryCount();
		// Leaves one entry: with 3 entries the loop pops twice. Each pop is immediate, but every
		// pop is skipped while onStopCalled is true.
		for (int i = 0; i < allStacks - 1; i++) {
			popBackStack();
		}
	}

	@Override
	public boolean handleBackPressed() {
		if (fragmentManager.getBackStackEntryCount() > 0) {
			int lastStack = fragmentManager.getBackStackEntryCount() - 1;
			FragmentManager.BackStackEntry fragment = fragmentManager.getBackStackEntryAt(lastStack);
			HandledFragment<?> handledFragment = (HandledFragment) fragmentManager.findFragmentByTag(fragment.getName());
			// The top fragment gets the first chance to handle back. If it returns true, nothing
			// is popped, and the press still counts as handled.
			if ((handledFragment == null) || !handledFragment.onBackPressed()) {
				popBackStack();
			}
			return true;
		}
		return false;
	}

	@Override
	public void setTitle(String title, int typefaceStyle, int gravity) {
		if (getActivity() != null) {
			((ChronoDrawerActivity) getActivity()).getTitleView().setText(title);
		}
	}

	@Override
	protected FragmentAnimations getDefaultAnimation() {
		// Returning null makes setupAnimationsOnFragments skip custom animations for every default
		// add and replace.
		return null;
	}
}
