/*
 * Holds one shared static instance built from TabBarLambdas.tabBarItem, false, and a fixed number.
 */
package app.theme;

public abstract class DefaultStyles {
    public static final x0.a_2 defaultStyle = new x0.a_2(TabBarLambdas.tabBarItem, false, 843576096);
}
