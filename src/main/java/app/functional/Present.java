/*
 * Optional that holds one reference: isPresent is always true and orNull returns that reference.
 */
package app.functional;

public final class Present extends Optional {
   public final Object reference;

   public Present(Object reference) {
      this.reference = reference;
   }

   @Override
   public final Object orNull() {
      return this.reference;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final boolean equals(Object object) {
      if (object instanceof Present) {
         Present that = (Present)object;
         // The reference must be non-null, because equals and hashCode call methods on it
         // directly. Only another Present can be equal.
         return this.reference.equals(that.reference);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 1502476572 + this.reference.hashCode();
   }

   @Override
   public final String toString() {
      return "Optional.of(" + this.reference + ")";
   }
}
