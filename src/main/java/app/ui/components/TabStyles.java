/*
 * Creates at class load the shared tabStyle ComposableLambda around the skipButton content, under
 * a fixed key and a false flag.
 */
package app.ui.components;

import app.compose.runtime.ComposableLambda;

public abstract class TabStyles {
   public static final ComposableLambda tabStyle;

   static {
      ManufacturerLabelLambda skipButton = ManufacturerLabelLambda.skipButton;
      tabStyle = new ComposableLambda(skipButton, false, 85129898);
      PreviewContents confirmMailPreview = PreviewContents.ConfirmMailPreview;
      new ComposableLambda(confirmMailPreview, false, -1339920675);
   }
}
