/*
 * Serializable supplier that calls its delegate at most once and then returns the cached result.
 * Double-checked locking makes concurrent first callers share one call.
 */
package app.functional;

import com.google.common.base.Supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
   /**
    * Because initialized and value are transient, they reset on deserialization, so the copy calls
    * the kept delegate again.
    */
   public transient volatile boolean initialized;
   public transient Object value;
   public final Supplier delegate;

   public MemoizingSupplier(Supplier delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               Object t = this.delegate.get();
               this.value = t;
               // The flag is set after value, so a thread that reads initialized as true also sees
               // value. If delegate.get throws, the flag stays false and a later call retries.
               this.initialized = true;
               return t;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object delegate;
      if (this.initialized) {
         String valueText = String.valueOf(this.value);
         delegate = (new StringBuilder(25 + valueText.length())).append("<supplier that returned ").append(valueText).append(">").toString();
      } else {
         delegate = this.delegate;
      }

      String delegateText = String.valueOf(delegate);
      return (new StringBuilder(19 + delegateText.length())).append("Suppliers.memoize(").append(delegateText).append(")").toString();
   }
}
