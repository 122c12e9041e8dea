/*
 * Holds one shared constant wrapping ComposeFunction3.BOTTOM_SHEET_CONTENT with false and a fixed
 * integer.
 */
package app.ui.compose;

abstract public class AnimationSpecHolder {
    public static final x0.a_2 DEFAULT_SPEC =
            new x0.a_2(ComposeFunction3.BOTTOM_SHEET_CONTENT, false, 1302264751);
}
