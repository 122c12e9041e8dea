/*
 * Stateless CatalogExperiment singleton that PasswordStateCollector publishes while a request is
 * loading.
 */
package app.compose.style;

public final class IdleContent implements CatalogExperiment {
    public static final IdleContent INSTANCE = new IdleContent();
}
