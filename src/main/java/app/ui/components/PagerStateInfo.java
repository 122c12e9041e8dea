/*
 * Immutable value holding four pager fields: item count, active and next item indexes, and the
 * completed scroll fraction toward the next item. It has value equality, a hash and a readable
 * string form.
 */
package app.ui.components;

public final class PagerStateInfo {
   public final int itemCount;
   public final int activeItemIndex;
   public final int nextItemIndex;
   public final float completedScrollFractionToNextItem;

   public PagerStateInfo(int itemCount, int activeItemIndex, int nextItemIndex, float completedScrollFractionToNextItem) {
      this.itemCount = itemCount;
      this.activeItemIndex = activeItemIndex;
      this.nextItemIndex = nextItemIndex;
      this.completedScrollFractionToNextItem = completedScrollFractionToNextItem;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PagerStateInfo)) {
         return false;
      } else {
         PagerStateInfo that = (PagerStateInfo)other;
         if (this.itemCount != that.itemCount) {
            return false;
         } else if (this.activeItemIndex != that.activeItemIndex) {
            return false;
         } else if (this.nextItemIndex != that.nextItemIndex) {
            return false;
         } else {
            return Float.compare(this.completedScrollFractionToNextItem, that.completedScrollFractionToNextItem) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Seeds with itemCount times 31, passes both indexes through P_2.a with 31, and adds
      // Float.hashCode of the fraction last. Float.hashCode reads the same bits that Float.compare
      // equality uses.
      byte multiplier = 31;
      int result = Integer.hashCode(this.itemCount) * multiplier;
      result = com.google.crypto.tink.shaded.protobuf.P_2.a(this.activeItemIndex, result, 31);
      result = com.google.crypto.tink.shaded.protobuf.P_2.a(this.nextItemIndex, result, 31);
      return Float.hashCode(this.completedScrollFractionToNextItem) + result;
   }

   @Override
   public final String toString() {
      // Produces, for example, StateInfo(itemCount=3, activeItemIndex=0, nextItemIndex=1,
      // completedScrollFractionToNextItem=0.5); the prefix is StateInfo, not the class name.
      return "StateInfo(itemCount="
         + this.itemCount
         + ", activeItemIndex="
         + this.activeItemIndex
         + ", nextItemIndex="
         + this.nextItemIndex
         + ", completedScrollFractionToNextItem="
         + this.completedScrollFractionToNextItem
         + ")";
   }
}
