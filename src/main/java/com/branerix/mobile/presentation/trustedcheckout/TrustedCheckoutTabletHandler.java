/*
 * Runs the trusted checkout flow on tablets inside an overlay view in the activity, swapping each
 * screen into the trusted_checkout_content container through the activity's support
 * FragmentManager. onActivityCreated must run before any show method, because it creates the
 * animator, finds the overlay, parks it below the screen and wires the close button. Showing sets
 * displayed and slides the overlay in with BOTTOM_IN. Closing pops the info and note entries,
 * slides the overlay out with BOTTOM_OUT and notifies the close listener. onAnimationEnd then
 * removes the content fragment once BOTTOM_OUT finishes. backPressed either pops one back stack
 * entry or closes, depending on the content fragment's flag.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.branerix.mobile.R;
import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BaseTrackerFragment;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.base.OverlayAnimatorHandler;
import com.branerix.mobile.presentation.base.TrustedCheckoutFragment;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;

public class TrustedCheckoutTabletHandler extends BaseTrackerFragment
        implements TrustedCheckoutHandler, OverlayAnimatorHandler.OnAnimationEndListener {

    /**
     * Created in onActivityCreated; any show or close call made before that would use a null
     * animator.
     */
    private OverlayAnimatorHandler animatorHandler;
    private View trustedCheckoutOverlay;
    /**
     * True from any show until closeTrustedCheckout; it is exposed through
     * isTrustedCheckoutDisplayed.
     */
    private boolean displayed;
    private View.OnClickListener trustedCheckoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            closeTrustedCheckout();
        }
    };
    /**
     * Optional; when null, closing just skips the callback.
     */
    private OnCloseListener onCloseListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        animatorHandler = new OverlayAnimatorHandler(getActivity());
        animatorHandler.setOnAnimationEnd(this);
        trustedCheckoutOverlay = getActivity().findViewById(R.id.trusted_checkout_overlay);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) trustedCheckoutOverlay.getLayoutParams();
        // A top margin equal to the screen height pushes the overlay fully below the visible area,
        // which is the starting point BOTTOM_IN slides up from.
        layoutParams.topMargin = animatorHandler.getScreenHeight();
        trustedCheckoutOverlay.requestLayout();
        View trustedCloseButton = getActivity().findViewById(R.id.trusted_checkout_close);
        trustedCloseButton.setOnClickListener(trustedCheckoutClickListener);
        hideKeyboard(trustedCheckoutOverlay);
    }

    @Override
    public void showTrustedCheckoutForWatch(ObdaLia data) {
        displayed = true;
        UserService userService = ServiceFactory.getInstance().getUserService();
        if (userService.isUserLoggedIn()) {
            showTrustedCheckoutUserData(data);
        } else {
            // The logged-out path uses a combined login and register screen inside the overlay,
            // instead of the phone flow's separate login screen and broadcast listener.
            showLoginRegisterFragment(data);
        }
        // FragmentTransaction.commit only schedules the swap, so the new content can appear while
        // the slide-in is already running.
        animatorHandler.startAnimation(trustedCheckoutOverlay, OverlayAnimatorHandler.AnimationType.BOTTOM_IN);
    }

    @Override
    public void closeTrustedCheckout() {
        displayed = false;
        // Entries pushed by the info and note screens are popped. The resulting content fragment
        // stays in place while the overlay slides out. onAnimationEnd removes it only after
        // BOTTOM_OUT finishes.
        getActivity().getSupportFragmentManager().popBackStack(
                TrustedCheckoutInfoFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        animatorHandler.startAnimation(trustedCheckoutOverlay, OverlayAnimatorHandler.AnimationType.BOTTOM_OUT);
        hideKeyboard(trustedCheckoutOverlay);
        // Called right away, before the slide-out animation and the fragment removal have
        // finished.
        if (onCloseListener != null) {
            onCloseListener.onTrustedCheckoutClose();
        }
    }

    public void showLoginRegisterFragment(ObdaLia data) {
        TrustedCheckoutLoginRegisterFragment trustedCheckoutLoginRegisterFragment =
                TrustedCheckoutLoginRegisterFragment.newInstance(data);
        // Replaces whatever is in the content container without a back stack entry, with this
        // handler as target so the screen can call back into it.
        trustedCheckoutLoginRegisterFragment.setTargetFragment(this, 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.trusted_checkout_content, trustedCheckoutLoginRegisterFragment)
                .commit();
    }

    @Override
    public void showTrustedCheckoutUserData(ObdaLia data) {
        MyDataFragment myDataFragment = MyDataFragment.newInstance(data);
        myDataFragment.setFromMyChrono(false);
        myDataFragment.setTargetFragment(this, 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.trusted_checkout_content, myDataFragment)
                .commit();
    }

    @Override
    public void showTrustedCheckoutInformation() {
        showTrustedCheckoutInformation(null);
    }

    @Override
    public void showTrustedCheckoutConfirmation(ObdaLia obdaLia, RequestOffer requestOffer) {
        TrustedCheckoutConfirmationFragment trustedCheckoutConfirmationFragment =
                TrustedCheckoutConfirmationFragment.newInstance(obdaLia, requestOffer);
        trustedCheckoutConfirmationFragment.setTargetFragment(this, 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.trusted_checkout_content, trustedCheckoutConfirmationFragment)
                .commit();
    }

    @Override
    public boolean trackDrawerItem(DrawerItems drawerItem) {
        // Drawer tracking is not done on tablets; false reports the event as unhandled.
        return false;
    }

    @Override
    public void showTrustedCheckoutInformation(TrustedCheckoutFragment<?> caller) {
        displayed = true;
        TrustedCheckoutInfoFragment trustedCheckoutInformationFragment = new TrustedCheckoutInfoFragment();
        // Marked as on the back stack only when opened from another checkout screen, matching the
        // branch below.
        trustedCheckoutInformationFragment.setInTrustedCheckoutBackstack(caller != null);
        // With a caller, the overlay is already up, so the info screen replaces the content and
        // pushes a named entry that closeTrustedCheckout's inclusive pop removes. With no caller,
        // info opens on its own: the overlay slides in and the fragment is added with no back
        // stack entry.
        if (caller != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.trusted_checkout_content, trustedCheckoutInformationFragment)
                    .addToBackStack(TrustedCheckoutInfoFragment.class.getSimpleName())
                    .commit();
        } else {
            animatorHandler.startAnimation(trustedCheckoutOverlay, OverlayAnimatorHandler.AnimationType.BOTTOM_IN);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.trusted_checkout_content, trustedCheckoutInformationFragment).commit();
        }
    }

    @Override
    public void showTrustedCheckoutNote() {
        TrustedCheckoutCustomsAndTaxesFragment trustedCheckoutCustomsAndTaxesFragment =
                new TrustedCheckoutCustomsAndTaxesFragment();
        trustedCheckoutCustomsAndTaxesFragment.setTargetFragment(this, 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.trusted_checkout_content, trustedCheckoutCustomsAndTaxesFragment)
                .addToBackStack(TrustedCheckoutInfoFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void backPressed() {
        // Raw cast; the flow expects the content container to hold a TrustedCheckoutFragment
        // whenever back is pressed.
        TrustedCheckoutFragment fragment = (TrustedCheckoutFragment) getActivity()
                .getSupportFragmentManager().
                findFragmentById(R.id.trusted_checkout_content);
        // A screen flagged as on the back stack steps back to the previous checkout screen; any
        // other screen closes the whole overlay.
        if (fragment.isInTrustedCheckoutStack()) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            closeTrustedCheckout();
        }
    }

    @Override
    public void onStopCalled() {
        // NOT interested in.
    }

    @Override
    public void onPostResumeCalled() {
        // NOT interested in.
    }

    @Override
    public void shouldReplaceInfo(boolean shouldReplaceInfo) {
        // NOT interested in.
    }

    @Override
    public boolean trackDrawerOpen() {
        return false;
    }

    @Override
    protected int getTrackingCategory() {
        // Android never uses 0 as a resource id, so no category resource is named here.
        return 0;
    }

    @Override
    public String getTrackingAction() {
        return null;
    }

    @Override
    public boolean isTrustedCheckoutDisplayed() {
        // Reflects the last show or close call, not whether an animation is still running.
        return displayed;
    }

    public void removeFragment() {
        // Guarded because it runs from an animation callback, which may arrive after the fragment
        // is detached. It does nothing when the container is empty.
        if (getActivity() != null) {
            Fragment fragment = getActivity().getSupportFragmentManager().
                    findFragmentById(R.id.trusted_checkout_content);
            if (fragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commit();
            }
        }
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Narrow entry points for opening checkout for a watch, or opening the info screen on its own.
     */
    public interface Presenter {

        public void showTrustedCheckoutForWatch(ObdaLia data);

        public void showTrustedCheckoutInformation();

    }

    public interface OnCloseListener {

        void onTrustedCheckoutClose();

    }

    @Override
    public void onAnimationEnd(OverlayAnimatorHandler.AnimationType animationType) {
        // Only the end of the slide-out clears the content; the end of BOTTOM_IN is ignored, so
        // content stays while the overlay is shown.
        if (OverlayAnimatorHandler.AnimationType.BOTTOM_OUT == animationType) {
            removeFragment();
        }
    }
}
