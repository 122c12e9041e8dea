/*
 * Creates x0.a_2 values in a static initializer when the class loads, each from a composable
 * lambda, a false flag and a fixed int. The value built from ComposableSingletons.preview is kept
 * in defaultComposableState.
 */
package app.listing.ui;

public abstract class OverviewComposableStates {

    /**
     * Assigned once in the static block. The class is abstract and has no instance members, so
     * this field is its only public state.
     */
    public static final x0.a_2 defaultComposableState;

    static {
        defaultComposableState = new x0.a_2(ComposableSingletons.preview, false, 900080485);

        new x0.a_2(PreviewComposableSingletons.lambda2, false, 502195211);
        new x0.a_2(PreviewComposableSingletons.lambda3, false, 1319687796);
        new x0.a_2(PreviewComposableSingletons.lambda4, false, 1765225107);
        new x0.a_2(PreviewComposableSingletons.lambda5, false, -2084204878);
        new x0.a_2(PreviewComposableSingletons.lambda6, false, -1492857255);
        new x0.a_2(PreviewComposableSingletons.lambda7, false, -1430770366);
        new x0.a_2(PreviewComposableSingletons.lambda8, false, 688280609);
        new x0.a_2(PreviewComposableSingletons.lambda9, false, -1487635712);
        new x0.a_2(PreviewComposableSingletons.lambda10, false, -1870981240);
        new x0.a_2(PreviewComposableSingletons.lambda11, false, 1740283519);
        new x0.a_2(PreviewComposableSingletons.lambda12, false, 1379823808);
    }
}
