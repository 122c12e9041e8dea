/*
 * Stateless singleton that ConsentStateCollector can write into the view model state.
 */
package app.consent.initial;

public final class ConsentErrorResult implements Certificate2 {
    public static final ConsentErrorResult INSTANCE = new ConsentErrorResult();
}
