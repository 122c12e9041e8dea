/*
 * Composable content that shows a captured float as text. The float is boxed and handed to
 * textProvider to get a String. That String is passed on with a modifier padded by the padding of
 * the Dimens read from SpacingLocal.localDimens.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import app.theme2.Dimens;
import app.theme2.SpacingLocal;

public final class FloatLabel implements Function2 {
   public final Function1 textProvider;
   public final float value;

   public FloatLabel(Function1 textProvider, float value) {
      this.textProvider = textProvider;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips the body when the changed bits masked with 11 equal 2 and the composer allows
      // skipping.
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = androidx.compose.foundation.layout.a_2.padding(
            ModifierCompanion.instance, ((Dimens)composer.consume(SpacingLocal.localDimens)).padding
         );
         Float boxedValue = this.value;
         // textProvider must return a String; any other result fails the cast before q is called.
         android.support.v4.media.session.a_2.q(
            (String)this.textProvider.invoke(boxedValue), modifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
         );
      }

      return Unit.INSTANCE;
   }
}
