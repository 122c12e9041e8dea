/*
 * Lays fragments out on a two-pane tablet screen. Each HandledFragment names a position: LEFT and
 * RIGHT fragments go into the left or right content frame within one transaction, and DIALOG
 * fragments are shown on their own. Every tag placed in a frame is recorded in the inherited
 * fragmentTags collection, and that record drives back handling, popping and drawer tracking. A
 * back stack entry's name is read as a '|'-separated list of tags, so popping an entry can notify
 * and forget each fragment it held before the framework undoes it. Title layout and search are
 * also adapted to the two panes.
 */
package com.branerix.mobile.presentation.base;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.search.ChronoTabletSearch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public abstract class BaseTabletFragmentHandler extends BaseFragmentHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate, so this tablet search object is the one handleSearch
        // later uses.
        chronoSearch = new ChronoTabletSearch();
    }

    @Override
    protected void addFragmentsWithAnimation(boolean toBackStack, FragmentAnimations fragmentAnimations, @NonNull HandledFragment<?>... handledFragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupAnimationsOnFragments(transaction, fragmentAnimations);
        for (HandledFragment<?> handledFragment : handledFragments) {
            LOGGER.d("addFragments " + handledFragment.getClass().getSimpleName() + " in backstack " + (toBackStack ? "YES" : "NO"));
            // Each fragment gets this handler as its target fragment, with request code 0.
            handledFragment.setTargetFragment(this, 0);
            String tag = handledFragment.getFragmentTag();
            int frame = 0;
            // DIALOG fragments leave the loop through continue, so they are neither added to this
            // transaction nor recorded in fragmentTags.
            switch (handledFragment.getTabletFragmentPosition()) {
                case LEFT:
                    frame = R.id.content_frame_left;
                    break;
                case RIGHT:
                    frame = R.id.content_frame_right;
                    break;
                case DIALOG:
                    handledFragment.show(fragmentManager, tag);
                    continue;
            }
            // Recorded so that popBackStack, handleBackPressed and trackDrawerAction can later
            // find the fragment by tag.
            fragmentTags.add(tag);
            transaction.add(frame, handledFragment, tag);
        }
        // Dialogs were shown by their own transactions, so a call of dialogs alone adds no back
        // stack entry; they dismiss themselves.
        if (toBackStack && !transaction.isEmpty()) {
            String backStackTag = getBackStackTagFromClass(handledFragments);
            transaction.addToBackStack(backStackTag);
        } else {
            // This runs before commit, so findFragmentById still returns the fragment now in each
            // frame rather than the incoming one. With a back stack entry, the displaced fragments
            // keep their tags. A dialogs-only call with toBackStack also lands here, and
            // removeTagsReplaced finds no frame for those fragments and changes nothing.
            removeTagsReplaced(handledFragments);
        }
        transaction.commit();
    }

    @Override
    protected void replaceFragmentsWithAnimation(boolean toBackStack, FragmentAnimations fragmentAnimations, HandledFragment<?>... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupAnimationsOnFragments(transaction, fragmentAnimations);
        for (HandledFragment<?> handledFragment : fragments) {
            LOGGER.d("replaceFragment " + handledFragment.getClass().getSimpleName() + " in backstack " + (toBackStack ? "YES" : "NO"));
            handledFragment.setTargetFragment(this, 0);
            String tag = handledFragment.getFragmentTag();
            int frame = 0;
            switch (handledFragment.getTabletFragmentPosition()) {
                case LEFT:
                    frame = R.id.content_frame_left;
                    break;
                case RIGHT:
                    frame = R.id.content_frame_right;
                    break;
                case DIALOG:
                    handledFragment.show(fragmentManager, tag);
                    continue;
            }
            fragmentTags.add(tag);
            // The same position-to-frame mapping as in addFragmentsWithAnimation, but each frame's
            // current fragments are replaced instead of stacked.
            transaction.replace(frame, handledFragment, tag);
        }
        if (toBackStack && !transaction.isEmpty()) {
            String backStackTag = getBackStackTagFromClass(fragments);
            transaction.addToBackStack(backStackTag);
        } else {
            removeTagsReplaced(fragments);
        }
        transaction.commit();
    }

    /**
     * For each incoming LEFT or RIGHT fragment, looks up the fragment now in that frame and drops
     * its tag unless it carries the incoming fragment's tag. Example: a RIGHT fragment tagged B
     * arriving while A fills the right frame removes A. Re-placing a fragment tagged A keeps A, so
     * the tag just recorded is not lost.
     */
    private void removeTagsReplaced(HandledFragment<?>... fragments) {
        for (HandledFragment<?> fragment : fragments) {
            HandledFragment<?> replacedFragment = null;
            switch (fragment.getTabletFragmentPosition()) {
                case LEFT:
                    replacedFragment = (HandledFragment<?>) fragmentManager.findFragmentById(R.id.content_frame_left);
                    break;
                case RIGHT:
                    replacedFragment = (HandledFragment<?>) fragmentManager.findFragmentById(R.id.content_frame_right);
                    break;
            }
            if (replacedFragment != null && !isSameInstanceOfFragment(fragment, replacedFragment)) {
                fragmentTags.remove(replacedFragment.getFragmentTag());
            }
        }
    }

    /**
     * Compares by tag rather than object identity, so a new instance with the same tag counts as
     * the same fragment. The incoming fragment's tag must not be null.
     */
    private boolean isSameInstanceOfFragment(HandledFragment<?> fragment, HandledFragment<?> replacedFragment) {
        final String fragmentTag = fragment.getFragmentTag();
        final String replacedFragmentTag = replacedFragment.getFragmentTag();
        return fragmentTag.equals(replacedFragmentTag);
    }

    @Override
    public void popBackStack() {
        // Does nothing once onStopCalled is set, so no back stack change is attempted while the
        // host is stopped.
        if (onStopCalled) return;
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Only the top entry is handled, and its name is the only source of the tags it holds.
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            LOGGER.d("popBackStack " + backStackEntry.getName());
            List<String> fragmentsInBackstackEntry = getTagsFromBackstackEntry(backStackEntry.getName());
            for (String tag : fragmentsInBackstackEntry) {
                HandledFragment<?> handledFragment = (HandledFragment<?>) fragmentManager.findFragmentByTag(tag);
                if (handledFragment != null) {
                    // Each fragment is told it is leaving before the pop, while it can still be
                    // found by tag.
                    handledFragment.onRemoveFromHandler();
                    if (handledFragment.getTabletFragmentPosition() == TabletFragmentPosition.DIALOG) {
                        // Popping a dialog also hides the activity's overlay layout.
                        final View dialogLayout = getActivity().findViewById(R.id.overlay_layout);
                        dialogLayout.setVisibility(View.GONE);
                    }
                }

                // The tag is dropped even when no fragment with it is found, keeping fragmentTags
                // in step with the back stack.
                fragmentTags.remove(tag);
            }
            // The pop is synchronous, so the entry count has already fallen by one when this
            // returns, and popAllToRootFragment relies on that.
            fragmentManager.popBackStackImmediate();
        }
    }

    @Override
    public void popAllToRootFragment() {
        // The count is read once: 3 entries take 3 calls to reach the root. If onStopCalled is
        // set, every call returns early and nothing is popped.
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; i++) {
            popBackStack();
        }
    }

    /**
     * Splits a name such as 'A|B' into [A, B], and a name without '|' becomes a one-element list.
     * StringTokenizer skips empty pieces, so 'A||B' also yields [A, B]. The one-element result is
     * fixed-size, and the caller only reads it.
     */
    private List<String> getTagsFromBackstackEntry(String backStackEntryName) {
        List<String> result;
        if (backStackEntryName.contains("|")) {
            result = new ArrayList<>();
            StringTokenizer tokenizer = new StringTokenizer(backStackEntryName, "|");
            while (tokenizer.hasMoreTokens()) {
                result.add(tokenizer.nextToken());
            }
        } else {
            result = Arrays.asList(backStackEntryName);
        }
        return result;
    }

    @Override
    public boolean handleBackPressed() {
        // With a back stack, the fragment under the last tag in fragmentTags decides. If it asks
        // to handle back itself, its onBackPressed answer is returned; otherwise the top entry is
        // popped and true is returned. At the root, the fragment under the first tag is asked, and
        // false is returned if it is not found.
        boolean onBackPressed = false;
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Copying into an ArrayList gives index access to fragmentTags whatever its collection
            // type.
            HandledFragment<?> firstHandledFragment = (HandledFragment<?>) fragmentManager.findFragmentByTag(new ArrayList<>(fragmentTags).get(fragmentTags.size() - 1));
            if (firstHandledFragment != null && firstHandledFragment.mustCallOnBackPressed()) {
                onBackPressed = firstHandledFragment.onBackPressed();
            } else {
                popBackStack();
                onBackPressed = true;
            }
        } else {
            HandledFragment<?> lastFragmentHandled = (HandledFragment<?>) fragmentManager.findFragmentByTag(new ArrayList<>(fragmentTags).get(0));
            if (lastFragmentHandled != null) {
                onBackPressed = lastFragmentHandled.onBackPressed();
            }
        }
        return onBackPressed;
    }

    @Override
    public void trackDrawerAction(DrawerItems drawerItem) {
        // Nothing is sent when no tags are recorded.
        if (fragmentTags == null || fragmentTags.size() <= 0) return;
        List<String> fragmentList = new LinkedList<>(fragmentTags);
        // Tags are walked in reverse of fragmentTags' order, so the RIGHT-pane fragment nearest
        // the end supplies the tracking action.
        Collections.reverse(fragmentList);
        String trackingAction = null;
        for (String fragmentTag : fragmentList) {
            HandledFragment<?> lastFragment = (HandledFragment<?>) getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (lastFragment != null && lastFragment.getTabletFragmentPosition() == TabletFragmentPosition.RIGHT) {
                trackingAction = lastFragment.getTrackingAction();
                break;
            }

        }
        // Example: action 'x', menu string 'menu' and drawer action 'y' give the event action
        // 'x/menu/y'. A null drawerItem or drawer action leaves 'x/menu'. If no RIGHT fragment is
        // found, no event is sent.
        if (trackingAction != null) {
            trackingAction += "/" + getString(R.string.tracking_menu);
            final String drawerAction = drawerItem != null ? getDrawerAction(drawerItem) : null;
            if (drawerAction != null) {
                trackingAction += "/" + drawerAction;
            }

            tracker.send(getString(getTrackingCategory()), trackingAction);
        }
    }

    @Override
    public void handleSearch(Serializable searchSerializable) {
        // The back stack is popped to the root first. Only a String payload starts a keyword
        // search; any other payload just clears the stack.
        popAllToRootFragment();
        if (searchSerializable instanceof String) {
            chronoSearch.searchWithKeyword((String) searchSerializable, this);
        }
    }

    @Override
    public void setTitle(String title, int textAppearance, int gravity) {
        // A missing activity or a non-positive textAppearance leaves the title unchanged.
        if (getActivity() == null || textAppearance <= 0) return;
        // The host activity must be a ChronoDrawerActivity.
        final TextView titleView = ((ChronoDrawerActivity) getActivity()).getTitleView();
        titleView.setText(title);
        titleView.setTextAppearance(getActivity(), textAppearance);
        titleView.setGravity(gravity);

        // Left gravity pads the title by the right frame's left edge minus the title parent's left
        // edge. For example, a frame at 400 and a parent at 0 give 400 px of left padding. Any
        // other gravity clears the padding.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            final View rightFrame = getActivity().findViewById(R.id.content_frame_right);
            final ViewParent parent = titleView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                titleView.setPadding(rightFrame.getLeft() - group.getLeft(), 0, 0, 0);
            }

        } else {
            titleView.setPadding(0, 0, 0, 0);
        }
    }
}
