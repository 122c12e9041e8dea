/*
 * Runs a callback once, after the view's next global layout. The listener removes itself from the
 * view's ViewTreeObserver before calling onLaidOut, so later layouts do not trigger it again.
 */
package app.imageloader;

import android.view.View;
import android.view.ViewTreeObserver;

import app.manufacturers.state.ActionDispatcher;

import kotlin.jvm.functions.Function0;

public final class OnLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View view;
  public final Function0 onLaidOut;

  public OnLayoutOnceListener(View view, ActionDispatcher actionDispatcher) {
    this.view = view;
    onLaidOut = actionDispatcher;
  }

  @Override
  public final void onGlobalLayout() {
    ViewTreeObserver observer = view.getViewTreeObserver();
    if (observer != null) {
      observer.removeOnGlobalLayoutListener(this);
    }
    onLaidOut.invoke();
  }
}
