/*
 * Holds one shared x0.a_2 built once from getRatingUndoButton(), false and a fixed integer.
 */
package app.survey2;

public abstract class RatingUndoButtonComposableSingletons {
    public static final x0.a_2 ratingUndoButtonLambda = new x0.a_2(RatingUndoButtonKt.getRatingUndoButton(), false, 364442260);
}
