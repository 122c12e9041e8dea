/*
 * Builds one shared x0.a_2 from RegionSettingsLambda.countryInstance when the class loads and
 * keeps it in a static field.
 */
package app.compose.theme;

public abstract class SurfaceLambdas {
    public static final x0.a_2 cachedLambda;

    static {
        RegionSettingsLambda regionSettingsLambda = RegionSettingsLambda.countryInstance;
        int i = 2077487709;
        cachedLambda = new x0.a_2(regionSettingsLambda, false, i);
    }
}
