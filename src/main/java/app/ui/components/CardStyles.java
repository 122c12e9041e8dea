/*
 * Creates, once at class load, the shared cardStyle ComposableLambda around the
 * ProgressIndicatorPreview content under a fixed key.
 */
package app.ui.components;

import app.compose.runtime.ComposableLambda;

public abstract class CardStyles {
   public static final ComposableLambda cardStyle;

   static {
      PreviewContents progressIndicatorPreview = PreviewContents.ProgressIndicatorPreview;
      cardStyle = new ComposableLambda(progressIndicatorPreview, false, -81203983);
   }
}
