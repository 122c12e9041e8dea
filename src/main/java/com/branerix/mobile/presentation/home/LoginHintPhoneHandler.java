/*
 * Runs the login hint on phones as a fragment handler whose own view hosts a back stack in
 * login_hint_content. That stack starts with a LoginFragment. showOverlay records the start time,
 * pushes that fragment, shows the view and subscribes to user status changes. hideOverlay does the
 * reverse: it resets the title, pops to the root, hides the view, unsubscribes and hides the
 * keyboard. The host hears about closing through OnCloseListener from three paths: the close
 * button, a back press at the first stack entry, and a login. The displayed flag tracks which
 * state is current.
 */
package com.branerix.mobile.presentation.home;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.presentation.base.FragmentAnimations;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.mychrono.LoginFragment;
import com.branerix.mobile.presentation.mychrono.UserStatusBroadcastReceiver;
import com.branerix.mobile.presentation.mychrono.UserStatusListener;
import com.branerix.mobile.util.LoginHintController;

public class LoginHintPhoneHandler extends BasePhoneFragmentHandler implements LoginHintHandler, UserStatusListener {

    private boolean displayed;
    private OnCloseListener onCloseListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_hint_phone_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view starts hidden. Only showOverlay or a state restore makes it visible.
        view.setVisibility(View.GONE);

        View loginHintClose = view.findViewById(R.id.login_hint_close);
        loginHintClose.setOnClickListener(loginHintClickListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On a fresh start, creating this handler shows the hint at once. The container id
        // argument is not used by this implementation.
        if (savedInstanceState == null) {
            showOverlay(0);
        } else {
            // The LoginFragment is restored with the back stack; only show the view again.
            displayed = true;
            View view = getView();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            UserStatusBroadcastReceiver.registerListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recreated host restores a new instance, which registers itself again.
        UserStatusBroadcastReceiver.unregisterListener(this);
    }

    @Override
    public void onBackButtonPressed() {
        // A count of 1 means only the LoginFragment entry is on the stack, so back closes the
        // whole hint instead of popping to an empty container. With 2 entries, for example a
        // screen opened from the login, the base class pops back to the login.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            hideOverlay();
            if (onCloseListener != null) {
                onCloseListener.onLoginHintClose();
            }
        } else {
            super.handleBackPressed();
        }
    }

    @Override
    public void showOverlay(int contentContainerId) {
        LoginHintController.persistLoginHintStartTime();
        displayed = true;
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setFromLoginHint(true);
        // Added to the back stack so the LoginFragment becomes the single entry that
        // onBackButtonPressed counts.
        addFragmentsWithAnimation(true, getDefaultAnimation(), loginFragment);
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        UserStatusBroadcastReceiver.registerListener(this);
    }

    @Override
    public void hideOverlay() {
        ((ChronoDrawerActivity) getActivity()).getTitleView().setText(resourcesService.getStringForKey("startView.title"));
        displayed = false;
        // Pops everything the overlay pushed, so the next showOverlay starts from an empty stack.
        popAllToRootFragment();
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        UserStatusBroadcastReceiver.unregisterListener(this);
        hideKeyboard();
    }

    @Override
    public boolean isDisplayed() {
        return displayed;
    }

    @Override
    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected int getTrackingCategory() {
        return 0;
    }

    /**
     * Same flow as the base add, but each fragment goes into login_hint_content inside this
     * handler's view. Each fragment is given this handler as its target fragment, and its tag is
     * recorded in fragmentTags.
     */
    @Override
    protected void addFragmentsWithAnimation(boolean toBackStack, FragmentAnimations animation, @NonNull HandledFragment<?>... fragments) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        setupAnimationsOnFragments(fragmentTransaction, animation);

        for (HandledFragment<?> fragment : fragments) {
            LOGGER.d("addFragments " + fragment.getClass().getSimpleName() + " in backstack " + (toBackStack ? "YES" : "NO"));

            fragment.setTargetFragment(LoginHintPhoneHandler.this, 0);

            String tag = fragment.getFragmentTag();
            fragmentTags.add(tag);
            fragmentTransaction.add(R.id.login_hint_content, fragment, tag);
        }

        if (toBackStack) {
            String backstackTag = getBackStackTagFromClass(fragments);
            fragmentTransaction.addToBackStack(backstackTag);
        }

        // commit only schedules the transaction, so the fragment is added after showOverlay has
        // already made the view visible.
        fragmentTransaction.commit();
    }

    /**
     * Mirrors the add override above, but uses replace in login_hint_content, so fragments already
     * in that container are removed.
     */
    @Override
    protected void replaceFragmentsWithAnimation(boolean toBackStack, FragmentAnimations animation, HandledFragment<?>... fragments) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        setupAnimationsOnFragments(fragmentTransaction, animation);

        for (HandledFragment<?> fragment : fragments) {
            LOGGER.d("addFragments " + fragment.getClass().getSimpleName() + " in backstack " + (toBackStack ? "YES" : "NO"));

            fragment.setTargetFragment(LoginHintPhoneHandler.this, 0);

            String tag = fragment.getFragmentTag();
            fragmentTags.add(tag);
            fragmentTransaction.replace(R.id.login_hint_content, fragment, tag);
        }

        if (toBackStack) {
            String backstackTag = getBackStackTagFromClass(fragments);
            fragmentTransaction.addToBackStack(backstackTag);
        }

        fragmentTransaction.commit();
    }

    /**
     * A successful login closes the hint the same way as back at the first entry: it hides the
     * overlay, then tells the listener.
     */
    @Override
    public void onLogin() {
        hideOverlay();
        if (onCloseListener != null) {
            onCloseListener.onLoginHintClose();
        }
    }

    /**
     * Logout and cancel events are ignored while the hint is up.
     */
    @Override
    public void onLogout() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * The close button only notifies the listener. It does not call hideOverlay itself, and
     * without a listener the tap does nothing.
     */
    private View.OnClickListener loginHintClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onCloseListener != null) {
                onCloseListener.onLoginHintClose();
            }
        }
    };
}
