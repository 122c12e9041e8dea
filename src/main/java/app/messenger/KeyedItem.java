/*
 * Contract for items that expose a string key and a title.
 */
package app.messenger;

public interface KeyedItem {
    String getKey();

    String getTitle();
}
