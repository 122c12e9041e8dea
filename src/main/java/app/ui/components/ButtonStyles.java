/*
 * Builds, once at class load, the shared buttonStyle ComposableLambda that wraps the emptyOverlay
 * content under a fixed integer key and a false flag.
 */
package app.ui.components;

import app.compose.runtime.ComposableLambda;

public abstract class ButtonStyles {
   public static final ComposableLambda buttonStyle;

   static {
      PreviewContents emptyPreview = PreviewContents.EmptyPreview0;
      new ComposableLambda(emptyPreview, false, -136176570);
      ManufacturerLabelLambda emptyOverlay = ManufacturerLabelLambda.emptyOverlay;
      buttonStyle = new ComposableLambda(emptyOverlay, false, -952589400);
   }
}
