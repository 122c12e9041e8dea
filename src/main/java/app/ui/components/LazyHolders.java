/*
 * Creates two lazy values from FixtureProvider at class load, keeping only the one built with 28.
 */
package app.ui.components;

public abstract class LazyHolders {
    public static final stdlib.LazyValue sharedLazy;

    static {
        stdlib.LazyFactory.create(new app.callbacks.FixtureProvider(27));
        sharedLazy = stdlib.LazyFactory.create(new app.callbacks.FixtureProvider(28));
    }
}
