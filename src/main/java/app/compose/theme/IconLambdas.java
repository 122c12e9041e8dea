/*
 * Builds one shared x0.a_2 from RegionSettingsLambda.currencyInstance when the class loads and
 * keeps it in a static field.
 */
package app.compose.theme;

public abstract class IconLambdas {
    public static final x0.a_2 cachedLambda;

    static {
        RegionSettingsLambda regionSettingsLambda = RegionSettingsLambda.currencyInstance;
        int i = 226539527;
        cachedLambda = new x0.a_2(regionSettingsLambda, false, i);
    }
}
