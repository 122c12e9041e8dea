package app.prefs;

/**
 * Two distinct constants; equals is not overridden, so they compare by identity.
 */
public final class DefaultOption implements MigrationResult {
    public static final DefaultOption first = new DefaultOption();
    public static final DefaultOption second = new DefaultOption();
}
