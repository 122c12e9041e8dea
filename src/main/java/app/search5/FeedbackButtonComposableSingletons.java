/*
 * Holds one shared x0.a_2 built once from FeedbackButtonContent.Instance, false and a fixed
 * integer.
 */
package app.search5;

public abstract class FeedbackButtonComposableSingletons {
    public static final x0.a_2 feedbackButtonLambda = new x0.a_2(FeedbackButtonContent.Instance, false, -1323737106);
}
