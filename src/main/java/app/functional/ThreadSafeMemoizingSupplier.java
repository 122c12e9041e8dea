/*
 * Supplier that calls a delegate once, caches its result and then drops the delegate. No
 * constructor takes the delegate, so it must be set through the public field before the first get.
 */
package app.functional;

import com.google.common.base.Supplier;

import java.util.Objects;

public final class ThreadSafeMemoizingSupplier implements Supplier {
   public volatile Supplier delegate;
   public volatile boolean initialized;
   public Object value;

   @Override
   public final Object get() {
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               Supplier supplier = this.delegate;
               // A get before delegate is assigned throws NullPointerException here and leaves
               // initialized false.
               Objects.requireNonNull(supplier);
               Object result = supplier.get();
               this.value = result;
               this.initialized = true;
               // Clearing the delegate lets it be collected. toString checks for this null to
               // report the cached value instead.
               this.delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object supplier = this.delegate;
      if (supplier == null) {
         String valueText = String.valueOf(this.value);
         supplier = (new StringBuilder(25 + valueText.length())).append("<supplier that returned ").append(valueText).append(">").toString();
      }

      String supplierText = String.valueOf(supplier);
      return (new StringBuilder(19 + supplierText.length())).append("Suppliers.memoize(").append(supplierText).append(")").toString();
   }
}
