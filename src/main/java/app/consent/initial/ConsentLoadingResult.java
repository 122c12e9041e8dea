/*
 * Stateless singleton that ConsentStateCollector writes while a request is loading.
 */
package app.consent.initial;

public final class ConsentLoadingResult implements Certificate2 {
    public static final ConsentLoadingResult INSTANCE = new ConsentLoadingResult();
}
