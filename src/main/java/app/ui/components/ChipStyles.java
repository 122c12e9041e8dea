/*
 * Creates, once at class load, the shared chipStyle ComposableLambda around the ProgressPreview
 * content with a fixed key.
 */
package app.ui.components;

import app.compose.runtime.ComposableLambda;

public abstract class ChipStyles {
   public static final ComposableLambda chipStyle;

   static {
      PreviewContents progressPreview = PreviewContents.ProgressPreview;
      chipStyle = new ComposableLambda(progressPreview, false, -1204247548);
   }
}
