/*
 * Shows a screen-high hint overlay that slides down from above the screen and offers login,
 * registration or dismissal. The constructor sizes the overlay to the screen height and parks it
 * one screen above its laid-out place. It also wires all three buttons to one shared click
 * listener. showOverlay records the start time through LoginHintController, shifts the anchor
 * indicator by the list's horizontal scroll, sets the displayed flag and plays the top-in
 * animation; hideOverlay clears the flag and plays top-out. A button tap or a back press notifies
 * the close listener. handleClick never calls hideOverlay itself, so displayed stays true unless
 * the listener hides the overlay.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.base.OverlayAnimatorHandler;
import com.branerix.mobile.util.LoginHintController;

public class LoginHintTabletHandler implements LoginHintHandler {

	private Context context;
	private OverlayAnimatorHandler animatorHandler;
	private View loginHintOverlay;
	private View anchorIndicator;
	private boolean displayed;
	private OnCloseListener onCloseListener;

	private View.OnClickListener loginHintClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			handleClick(view);
		}

	};

	public LoginHintTabletHandler(Context context, View rootView) {
		this.context = context;
		this.animatorHandler = new OverlayAnimatorHandler(context);
        initView(rootView);
	}

	private void initView(View rootView) {
        loginHintOverlay = rootView.findViewById(R.id.login_hint_overlay);

        // The cast requires the overlay's parent to be a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams overlayLayoutParams = (RelativeLayout.LayoutParams) loginHintOverlay.getLayoutParams();
        int screenHeight = animatorHandler.getScreenHeight();
        overlayLayoutParams.height = screenHeight;

        // A negative top margin equal to the height puts the overlay fully above its place, e.g. a
        // 1920 px screen gives height 1920 and topMargin -1920, which TOP_IN then animates from.
        overlayLayoutParams.topMargin = -screenHeight;
        anchorIndicator = rootView.findViewById(R.id.login_hint_anchor_indicator);
        rootView.findViewById(R.id.login_hint_button).setOnClickListener(loginHintClickListener);
        rootView.findViewById(R.id.login_hint_no).setOnClickListener(loginHintClickListener);
        rootView.findViewById(R.id.login_hint_register).setOnClickListener(loginHintClickListener);

        // Needed so the changed height and margin are applied; editing the params object alone
        // does not relayout.
        loginHintOverlay.requestLayout();
	}

	@Override
	public void showOverlay(int recyclerViewScrollX) {
		LoginHintController.persistLoginHintStartTime();
        if (anchorIndicator != null) {
			// Left padding follows the list scroll, e.g. a scroll of 120 px moves the indicator's
			// content 120 px right.
			anchorIndicator.setPadding(recyclerViewScrollX, 0, 0, 0);
		}
		displayed = true;
		animatorHandler.startAnimation(loginHintOverlay, OverlayAnimatorHandler.AnimationType.TOP_IN);
	}

	@Override
	public void hideOverlay() {
		displayed = false;
		animatorHandler.startAnimation(loginHintOverlay, OverlayAnimatorHandler.AnimationType.TOP_OUT);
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
	public void onStopCalled() {

	}

	@Override
	public void onPostResumeCalled() {

	}

	private void handleClick(View view) {
		// Runs for every button, including the "no" button, which does nothing beyond this
		// notification.
		if (onCloseListener != null) {
			onCloseListener.onLoginHintClose();
		}

		if (R.id.login_hint_button == view.getId()) {
			goToLogin();
		} else if (R.id.login_hint_register == view.getId()) {
			goToRegister();
		}
	}

	private void goToRegister() {
		Intent intent = new Intent(context, ChronoDrawerActivity.class);
		intent.putExtra("registerExtra", true);
		context.startActivity(intent);
	}

	private void goToLogin() {
		Intent intent = new Intent(context, ChronoDrawerActivity.class);
		intent.putExtra("drawerItemExtra", DrawerItems.LOGIN);
		context.startActivity(intent);
	}

    @Override
    public void onBackButtonPressed() {
        if (onCloseListener != null) {
            onCloseListener.onLoginHintClose();
        }
    }

}
