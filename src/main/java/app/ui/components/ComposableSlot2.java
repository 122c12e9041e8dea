/*
 * Composable content that is called with a Composer and an int of changed flags, and whose output
 * depends on kind. Kind 0 and any value other than 1 render content, when it is present, inside a
 * replace group, then always render extra. Kind 1 wraps content and extra in a new kind-0 slot,
 * remembers it as a composable lambda under a fixed key, and shows it through DialogThemed.
 */
package app.ui.components;

import app.compose.runtime.ComposableLambda;
import app.compose.runtime.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableSlot2 implements Function2 {
   public final int kind;
   public final Function2 content;
   public final Function2 extra;

   /**
    * extra is invoked without a null check on every rendering path, including the one kind 1
    * builds, so it must not be null; a null content is simply skipped.
    */
   public ComposableSlot2(Function2 content, ComposableLambda extra, int kind) {
      this.kind = kind;
      this.content = content;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Function2 extra = this.extra;
      Function2 content = this.content;
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            // When the changed bits masked with 11 equal 2 and the composer reports it may skip,
            // the whole body is skipped.
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(-112856920);
               if (content != null) {
                  content.invoke(composer, 0);
                  Unit unit = Unit.INSTANCE;
               }

               composer.endReplaceGroup();
               extra.invoke(composer, 0);
            }

            return Unit.INSTANCE;
         case 1:
            Composer dialogComposer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && dialogComposer.getSkipping()) {
               dialogComposer.skipToGroupEnd();
            } else {
               int key = 24620754;
               // The cast back to ComposableLambda holds because the constructor only accepts a
               // ComposableLambda for extra.
               ComposableSlot2 slot = new ComposableSlot2(content, (ComposableLambda)extra, 0);
               ComposableLambda lambda = ComposableLambdas.INSTANCE.rememberComposableLambda(dialogComposer, key, slot);
               DialogComponentsKtKt.DialogThemed((Function2) lambda, dialogComposer, 6);
            }

            return Unit.INSTANCE;
         default:
            Composer otherComposer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && otherComposer.getSkipping()) {
               otherComposer.skipToGroupEnd();
            } else {
               otherComposer.startReplaceGroup(-2075224258);
               if (content != null) {
                  content.invoke(otherComposer, 0);
                  Unit unit = Unit.INSTANCE;
               }

               otherComposer.endReplaceGroup();
               extra.invoke(otherComposer, 0);
            }

            return Unit.INSTANCE;
      }
   }
}
