/*
 * Holds one static composable wrapper, built once around FeedPlaceholderContent's shared instance.
 */
package app.descriptionedit;

public abstract class FeedComposables {

    public static final x0.a_2 placeholderContent;

    static {
        FeedPlaceholderContent content = FeedPlaceholderContent.INSTANCE;
        placeholderContent = new x0.a_2(content, false, 2124713764);
    }
}
