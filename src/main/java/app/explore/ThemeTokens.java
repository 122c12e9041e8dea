/*
 * Holds one ComposableLambda around NorveLorHero.INSTANCE, created once when the class loads.
 */
package app.explore;

import app.compose.runtime.ComposableLambda;

public abstract class ThemeTokens {
    public static final ComposableLambda heroContent = new ComposableLambda(
            NorveLorHero.INSTANCE, false, 705407281);
}
