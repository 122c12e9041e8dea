/*
 * Holds three x0.a_2 values, each built once when the class loads from a ComposableSingletons
 * member, a false flag and a fixed int.
 */
package app.listing.ui;

public abstract class OverviewTextStyles {

    public static final x0.a_2 headerTextStyle;
    public static final x0.a_2 bodyTextStyle;
    public static final x0.a_2 captionTextStyle;

    static {
        headerTextStyle = new x0.a_2(ComposableSingletons.content, false, -1908166241);
        bodyTextStyle = new x0.a_2(ComposableSingletons.title, false, -244765888);
        captionTextStyle = new x0.a_2(ComposableSingletons.subtitle, false, 1001545092);
    }
}
