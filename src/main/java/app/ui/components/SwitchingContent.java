/*
 * Replays one of three composable calls with a Composer, chosen by kind: EmptySpacer for 0,
 * BadgeCount for 1, and EmptyEstimatedWorth otherwise. content holds the Modifier or Function0
 * each call needs. The int fields feed the flags, which get their low bit set and pass through
 * ComposerKt.updateChangedFlags.
 */
package app.ui.components;

import app.camera.capture.ComposeUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import ui.composables.ComposeComponentsKt;

public final class SwitchingContent implements Function2 {
   public final int kind;
   public final int changedFlags;
   public final Object content;
   public final int defaultFlags;

   /**
    * Always yields kind 1, where the two int fields swap roles: the first argument reaches
    * BadgeCount as the count and the second becomes the changed flags.
    */
   public SwitchingContent(int changedFlags, int defaultFlags, Modifier modifier) {
      this.kind = 1;
      this.changedFlags = changedFlags;
      this.content = modifier;
      this.defaultFlags = defaultFlags;
   }

   public SwitchingContent(Object content, int changedFlags, int defaultFlags, int kind) {
      this.kind = kind;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (this.kind) {
         case 0:
            changed.intValue();
            int spacerFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
            Modifier spacerModifier = (Modifier)this.content;
            ComposeComponentsKt.EmptySpacer(spacerFlags, this.defaultFlags, spacerModifier, composer);
            return Unit.INSTANCE;
         case 1:
            changed.getClass();
            // For example, an instance built from (5, 0, modifier) calls BadgeCount with count 5
            // and flags from updateChangedFlags(0 | 1).
            int badgeFlags = ComposerKt.updateChangedFlags(this.defaultFlags | 1);
            int count = this.changedFlags;
            Modifier badgeModifier = (Modifier)this.content;
            NavBarComponents.BadgeCount(count, badgeFlags, badgeModifier, composer);
            return Unit.INSTANCE;
         default:
            changed.intValue();
            int worthFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
            Function0 onClick = (Function0)this.content;
            ComposeUi.EmptyEstimatedWorth(worthFlags, this.defaultFlags, onClick, composer);
      }

      return Unit.INSTANCE;
   }
}
