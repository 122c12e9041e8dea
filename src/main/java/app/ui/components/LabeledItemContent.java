/*
 * Composable content for a row made of a checkbox, a spacer and an HtmlText label. The checkbox
 * change callback is an ItemLambda built from index and onCheckedChange, and it is rebuilt only
 * when either of them changes. Two StateSetterLambda objects over the shared painter state,
 * variants 0 and 1, are remembered once and handed to the label's modifier and to HtmlText. Each
 * remembered value sits in its own replace group, closed with composer.end(false).
 */
package app.ui.components;

import app.model.shared.HtmlText;
import app.ui.helpers.ComposeUtilKt;
import controls.ButtonColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import runtime.ComposeEmptyStateFactory;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import app.theme2.PaletteHolder;
import app.theme2.Typography;

public final class LabeledItemContent implements Function2 {
   public final boolean checked;
   public final Function1 onCheckedChange;
   public final int index;
   public final boolean enabled;
   public final boolean selected;
   public final ColorSet12 colors;
   public final ButtonColors shape;
   public final float elevation;
   public final HtmlText items;
   public final MutableState painter;

   /**
    * onCheckedChange arrives as a MultiLambda but is stored as Function1; the later cast back to
    * MultiLambda relies on that.
    */
   public LabeledItemContent(
      boolean checked,
      MultiLambda onCheckedChange,
      int index,
      boolean enabled,
      boolean selected,
      ColorSet12 colors,
      ButtonColors shape,
      float elevation,
      HtmlText items,
      MutableState painter
   ) {
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.index = index;
      this.enabled = enabled;
      this.selected = selected;
      this.colors = colors;
      this.shape = shape;
      this.elevation = elevation;
      this.items = items;
      this.painter = painter;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(199082945);
         Function1 onChange = this.onCheckedChange;
         // Both changed calls run on every pass because each one reads and updates its own slot in
         // order; the results are combined only afterwards.
         boolean changed = composer.changed(onChange);
         int itemIndex = this.index;
         boolean indexChanged = composer.changed(itemIndex);
         changed |= indexChanged;
         Object remembered = composer.rememberedValue();
         ComposeEmptyStateFactory empty = ComposerEmpty.empty;
         // ComposerEmpty.empty marks a slot with nothing remembered yet, so the first composition
         // always builds the callback.
         if (changed || remembered == empty) {
            remembered = new ItemLambda(itemIndex, 0, (MultiLambda)onChange);
            composer.updateRememberedValue(remembered);
         }

         Function1 onItemChange = (Function1)remembered;
         composer.end(false);
         ModifierCompanion modifier = ModifierCompanion.instance;
         // The checkbox gets the plain companion modifier. elevation is only the value given to
         // width for the modifier of the box rendered between the checkbox and the label.
         CheckboxKt.Checkbox(this.checked, onItemChange, modifier, this.enabled, this.selected, this.colors, this.shape, composer, 384, 0);
         Modifier spacerModifier = androidx.compose.foundation.layout.d_2.width(modifier, this.elevation);
         ComposeUtilKt.renderBoxContainer(spacerModifier, composer);
         composer.startReplaceGroup(199096512);
         remembered = composer.rememberedValue();
         MutableState painterState = this.painter;
         // Nothing but the empty slot triggers creation here, so this lambda keeps the painter
         // state captured on first composition, even if a later instance carries another
         // MutableState.
         if (remembered == empty) {
            remembered = new StateSetterLambda(painterState, 0);
            composer.updateRememberedValue(remembered);
         }

         Function1 drawSetter = (Function1)remembered;
         composer.end(false);
         Modifier textModifier = androidx.compose.ui.draw.a_2.c(modifier, drawSetter);
         // The label style is the smRegular entry of the Typography read from
         // PaletteHolder.palette at this point in the composition.
         TextStyle style = ((Typography)composer.consume(PaletteHolder.palette)).smRegular;
         composer.startReplaceGroup(199101300);
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = new StateSetterLambda(painterState, 1);
            composer.updateRememberedValue(remembered);
         }

         Function1 layoutSetter = (Function1)remembered;
         composer.end(false);
         app.compose6.ComposeComponentsKt.HtmlText(
            this.items, textModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, layoutSetter, style, null, composer, 0, 24576, 81916
         );
      }

      return Unit.INSTANCE;
   }
}
