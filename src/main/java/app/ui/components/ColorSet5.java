/*
 * Immutable holder of five packed long colors with value equality. equals tests each pair with
 * Color3.valueEquals from color1 to color5. hashCode seeds with Long.hashCode(color1) * 31, mixes
 * color2 to color4 through StringResolver.mixHash, and adds Long.hashCode(color5) last.
 */
package app.ui.components;

import app.ui.jalnora.StringResolver;
import kotlin.ULong;
import graphics.Color3;

public final class ColorSet5 {
   public final long color1;
   public final long color2;
   public final long color3;
   public final long color4;
   public final long color5;

   /**
    * Fields are assigned by position without checks, so argument order must follow the numbering.
    */
   public ColorSet5(long color1, long color2, long color3, long color4, long color5) {
      this.color1 = color1;
      this.color2 = color2;
      this.color3 = color3;
      this.color4 = color4;
      this.color5 = color5;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof ColorSet5) {
         ColorSet5 that = (ColorSet5)other;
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
                  } else if (!Color3.valueEquals(this.color5, that.color5)) {
                     return false;
                  } else {
                     return true;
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
      int result = Long.hashCode(this.color1) * 31;
      result = StringResolver.mixHash(result, 31, this.color2);
      result = StringResolver.mixHash(result, 31, this.color3);
      result = StringResolver.mixHash(result, 31, this.color4);
      return result + Long.hashCode(this.color5);
   }
}
