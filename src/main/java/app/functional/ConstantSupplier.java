/*
 * Supplier that returns the same object from every get call, possibly null. Equality, hashing and
 * text are all based on that object.
 */
package app.functional;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier, Serializable {
   public final Object instance;

   public ConstantSupplier(Object instance) {
      this.instance = instance;
   }

   @Override
   public final Object get() {
      return this.instance;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof ConstantSupplier)) {
         return false;
      } else {
         ConstantSupplier that = (ConstantSupplier)obj;
         return com.google.common.base.Objects.equal(this.instance, that.instance);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes a one-element array, which gives 31 plus the instance's hash, or exactly 31 for a
      // null instance.
      return Arrays.hashCode(new Object[]{this.instance});
   }

   @Override
   public final String toString() {
      String instanceText = String.valueOf(this.instance);
      // The capacity of 22 covers the fixed 21-character prefix plus the closing parenthesis.
      return (new StringBuilder(22 + instanceText.length())).append("Suppliers.ofInstance(").append(instanceText).append(")").toString();
   }
}
