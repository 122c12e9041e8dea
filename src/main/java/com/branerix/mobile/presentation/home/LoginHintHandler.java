/*
 * Defines the login hint overlay shown over the home content. LoginHintHandlerFactory picks a
 * phone or tablet implementation, the host forwards back presses and lifecycle events to it, and
 * OnCloseListener reports when the hint should close.
 */
package com.branerix.mobile.presentation.home;

public interface LoginHintHandler {

    boolean isDisplayed();

    void onBackButtonPressed();

    void onPostResumeCalled();

    void onStopCalled();

    void showOverlay(int contentContainerId);

    void hideOverlay();

    void setOnCloseListener(OnCloseListener onCloseListener);

    interface Presenter {
        void showLoginHintIfNeeded();

        void hideLoginHint();
    }

    interface OnCloseListener {
        void onLoginHintClose();
    }
}
