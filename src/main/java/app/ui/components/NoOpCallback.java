/*
 * Callback whose run does nothing, usable wherever a Callback must be supplied.
 */
package app.ui.components;

import runtime.Callback;

public final class NoOpCallback implements Callback {
   @Override
   public final void run() {
   }
}
