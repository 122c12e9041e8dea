/*
 * Builds one shared style object once at class load from EstimatedWorthTooltip.INSTANCE.
 */
package app.defaults;

public abstract class SharedDefaults {
    public static final x0.a_2 defaultStyle;

    static {
        defaultStyle = new x0.a_2(EstimatedWorthTooltip.INSTANCE, false, 1499003041);
    }
}
