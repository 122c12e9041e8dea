/*
 * Immutable value type that holds sixteen colors as packed long values and compares them by value.
 * equals passes each pair of colors through Color3.valueEquals. hashCode folds the same sixteen
 * raw values with StringResolver.mixHash. The two stay consistent only while valueEquals reports
 * equal exactly when two longs have the same bits, because the hash reads those bits directly.
 */
package app.ui.components;

import app.ui.jalnora.StringResolver;
import kotlin.ULong;
import graphics.Color3;

public final class ColorScheme16 {
   /**
    * Each field is public and final, so the object never changes after construction; the numbering
    * sets the order in which equals compares the fields and hashCode folds them, so renumbering
    * changes the hash.
    */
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
   public final long color13;
   public final long color14;
   public final long color15;
   public final long color16;

   /**
    * Stores the sixteen arguments by position with no checks, so callers must pass them in the
    * numbered order; any long is accepted.
    */
   public ColorScheme16(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15, long color16) {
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
      this.color13 = color13;
      this.color14 = color14;
      this.color15 = color15;
      this.color16 = color16;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity shortcut avoids all sixteen comparisons when an object is compared with
      // itself.
      if (this == other) {
         return true;
      } else if (other != null && other instanceof ColorScheme16) {
         ColorScheme16 that = (ColorScheme16) other;
         // Colors are checked from color1 upward, and the first mismatch returns false, so later
         // fields are never read.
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
                                       } else {
                                          if (!Color3.valueEquals(this.color12, that.color12)) {
                                             return false;
                                          } else {
                                             if (!Color3.valueEquals(this.color13, that.color13)) {
                                                return false;
                                             } else {
                                                if (!Color3.valueEquals(this.color14, that.color14)) {
                                                   return false;
                                                } else {
                                                   if (!Color3.valueEquals(this.color15, that.color15)) {
                                                      return false;
                                                   } else if (!Color3.valueEquals(this.color16, that.color16)) {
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
                  }
               }
            }
         }
      } else {
         // Reached for null and for objects of any other class, including other color holders such
         // as ColorSet12 that carry the same values.
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int stable = Color3.stable;
      ULong.Companion companion = ULong.Companion;
      // Long.hashCode XORs the high and low 32 bits. For 0x0000000100000002L that gives 1 ^ 2 = 3,
      // so the seed becomes 3 * 31 = 93.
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
      result = StringResolver.mixHash(result, 31, this.color12);
      result = StringResolver.mixHash(result, 31, this.color13);
      result = StringResolver.mixHash(result, 31, this.color14);
      result = StringResolver.mixHash(result, 31, this.color15);
      // The last color is only added, so changing it alone shifts the hash by the difference of
      // its two Long.hashCode values.
      return result + Long.hashCode(this.color16);
   }
}
