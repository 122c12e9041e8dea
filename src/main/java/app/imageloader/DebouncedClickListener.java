/*
 * Forwards a click to listener only when more than 500 ms have passed since the last accepted
 * click. lastClickTime starts at 0, so the first click always passes.
 */
package app.imageloader;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
  public Function1 listener;
  public long lastClickTime;

  @Override
  public final void onClick(View view) {
    long currentTimeMillis = System.currentTimeMillis();
    if (currentTimeMillis > this.lastClickTime + 500) {
      this.lastClickTime = currentTimeMillis;
      Function1 listener = this.listener;
      if (listener != null) {
        listener.invoke(view);
      }
    }
  }
}
