/*
 * Callback that reports a clicked My Chrono element to its handler.
 */
package com.branerix.mobile.presentation.mychrono;

public interface MyChronoPresenter {

    void handleMyChrono(String clickedElement);
}
