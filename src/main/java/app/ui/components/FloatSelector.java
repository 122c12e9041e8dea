/*
 * Function that maps a Boolean to one of two captured floats; a null argument fails on unboxing,
 * and a non-Boolean argument fails the cast.
 */
package app.ui.components;

import kotlin.jvm.functions.Function1;

public final class FloatSelector implements Function1 {
   public final float trueValue;
   public final float falseValue;

   public FloatSelector(float trueValue, float falseValue) {
      this.trueValue = trueValue;
      this.falseValue = falseValue;
   }

   @Override
   public final Object invoke(Object value) {
      return (Boolean)value ? this.trueValue : this.falseValue;
   }
}
