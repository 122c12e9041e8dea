/*
 * Marker type shared by filter actions such as UpdatePriceFilter and UpdatePriceInputValue; it
 * declares no methods.
 */
package app.result;

public interface FilterAction {
}
