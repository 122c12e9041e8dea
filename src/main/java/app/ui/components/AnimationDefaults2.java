/*
 * Computes one int constant at class load from a 400-millisecond duration passed through
 * kotlin.time helpers.
 */
package app.ui.components;

import timeunit.DurationUnit;

public abstract class AnimationDefaults2 {
   public static final int durationMillis;

   static {
      kotlin.time.a_2.a_3 companion = kotlin.time.a_2.d;
      durationMillis = (int)kotlin.time.a_2.d(kotlin.time.b_2.g(400, DurationUnit.MILLISECONDS));
   }
}
