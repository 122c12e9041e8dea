/*
 * Fallback factory for the content colour local; each call returns a fresh ColorValue of black.
 */
package app.theme2;

import graphics.ColorValue;

import kotlin.jvm.functions.Function0;

public final class DefaultColorSupplier implements Function0 {
    public static final DefaultColorSupplier INSTANCE = new DefaultColorSupplier();

    @Override
    public final Object invoke() {
        return new ColorValue(ColorValue.BLACK);
    }
}
