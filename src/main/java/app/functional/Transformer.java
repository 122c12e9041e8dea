/*
 * Single-method contract that maps one untyped input to an untyped result.
 */
package app.functional;

public interface Transformer {
   Object apply(Object input);
}
