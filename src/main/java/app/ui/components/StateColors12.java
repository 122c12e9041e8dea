/*
 * Immutable set of twelve packed long colors with value equality and two composable lookups.
 * stateColor and altStateColor each pick one color from enabled and selected and return it through
 * rememberUpdatedState. The caller therefore keeps the same State object across recompositions
 * while its value follows the latest pick. equals and hashCode follow the same field-by-field
 * scheme as ColorSet12, but the two classes never compare equal.
 */
package app.ui.components;

import app.ui.jalnora.StringResolver;
import kotlin.ULong;
import graphics.Color3;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class StateColors12 {
   public final long color1;
   public final long color2;
   public final long color3;
   public final long color4;
   public final long color5;
   public final long color6;
   public final long color7;
   public final long color8;
   public final long color9;
   public final long color10;
   public final long color11;
   public final long color12;

   /**
    * Copies all twelve colors by position without checks; the two lookups read only color3 to
    * color6 and color8 to color11.
    */
   public StateColors12(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12) {
      this.color1 = color1;
      this.color2 = color2;
      this.color3 = color3;
      this.color4 = color4;
      this.color5 = color5;
      this.color6 = color6;
      this.color7 = color7;
      this.color8 = color8;
      this.color9 = color9;
      this.color10 = color10;
      this.color11 = color11;
      this.color12 = color12;
   }

   /**
    * Enabled and selected gives color4, enabled alone gives color6, selected while disabled gives
    * color9, and neither gives color11. For example, enabled=false and selected=true returns a
    * state holding color9.
    */
   public final MutableState stateColor(boolean enabled, boolean selected, Composer composer) {
      // Must be called during composition; the replace group opened here is closed by
      // endReplaceableGroup before returning, so the calls stay paired.
      composer.startReplaceGroup(-424484993);
      long color = enabled ? (selected ? this.color4 : this.color6) : (selected ? this.color9 : this.color11);
      MutableState state = ComposerKt.rememberUpdatedState(new Color3(color), composer);
      composer.endReplaceableGroup();
      return state;
   }

   /**
    * Same pattern on the other colors: color3, color5, color8 and color10 for enabled and
    * selected, enabled only, disabled and selected, and neither.
    */
   public final MutableState altStateColor(boolean enabled, boolean selected, Composer composer) {
      composer.startReplaceGroup(1387617745);
      long color = enabled ? (selected ? this.color3 : this.color5) : (selected ? this.color8 : this.color10);
      MutableState state = ComposerKt.rememberUpdatedState(new Color3(color), composer);
      composer.endReplaceableGroup();
      return state;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof StateColors12) {
         StateColors12 that = (StateColors12) other;
         if (!Color3.valueEquals(this.color1, that.color1)) {
            return false;
         } else {
            if (!Color3.valueEquals(this.color2, that.color2)) {
               return false;
            } else {
               if (!Color3.valueEquals(this.color3, that.color3)) {
                  return false;
               } else {
                  if (!Color3.valueEquals(this.color4, that.color4)) {
                     return false;
                  } else {
                     if (!Color3.valueEquals(this.color5, that.color5)) {
                        return false;
                     } else {
                        if (!Color3.valueEquals(this.color6, that.color6)) {
                           return false;
                        } else {
                           if (!Color3.valueEquals(this.color7, that.color7)) {
                              return false;
                           } else {
                              if (!Color3.valueEquals(this.color8, that.color8)) {
                                 return false;
                              } else {
                                 if (!Color3.valueEquals(this.color9, that.color9)) {
                                    return false;
                                 } else {
                                    if (!Color3.valueEquals(this.color10, that.color10)) {
                                       return false;
                                    } else {
                                       if (!Color3.valueEquals(this.color11, that.color11)) {
                                          return false;
                                       } else if (!Color3.valueEquals(this.color12, that.color12)) {
                                          return false;
                                       } else {
                                          return true;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int stable = Color3.stable;
      ULong.Companion companion = ULong.Companion;
      // With color1 = 0xFFFFFFFF00000000L the two halves XOR to 0xFFFFFFFF, which is -1 as an int,
      // so the seed is -31.
      int result = Long.hashCode(this.color1) * 31;
      result = StringResolver.mixHash(result, 31, this.color2);
      result = StringResolver.mixHash(result, 31, this.color3);
      result = StringResolver.mixHash(result, 31, this.color4);
      result = StringResolver.mixHash(result, 31, this.color5);
      result = StringResolver.mixHash(result, 31, this.color6);
      result = StringResolver.mixHash(result, 31, this.color7);
      result = StringResolver.mixHash(result, 31, this.color8);
      result = StringResolver.mixHash(result, 31, this.color9);
      result = StringResolver.mixHash(result, 31, this.color10);
      result = StringResolver.mixHash(result, 31, this.color11);
      return result + Long.hashCode(this.color12);
   }
}
