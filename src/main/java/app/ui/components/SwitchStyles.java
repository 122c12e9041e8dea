/*
 * Creates, once at class load, the shared switchStyle ComposableLambda around the discoverButton
 * content under a fixed key.
 */
package app.ui.components;

import app.compose.runtime.ComposableLambda;

public abstract class SwitchStyles {
   public static final ComposableLambda switchStyle;

   static {
      ManufacturerLabelLambda discoverButton = ManufacturerLabelLambda.discoverButton;
      switchStyle = new ComposableLambda(discoverButton, false, 1214999361);
   }
}
