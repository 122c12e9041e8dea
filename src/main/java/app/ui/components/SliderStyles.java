/*
 * Creates, once at class load, the shared sliderStyle ComposableLambda around the
 * paddedTextContainer content under a fixed key.
 */
package app.ui.components;

import app.compose.runtime.ComposableLambda;

public abstract class SliderStyles {
   public static final ComposableLambda sliderStyle;

   static {
      ManufacturerLabelLambda paddedTextContainer = ManufacturerLabelLambda.paddedTextContainer;
      sliderStyle = new ComposableLambda(paddedTextContainer, false, -1635407091);
   }
}
