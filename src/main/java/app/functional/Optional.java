/*
 * Serializable base declaring orNull and isPresent; Present implements both for a held reference.
 */
package app.functional;

import java.io.Serializable;

public abstract class Optional implements Serializable {
   public abstract Object orNull();

   public abstract boolean isPresent();
}
