/*
 * Two shared MigrationResult instances; equals is not overridden, so they compare by identity.
 */
package app.prefs;

public final class DefaultOption implements MigrationResult {
    public static final DefaultOption AlreadyMigrated = new DefaultOption();
    public static final DefaultOption Failed = new DefaultOption();
}
