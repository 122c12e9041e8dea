/*
 * Exposes the shared DefaultValue instance through a single static field.
 */
package app.image;

public abstract class DefaultsHolder {
   public static final DefaultValue defaultValue = DefaultValue.shared;
}
