/*
 * Captures the arguments of either CheckboxKt.Checkbox or SwitchComponents.SwitchContent and
 * replays that call with a given Composer, choosing by variant. Both branches set the low bit of
 * the stored changed flags, pass them through ComposerKt.updateChangedFlags, and forward the
 * stored default flags unchanged.
 */
package app.ui.components;

import controls.ButtonColors;
import core.ComposableSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class DispatchingContent implements Function2 {
   public final int variant;
   public final boolean selected;
   public final ComposableSlot content;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean checked;
   public final Object state;
   public final ButtonColors shape;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * The variant parameter comes last although it is the first field. content and state are stored
    * with loose types, so they must fit the variant chosen here.
    */
   public DispatchingContent(
      boolean selected,
      ComposableSlot content,
      Modifier modifier,
      boolean enabled,
      boolean checked,
      Object state,
      ButtonColors shape,
      int changedFlags,
      int defaultFlags,
      int variant
   ) {
      this.variant = variant;
      this.selected = selected;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.checked = checked;
      this.state = state;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // variant 0 recomposes a checkbox, any other value a switch
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int flags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
            // Variant 0 needs content to be a Function1 and state a ColorSet12; any other type
            // makes the casts throw ClassCastException at recomposition.
            CheckboxKt.Checkbox(this.selected, (Function1)this.content, this.modifier, this.enabled, this.checked, (ColorSet12)this.state, this.shape, composer, flags, this.defaultFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int flags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
            // Other variants need content to be a Function0 and state an AppColorPalette; the
            // shape, the flags and the booleans are forwarded in the same positions as in the
            // other branch.
            SwitchComponents.SwitchContent(this.selected, (Function0)this.content, this.modifier, this.enabled, this.checked, (AppColorPalette)this.state, this.shape, composer, flags, this.defaultFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
