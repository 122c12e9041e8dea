/*
 * Contract that pairs a Kotlin property reference and a type string with a value-matching
 * predicate.
 */
package app.ui.components;

import kotlin.reflect.KProperty1;

public interface FilterableProperty {
   KProperty1 getProperty();

   String getType();

   boolean matches(Object value);
}
