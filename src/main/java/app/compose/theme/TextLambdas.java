/*
 * Builds one shared x0.a_2 from RegionSettingsLambda.languageInstance when the class loads and
 * keeps it in a static field.
 */
package app.compose.theme;

public abstract class TextLambdas {
    public static final x0.a_2 cachedLambda;

    static {
        RegionSettingsLambda regionSettingsLambda = RegionSettingsLambda.languageInstance;
        int i = -916424089;
        cachedLambda = new x0.a_2(regionSettingsLambda, false, i);
    }
}
