/*
 * Stateless singleton that ConsentStateCollector writes after reporting a request error.
 */
package app.consent.initial;

public final class ConsentToastShownResult implements Certificate2 {
    public static final ConsentToastShownResult INSTANCE = new ConsentToastShownResult();
}
