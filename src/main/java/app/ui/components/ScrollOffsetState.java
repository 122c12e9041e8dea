/*
 * Pairs a plain mutable limit with an observable float state that holds the current offset;
 * getOffset reads that state and consumeDelta moves it.
 */
package app.ui.components;

import runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;

public final class ScrollOffsetState {
   public float offsetLimit;
   public final MutableFloatState offsetState;

   public ScrollOffsetState(float offsetLimit, float initialOffset) {
      this.offsetLimit = offsetLimit;
      this.offsetState = ComposerKt.mutableFloatStateOf(initialOffset);
   }

   public final float getOffset() {
      return this.offsetState.getFloatValue();
   }

   // Moves the offset by delta, clamped to [-offsetLimit, 0], and returns the part of delta to report as consumed.
   public final float consumeDelta(float delta) {
      float limit = this.offsetLimit;
      MutableFloatState state = this.offsetState;
      // Must be read before the update, because the return value depends on the old offset. With
      // limit 100 and offset -30, remaining is 70, and a delta of -20 moves the offset to -50 and
      // returns -20. With offset 0, remaining is 100, so the method returns 0.
      float remaining = state.getFloatValue() + limit;
      state.setFloatValue(kotlin.ranges.RangesKt.coerceIn(state.getFloatValue() + delta, -this.offsetLimit, 0.0F));
      if (remaining >= this.offsetLimit || remaining == 0.0F) {
         delta = 0.0F;
      } else if (!(delta <= remaining)) {
         delta = Math.min(delta, this.offsetLimit - remaining);
      }

      return delta;
   }
}
