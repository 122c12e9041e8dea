/*
 * Holds five shared x0.a_2 constants, each created once when the class loads and then reused by
 * any code that reads these fields.
 */
package app.filter;

public abstract class FilterDefaults {
    /**
     * Each entry pairs one Sales content object with false and its own fixed int, passed as
     * written.
     */
    public static final x0.a_2 lambda1 = new x0.a_2(SalesEmptyContent.instance, false, -2130412208);
    public static final x0.a_2 lambda2 = new x0.a_2(SalesLazyItems.first, false, 1442705290);
    public static final x0.a_2 lambda3 = new x0.a_2(SalesLazyItems.second, false, 1236680819);
    public static final x0.a_2 lambda4 = new x0.a_2(SalesLazyItems.third, false, -803994286);
    public static final x0.a_2 lambda5 = new x0.a_2(SalesLazyItems.fourth, false, 1450297905);
}
