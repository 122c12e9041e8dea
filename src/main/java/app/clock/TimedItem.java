/*
 * Pairs a long value read through getMillis with a label string.
 */
package app.clock;

public interface TimedItem {
    long getMillis();

    String getLabel();
}
