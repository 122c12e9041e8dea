/*
 * Holds six shared static instances, each built from a lambda of TabBarLambdas or
 * TabElementLambdas with false and a fixed number; the first two are set in the static block.
 */
package app.theme;

public abstract class TabIndicatorStyles {
    public static final x0.a_2 defaultStyle;
    public static final x0.a_2 selectedStyle;
    public static final x0.a_2 titleStyle = new x0.a_2(TabElementLambdas.spacerElement, false, 906216754);
    public static final x0.a_2 subtitleStyle = new x0.a_2(TabElementLambdas.dividerElement, false, 1543337835);
    public static final x0.a_2 captionStyle = new x0.a_2(TabElementLambdas.benefitsTextElement, false, -2028586612);
    public static final x0.a_2 iconStyle = new x0.a_2(TabElementLambdas.reversalTextElement, false, 1397620463);

    static {
        // TabBarContent gives defaultStyle to the first text tab and selectedStyle to the second,
        // no matter which tab is selected.
        defaultStyle = new x0.a_2(TabBarLambdas.rememberTabIndicatorStyles, false, 301709966);
        selectedStyle = new x0.a_2(TabBarLambdas.badgeStyle, false, -1375740937);
    }
}
