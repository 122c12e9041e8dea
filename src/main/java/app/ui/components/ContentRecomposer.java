/*
 * Captures every argument of a SliderComponents.ThumbSlider call so that the call can be replayed
 * later with a new Composer. Each call sets the low bit of the stored changed flags, passes them
 * through ComposerKt.updateChangedFlags, and forwards the stored default flags unchanged.
 */
package app.ui.components;

import controls.ButtonColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ContentRecomposer implements Function2 {
   public final boolean selected;
   public final Function1 onSelect;
   public final Modifier modifier;
   public final Function2 content;
   public final boolean enabled;
   public final ColorScheme16 colors;
   public final ButtonColors shape;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * Stores the nine values as given; the references are kept, not copied, and nothing is checked.
    */
   public ContentRecomposer(
      boolean selected,
      Function1 onSelect,
      Modifier modifier,
      Function2 content,
      boolean enabled,
      ColorScheme16 colors,
      ButtonColors shape,
      int changedFlags,
      int defaultFlags
   ) {
      this.selected = selected;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.content = content;
      this.enabled = enabled;
      this.colors = colors;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The flags always come from the captured changedFlags, not from the changed argument of
      // this call, so repeated calls pass identical flags.
      int flags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
      SliderComponents.ThumbSlider(
         this.selected, this.onSelect, this.modifier, this.content, this.enabled, this.colors, this.shape, composer, flags, this.defaultFlags
      );
      return Unit.INSTANCE;
   }
}
