/*
 * Stateless CatalogExperiment singleton that PasswordStateCollector publishes after a successful
 * request.
 */
package app.compose.style;

public final class EmptyContent implements CatalogExperiment {
    public static final EmptyContent INSTANCE = new EmptyContent();
}
