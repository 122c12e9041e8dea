/*
 * Supplies a key object for an item; Loading and BuyerProtection return strings.
 */
package app.search5;

public interface ItemKey {
    Object key();
}
