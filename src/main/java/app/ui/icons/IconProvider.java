/*
 * Builds vector icons on a 24-by-24 grid. invoke() reads the constructor-fixed iconIndex and
 * returns one of thirty named drawings: 0 through 28 are each matched explicitly, and every other
 * value, negatives included, falls through to UserBusiness. Seven drawings are built inline in
 * invoke() and twenty-three in private methods, and all follow one recipe: create an L0.e_2 with
 * the icon name, hand one or more node lists with an H0.O_2 fill to the static L0.e_2.addPath in
 * drawing order, then return build(). Node lists come either from an L0.g_2 builder's a field or
 * from hand-written ArrayLists of Compose PathNode objects. Nothing is cached between calls, and
 * iconIndex is the only state.
 */
package app.ui.icons;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

import com.google.crypto.tink.shaded.protobuf.P_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Builds one of the app's 24x24 vector icons, chosen by {@link #iconIndex}.
 */
public final class IconProvider implements Function0 {
    /**
     * Read only by invoke(). The constructor stores it unchecked, so any int is accepted, and
     * values outside 0..28 produce the UserBusiness drawing. Indices follow the alphabetical order
     * of the icon names: Parcel is 0, Payment 1, and so on up to UserBold at 28, with UserBusiness
     * last. Adding a new icon at its alphabetical place would therefore renumber every later icon
     * and change what existing callers with a fixed index receive.
     */
    public final int iconIndex;

    /**
     * No range check happens here. An out-of-range index is not rejected; it only shows up later,
     * when invoke() silently returns the fallback icon instead of failing.
     */
    public IconProvider(int i) {
        this.iconIndex = i;
    }

    /**
     * Builds "Preview" from two paths, added in this order. The first builder is constructed
     * directly and receives four runs of calls, each ending in g(). The second builder comes from
     * P_2.d and receives two runs. Each path gets its own H0.O_2, although both are built from the
     * same constant. Reordering the two addPath calls changes which path the icon holds first.
     */
    private final Object createPreviewIcon() {
        // Every L0.e_2 in this class is constructed with the same trailing arguments: four 24.0f
        // values, then 0L, 0, false and 224. Only the name string differs between icons. A change
        // to any shared argument has to be repeated in all thirty constructions to keep the set
        // uniform.
        L0.e_2 iconBuilder = new L0.e_2("Preview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Each addPath call in this class gets a freshly constructed H0.O_2. No fill object is
        // shared between paths, even where, as here, both paths use the same constant. Changing
        // one path's constant therefore leaves the other untouched.
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(12.8f, 17.342f);
        builder.k(0.3f);
        builder.m(0.0f, 0.0f);
        builder.i(4.1f, -0.7f, 9.9f, -4.9f, 9.9f, -4.9f);
        builder.p(-6.0f, -5.5f, -10.4f, -5.9f);
        builder.k(-0.1f);
        builder.i(-0.1f, 0.0f, -0.3f, 0.0f, -0.4f, 0.0f);
        builder.k(-0.3f);
        builder.k(-0.4f);
        builder.i(-5.1f, 0.5f, -10.4f, 5.9f, -10.4f, 5.9f);
        builder.p(5.4f, 4.1f, 9.8f, 4.9f);
        builder.h(11.4f, 17.442f, 12.1f, 17.542f, 12.8f, 17.342f);
        builder.l(12.8f, 17.342f);
        builder.g();
        builder.n(12.1f, 16.342f);
        builder.k(-0.3f);
        builder.i(-0.2f, 0.0f, -0.4f, 0.0f, -0.6f, -0.1f);
        builder.k(-0.1f);
        builder.i(-2.4f, -0.5f, -4.0f, -2.8f, -3.6f, -5.3f);
        builder.i(0.5f, -2.4f, 2.8f, -4.0f, 5.3f, -3.6f);
        builder.i(2.4f, 0.5f, 4.0f, 2.8f, 3.6f, 5.3f);
        builder.h(16.0f, 14.842f, 14.2f, 16.342f, 12.1f, 16.342f);
        builder.l(12.1f, 16.342f);
        builder.g();
        builder.n(16.5f, 15.042f);
        builder.i(1.3f, -1.8f, 1.4f, -4.2f, 0.2f, -6.1f);
        builder.i(1.7f, 1.0f, 3.2f, 2.1f, 4.7f, 3.3f);
        builder.h(19.8f, 13.342f, 18.2f, 14.242f, 16.5f, 15.042f);
        builder.l(16.5f, 15.042f);
        builder.g();
        builder.n(7.5f, 8.842f);
        builder.i(-1.4f, 1.9f, -1.3f, 4.5f, 0.1f, 6.4f);
        builder.i(-1.7f, -0.8f, -3.4f, -1.8f, -5.0f, -2.9f);
        builder.h(4.1f, 10.942f, 5.7f, 9.742f, 7.5f, 8.842f);
        builder.g();
        // addPath is a static method of L0.e_2 that takes the icon builder as its first argument
        // and the builder's list field a as its second. The third argument is 0 here, as in every
        // call except one in Reader and one in Support.
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        // Here the builder comes from P_2.d(12.0f, 9.3f) instead of new L0.g_2(). The returned
        // L0.g_2 is then used exactly like a constructed one, and its a list is what the second
        // addPath call receives.
        L0.g_2 builder2 = P_2.d(12.0f, 9.3f);
        builder2.i(-1.5f, 0.0f, -2.7f, 1.2f, -2.7f, 2.7f);
        builder2.p(1.2f, 2.7f, 2.7f, 2.7f);
        builder2.p(2.7f, -1.2f, 2.7f, -2.7f);
        builder2.m(0.0f, 0.0f);
        builder2.h(14.7f, 10.5f, 13.5f, 9.3f, 12.0f, 9.3f);
        builder2.g();
        builder2.n(12.0f, 13.7f);
        builder2.i(-1.0f, 0.0f, -1.7f, -0.8f, -1.7f, -1.7f);
        builder2.i(0.0f, -1.0f, 0.8f, -1.7f, 1.7f, -1.7f);
        builder2.i(1.0f, 0.0f, 1.7f, 0.8f, 1.7f, 1.7f);
        builder2.m(0.0f, 0.0f);
        builder2.h(13.7f, 13.0f, 13.0f, 13.7f, 12.0f, 13.7f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill2);
        // The result of build() is returned as Object, because invoke() implements the raw
        // Function0 and passes these results on unchanged. A caller has to cast to whatever type
        // build() produces.
        return iconBuilder.build();
    }

    /**
     * Builds "PricetagBold" from two paths. The first builder comes from P_2.d(6.964f, 5.006f) and
     * receives two runs, each closed with g(). The second builder is constructed directly, and
     * each of its two runs ends in a P_2.t call that takes the builder as its first argument. In
     * each of those runs, P_2.t repeats the coordinates the run's n call started from: (10.267,
     * 1.242), then (2.733, 9.685). An edit to a run's start should keep that pairing.
     */
    private final Object createPricetagBoldIcon() {
        L0.e_2 iconBuilder = new L0.e_2("PricetagBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = P_2.d(6.964f, 5.006f);
        builder.i(-0.512f, 0.0f, -1.024f, 0.195f, -1.414f, 0.584f);
        builder.i(-0.781f, 0.779f, -0.781f, 2.041f, 0.0f, 2.819f);
        builder.i(0.39f, 0.39f, 0.902f, 0.585f, 1.414f, 0.585f);
        builder.i(0.512f, 0.0f, 1.024f, -0.195f, 1.414f, -0.584f);
        builder.i(0.781f, -0.779f, 0.781f, -2.041f, 0.0f, -2.819f);
        builder.h(7.988f, 5.201f, 7.476f, 5.006f, 6.964f, 5.006f);
        builder.g();
        builder.n(7.672f, 7.702f);
        builder.h(7.483f, 7.89f, 7.232f, 7.994f, 6.964f, 7.994f);
        builder.o(6.445f, 7.89f, 6.256f, 7.702f);
        builder.h(6.068f, 7.514f, 5.964f, 7.265f, 5.964f, 7.0f);
        builder.p(0.104f, -0.514f, 0.292f, -0.702f);
        builder.i(0.189f, -0.188f, 0.44f, -0.292f, 0.708f, -0.292f);
        builder.o(7.483f, 6.11f, 7.672f, 6.298f);
        builder.h(7.86f, 6.486f, 7.964f, 6.735f, 7.964f, 7.0f);
        builder.o(7.86f, 7.514f, 7.672f, 7.702f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(10.267f, 1.242f);
        builder2.l(1.421f, 1.458f);
        builder2.m(-0.203f, 8.833f);
        builder2.m(12.757f, 12.77f);
        P_2.t(builder2, 9.049f, -9.049f, 10.267f, 1.242f);
        builder2.n(2.733f, 9.685f);
        builder2.m(0.155f, -6.761f);
        builder2.m(6.772f, -0.166f);
        builder2.m(11.243f, 11.254f);
        P_2.t(builder2, -6.928f, 6.928f, 2.733f, 9.685f);
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill2);
        return iconBuilder.build();
    }

    private final Object createPricetagIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Pricetag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = P_2.d(6.65f, 5.7f);
        builder.i(0.3f, 0.0f, 0.5f, 0.1f, 0.7f, 0.3f);
        builder.i(0.4f, 0.4f, 0.4f, 1.0f, 0.0f, 1.4f);
        builder.i(-0.4f, 0.4f, -1.0f, 0.4f, -1.4f, 0.0f);
        builder.m(0.0f, 0.0f);
        builder.i(-0.4f, -0.4f, -0.4f, -1.0f, 0.0f, -1.4f);
        builder.h(6.15f, 5.8f, 6.35f, 5.7f, 6.65f, 5.7f);
        builder.n(6.65f, 4.7f);
        builder.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        builder.p(0.9f, 2.0f, 2.0f, 2.0f);
        builder.p(2.0f, -0.9f, 2.0f, -2.0f);
        builder.i(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f);
        builder.h(7.65f, 4.9f, 7.15f, 4.7f, 6.65f, 4.7f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(13.65f, 22.4f);
        builder2.l(1.65f, 10.0f);
        builder2.r(1.6f);
        builder2.k(8.2f);
        P_2.t(builder2, 12.5f, 12.1f, 13.65f, 22.4f);
        builder2.n(2.65f, 9.6f);
        builder2.m(11.0f, 11.4f);
        builder2.m(7.3f, -7.3f);
        builder2.m(-11.4f, -11.0f);
        builder2.m(-6.9f, 0.1f);
        builder2.r(9.6f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill2);
        return iconBuilder.build();
    }

    /**
     * Builds "Print" from three paths. The first is a builder with four runs closed by g(). The
     * other two are rectangles written as Compose PathNode lists. The first rectangle starts at
     * (8, 18), moves 8 right to (16, 18), 1 down to (16, 19), 8 left to (8, 19), then closes,
     * covering x 8..16 and y 18..19. The second rectangle repeats this shape from (8, 16),
     * covering y 16..17, so the two bars sit one unit apart.
     */
    private final Object createPrintIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Print", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(19.5f, 7.0f);
        builder.j(19.0f);
        builder.r(2.0f);
        builder.j(5.0f);
        builder.s(5.0f);
        builder.j(4.5f);
        builder.h(2.6f, 7.0f, 1.0f, 8.6f, 1.0f, 10.5f);
        builder.s(4.0f);
        builder.h(1.0f, 16.4f, 2.6f, 18.0f, 4.5f, 18.0f);
        builder.j(5.0f);
        builder.s(4.0f);
        builder.k(14.0f);
        builder.s(-4.0f);
        builder.k(0.5f);
        builder.i(1.9f, 0.0f, 3.5f, -1.6f, 3.5f, -3.5f);
        builder.s(-4.0f);
        builder.h(23.0f, 8.6f, 21.4f, 7.0f, 19.5f, 7.0f);
        builder.g();
        builder.n(6.0f, 3.0f);
        builder.k(12.0f);
        builder.s(4.0f);
        builder.j(6.0f);
        builder.r(3.0f);
        builder.g();
        builder.n(18.0f, 21.0f);
        builder.j(6.0f);
        builder.s(-7.0f);
        builder.k(12.0f);
        builder.r(21.0f);
        builder.g();
        builder.n(22.0f, 14.5f);
        builder.i(0.0f, 1.4f, -1.1f, 2.5f, -2.5f, 2.5f);
        builder.j(19.0f);
        builder.s(-4.0f);
        builder.j(5.0f);
        builder.s(4.0f);
        builder.j(4.5f);
        builder.h(3.1f, 17.0f, 2.0f, 15.9f, 2.0f, 14.5f);
        builder.s(-4.0f);
        builder.h(2.0f, 9.1f, 3.1f, 8.0f, 4.5f, 8.0f);
        builder.j(5.0f);
        builder.k(14.0f);
        builder.k(0.5f);
        builder.i(1.4f, 0.0f, 2.5f, 1.1f, 2.5f, 2.5f);
        builder.r(14.5f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        // The 32 passed to ArrayList is only an initial capacity. The list holds just five nodes,
        // and it would grow past 32 if more were added, so the number does not limit the path.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(8.0f, 18.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(8.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(1.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-8.0f));
        // PathNode.Close is a Kotlin object in Compose, so INSTANCE is its single shared value.
        // Reusing this local in the second list is identical to writing PathNode.Close.INSTANCE
        // again.
        PathNode.Close close = PathNode.Close.INSTANCE;
        arrayList.add(close);
        L0.e_2.addPath(iconBuilder, arrayList, 0, fill2);
        H0.O_2 fill3 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.MoveTo(8.0f, 16.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(8.0f));
        arrayList2.add(new PathNode.RelativeVerticalTo(1.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(-8.0f));
        arrayList2.add(close);
        L0.e_2.addPath(iconBuilder, arrayList2, 0, fill3);
        return iconBuilder.build();
    }

    /**
     * Builds "Rating" as one path from a single constructed builder that receives two runs. The
     * first run starts at (12.0, 2.854). The second starts at (12.0, 0.5) and ends in P_2.t, whose
     * last two arguments repeat that start. The second run's coordinates are close to
     * RatingInverse at index 9, which uses (12, 0.5), (8.4, 8.1), (0.5, 9.3) where this run uses
     * (12, 0.5), (8.446, 8.072), (0.5, 9.286).
     */
    private final Object createRatingIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Rating", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(12.0f, 2.854f);
        builder.m(2.648f, 5.643f);
        builder.m(0.227f, 0.483f);
        builder.m(0.528f, 0.081f);
        builder.m(6.023f, 0.92f);
        builder.m(-4.391f, 4.5f);
        builder.m(-0.353f, 0.361f);
        builder.m(0.081f, 0.498f);
        builder.m(1.026f, 6.288f);
        builder.m(-5.305f, -2.933f);
        builder.l(12.0f, 18.428f);
        builder.m(-0.484f, 0.267f);
        builder.m(-5.305f, 2.933f);
        builder.m(1.026f, -6.289f);
        builder.m(0.081f, -0.498f);
        builder.m(-0.353f, -0.361f);
        builder.m(-4.391f, -4.5f);
        builder.m(6.022f, -0.92f);
        builder.l(9.125f, 8.98f);
        builder.m(0.227f, -0.483f);
        builder.l(12.0f, 2.854f);
        builder.n(12.0f, 0.5f);
        builder.l(8.446f, 8.072f);
        builder.l(0.5f, 9.286f);
        builder.m(5.75f, 5.893f);
        builder.l(4.893f, 23.5f);
        builder.l(12.0f, 19.571f);
        builder.m(7.107f, 3.929f);
        builder.m(-1.358f, -8.321f);
        builder.m(5.75f, -5.893f);
        P_2.t(builder, -7.947f, -1.214f, 12.0f, 0.5f);
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        return iconBuilder.build();
    }

    /**
     * Builds "Reader" as a single path from a builder produced by P_2.d(17.271f, 1.0f). It holds
     * three runs, each ended by g(). Reader is one of only two icons whose addPath call passes 1
     * rather than 0 as the third argument, so anyone copying this path into another icon should
     * keep that argument as well.
     */
    private final Object createReaderIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Reader", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = P_2.d(17.271f, 1.0f);
        builder.i(1.681f, 0.0f, 3.056f, 0.391f, 4.125f, 1.174f);
        builder.o(23.0f, 4.075f, 23.0f, 5.526f);
        builder.s(0.057f);
        builder.s(0.229f);
        builder.s(14.953f);
        builder.s(0.974f);
        builder.k(-0.344f);
        builder.k(-0.63f);
        builder.j(21.74f);
        builder.i(-0.917f, -1.604f, -2.406f, -2.406f, -4.469f, -2.406f);
        builder.i(-1.146f, 0.0f, -2.158f, 0.353f, -3.036f, 1.06f);
        builder.h(13.356f, 21.1f, 12.802f, 21.969f, 12.573f, 23.0f);
        builder.k(-1.146f);
        builder.i(-0.229f, -1.031f, -0.783f, -1.9f, -1.661f, -2.607f);
        builder.i(-0.879f, -0.707f, -1.891f, -1.06f, -3.036f, -1.06f);
        builder.i(-2.177f, 0.0f, -3.667f, 0.802f, -4.469f, 2.406f);
        builder.j(1.974f);
        builder.k(-0.63f);
        builder.j(1.0f);
        builder.s(-0.516f);
        builder.r(6.099f);
        builder.r(5.583f);
        builder.r(5.526f);
        builder.i(0.0f, -1.451f, 0.535f, -2.569f, 1.604f, -3.352f);
        builder.o(5.049f, 1.0f, 6.729f, 1.0f);
        builder.h(9.441f, 1.0f, 11.198f, 1.84f, 12.0f, 3.521f);
        builder.h(12.688f, 1.84f, 14.444f, 1.0f, 17.271f, 1.0f);
        builder.g();
        builder.n(11.542f, 20.88f);
        builder.r(6.328f);
        builder.r(5.583f);
        builder.r(5.469f);
        builder.i(-0.038f, -1.184f, -0.506f, -2.072f, -1.404f, -2.664f);
        builder.h(9.24f, 2.213f, 8.104f, 1.917f, 6.729f, 1.917f);
        builder.i(-1.337f, 0.0f, -2.454f, 0.296f, -3.352f, 0.888f);
        builder.o(1.993f, 4.266f, 1.917f, 5.411f);
        builder.s(0.057f);
        builder.s(15.01f);
        builder.k(0.057f);
        builder.i(0.993f, -1.375f, 2.578f, -2.062f, 4.755f, -2.062f);
        builder.h(8.792f, 18.417f, 10.396f, 19.238f, 11.542f, 20.88f);
        builder.g();
        builder.n(22.083f, 5.813f);
        builder.r(5.01f);
        builder.r(4.953f);
        builder.i(-0.153f, -2.024f, -1.757f, -3.036f, -4.812f, -3.036f);
        builder.i(-1.413f, 0.0f, -2.569f, 0.315f, -3.466f, 0.945f);
        builder.i(-0.898f, 0.63f, -1.346f, 1.537f, -1.346f, 2.721f);
        builder.s(0.057f);
        builder.s(15.24f);
        builder.i(1.146f, -1.642f, 2.75f, -2.464f, 4.812f, -2.464f);
        builder.i(2.254f, 0.0f, 3.858f, 0.688f, 4.812f, 2.062f);
        builder.r(5.813f);
        builder.g();
        // The third argument is 1 here, unlike the 0 used for most paths in this class. The only
        // other call with 1 is Support's first path.
        L0.e_2.addPath(iconBuilder, builder.a, 1, fill);
        return iconBuilder.build();
    }

    /**
     * Builds "Refresh" from two paths, each with its own fill made from the same constant. The
     * first builder comes from P_2.d(13.1f, 2.6f), and its run ends with an l call back to (13.1,
     * 2.6) before g(). The second builder is constructed directly, starts at (21.3, 12.0), and is
     * closed with g() after an h call that ends at those same coordinates.
     */
    private final Object createRefreshIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = P_2.d(13.1f, 2.6f);
        builder.i(0.0f, 0.0f, -2.8f, -2.4f, -3.0f, -2.5f);
        builder.l(9.5f, 0.9f);
        builder.i(0.1f, 0.1f, 1.1f, 0.9f, 2.0f, 1.6f);
        builder.h(6.7f, 2.8f, 2.7f, 7.0f, 2.7f, 12.0f);
        builder.k(1.0f);
        builder.i(0.0f, -4.4f, 3.8f, -8.1f, 7.6f, -8.5f);
        builder.l(9.4f, 5.1f);
        builder.l(10.0f, 5.9f);
        builder.l(13.5f, 3.0f);
        builder.l(13.1f, 2.6f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(21.3f, 12.0f);
        builder2.k(-1.0f);
        builder2.i(0.0f, 4.4f, -3.8f, 8.1f, -7.6f, 8.5f);
        builder2.m(1.9f, -1.6f);
        builder2.l(14.0f, 18.1f);
        builder2.l(10.5f, 21.0f);
        builder2.m(0.5f, 0.4f);
        builder2.i(0.0f, 0.0f, 2.8f, 2.4f, 3.0f, 2.5f);
        builder2.m(0.6f, -0.8f);
        builder2.i(-0.1f, -0.1f, -1.1f, -0.9f, -2.0f, -1.6f);
        builder2.h(17.3f, 21.2f, 21.3f, 17.0f, 21.3f, 12.0f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill2);
        return iconBuilder.build();
    }

    /**
     * Builds "Response" from five paths, and all five fills use 4280098075L rather than the
     * 4278190080L most icons use. The other icons with that second constant are Send and
     * TrustedSeller. The first three paths are circles written with Compose PathNode arcs; the
     * last two come from constructed builders. Each addPath gets its own H0.O_2.
     */
    private final Object createResponseIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Response", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4280098075L));
        java.util.List defaults = VectorKt.getEmptyPath();
        ArrayList arrayList = new ArrayList(32);
        // The circle starts at (6.5, 8.5), shifts 1.5 left to (5, 8.5), then draws two arcs of
        // radius 1.5, one 3 units right to (8, 8.5) and one 3 back. Together they form a full
        // circle centred on (6.5, 8.5). The next two lists repeat this at x 10.5 and 14.5, leaving
        // a one-unit gap between neighbours, for example from 8 to 9. None of the three lists ends
        // with a Close node.
        arrayList.add(new PathNode.MoveTo(6.5f, 8.5f));
        arrayList.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        // Both arc flags are true, and the end point sits exactly one diameter (3.0) away from the
        // start, so each arc is a half circle. Keep the 1.5 radii and the 3.0 offset in step: the
        // offset has to stay twice the radius for the two halves to close into a circle.
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        L0.e_2.addPath(iconBuilder, arrayList, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4280098075L));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.MoveTo(10.5f, 8.5f));
        arrayList2.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        L0.e_2.addPath(iconBuilder, arrayList2, 0, fill2);
        H0.O_2 fill3 = new H0.O_2(H0.H_2.d(4280098075L));
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new PathNode.MoveTo(14.5f, 8.5f));
        arrayList3.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        L0.e_2.addPath(iconBuilder, arrayList3, 0, fill3);
        H0.O_2 fill4 = new H0.O_2(H0.H_2.d(4280098075L));
        L0.g_2 builder = new L0.g_2();
        builder.n(19.0f, 2.0f);
        builder.j(2.0f);
        builder.s(13.0f);
        builder.k(3.0f);
        builder.m(5.0f, 4.1f);
        builder.s(-4.1f);
        builder.k(9.0f);
        builder.r(2.0f);
        builder.g();
        builder.n(18.0f, 14.0f);
        builder.k(-9.0f);
        builder.s(2.9f);
        builder.m(-3.6f, -2.9f);
        builder.k(-2.4f);
        builder.r(3.0f);
        builder.k(15.0f);
        builder.s(11.0f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill4);
        H0.O_2 fill5 = new H0.O_2(H0.H_2.d(4280098075L));
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(20.0f, 5.0f);
        builder2.s(1.0f);
        builder2.k(1.0f);
        builder2.s(11.0f);
        builder2.k(-2.4f);
        builder2.m(-3.3f, 2.9f);
        builder2.s(-2.9f);
        builder2.k(-4.3f);
        builder2.s(1.0f);
        builder2.k(3.3f);
        builder2.s(4.1f);
        builder2.m(4.7f, -4.1f);
        builder2.k(3.0f);
        builder2.r(5.0f);
        builder2.k(-2.0f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill5);
        return iconBuilder.build();
    }

    /**
     * Builds "RetailStore" as a single path from one constructed builder that holds seven runs,
     * each ended by g(). All seven share the one H0.O_2 fill, because only one addPath call is
     * made. Any part that needs a different fill would have to move into its own builder and its
     * own addPath call.
     */
    private final Object createRetailStoreIcon() {
        L0.e_2 iconBuilder = new L0.e_2("RetailStore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(17.2f, 3.5f);
        builder.j(6.7f);
        builder.l(3.0f, 6.2f);
        builder.s(14.3f);
        builder.k(18.0f);
        builder.r(6.2f);
        builder.l(17.2f, 3.5f);
        builder.g();
        builder.n(18.5f, 8.5f);
        builder.i(-0.3f, 0.7f, -0.9f, 1.1f, -1.6f, 1.0f);
        builder.m(0.0f, 0.0f);
        builder.i(-0.7f, 0.1f, -1.4f, -0.4f, -1.6f, -1.0f);
        builder.j(18.5f);
        builder.g();
        builder.n(13.6f, 8.5f);
        builder.i(-0.3f, 0.7f, -1.0f, 1.1f, -1.7f, 1.0f);
        builder.i(-0.7f, 0.0f, -1.3f, -0.4f, -1.6f, -1.0f);
        builder.j(13.6f);
        builder.g();
        builder.n(8.6f, 8.5f);
        builder.h(8.4f, 9.2f, 7.7f, 9.6f, 7.0f, 9.5f);
        builder.m(0.0f, 0.0f);
        builder.i(-0.7f, 0.1f, -1.4f, -0.3f, -1.7f, -1.0f);
        builder.j(8.6f);
        builder.g();
        builder.n(10.0f, 19.5f);
        builder.s(-5.0f);
        builder.k(4.0f);
        builder.s(5.0f);
        builder.j(10.0f);
        builder.g();
        builder.n(15.0f, 19.5f);
        builder.s(-6.0f);
        builder.j(9.0f);
        builder.s(6.0f);
        builder.j(4.0f);
        builder.s(-11.0f);
        builder.k(0.3f);
        builder.i(0.3f, 1.2f, 1.4f, 2.1f, 2.7f, 2.0f);
        builder.m(0.0f, 0.0f);
        builder.i(1.0f, 0.1f, 2.0f, -0.5f, 2.4f, -1.4f);
        builder.i(0.5f, 0.9f, 1.4f, 1.4f, 2.4f, 1.4f);
        builder.k(0.1f);
        builder.i(1.0f, 0.1f, 2.0f, -0.5f, 2.4f, -1.4f);
        builder.i(0.5f, 0.9f, 1.4f, 1.4f, 2.4f, 1.4f);
        builder.k(0.1f);
        builder.i(1.3f, 0.1f, 2.4f, -0.8f, 2.7f, -2.0f);
        builder.j(20.0f);
        builder.s(11.0f);
        builder.j(15.0f);
        builder.g();
        builder.n(14.9f, 7.5f);
        builder.j(4.0f);
        builder.r(6.7f);
        builder.m(3.0f, -2.2f);
        builder.k(10.0f);
        builder.m(3.0f, 2.1f);
        builder.s(0.9f);
        builder.j(14.9f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        return iconBuilder.build();
    }

    private final Object createSafeIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Safe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(19.0f, 3.5f);
        builder.j(5.0f);
        builder.i(-0.507f, 0.0f, -0.934f, 0.38f, -0.993f, 0.883f);
        builder.l(4.0f, 4.5f);
        builder.s(14.0f);
        builder.i(0.0f, 0.507f, 0.38f, 0.934f, 0.883f, 0.993f);
        builder.l(5.0f, 19.5f);
        builder.k(14.0f);
        builder.i(0.507f, 0.0f, 0.934f, -0.38f, 0.993f, -0.883f);
        builder.l(20.0f, 18.5f);
        builder.s(-14.0f);
        builder.i(0.0f, -0.507f, -0.38f, -0.934f, -0.883f, -0.993f);
        builder.l(19.0f, 3.5f);
        builder.g();
        builder.n(19.0f, 21.5f);
        builder.k(-1.0f);
        builder.s(-1.0f);
        builder.j(6.0f);
        builder.s(1.0f);
        builder.j(5.0f);
        builder.s(-1.0f);
        builder.i(-1.105f, 0.0f, -2.0f, -0.895f, -2.0f, -2.0f);
        builder.s(-14.0f);
        builder.i(0.0f, -1.105f, 0.895f, -2.0f, 2.0f, -2.0f);
        builder.k(14.0f);
        builder.i(1.105f, 0.0f, 2.0f, 0.895f, 2.0f, 2.0f);
        builder.s(14.0f);
        builder.i(0.0f, 1.105f, -0.895f, 2.0f, -2.0f, 2.0f);
        builder.r(21.5f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = P_2.d(12.0f, 6.5f);
        builder2.i(-2.761f, 0.0f, -5.0f, 2.239f, -5.0f, 5.0f);
        builder2.p(2.239f, 5.0f, 5.0f, 5.0f);
        builder2.p(5.0f, -2.239f, 5.0f, -5.0f);
        builder2.o(14.761f, 6.5f, 12.0f, 6.5f);
        builder2.g();
        builder2.n(12.0f, 5.5f);
        builder2.i(3.314f, 0.0f, 6.0f, 2.686f, 6.0f, 6.0f);
        builder2.p(-2.686f, 6.0f, -6.0f, 6.0f);
        builder2.p(-6.0f, -2.686f, -6.0f, -6.0f);
        builder2.o(8.686f, 5.5f, 12.0f, 5.5f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill2);
        H0.O_2 fill3 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder3 = P_2.d(12.001f, 9.515f);
        builder3.i(-1.105f, 0.0f, -2.0f, 0.895f, -2.0f, 2.0f);
        builder3.p(0.895f, 2.0f, 2.0f, 2.0f);
        builder3.p(2.0f, -0.895f, 2.0f, -2.0f);
        builder3.o(13.106f, 9.515f, 12.001f, 9.515f);
        builder3.g();
        builder3.n(12.501f, 7.515f);
        builder3.s(1.042f);
        builder3.m(0.162f, 0.031f);
        builder3.i(0.418f, 0.095f, 0.811f, 0.278f, 1.152f, 0.537f);
        builder3.l(13.75f, 9.077f);
        builder3.m(0.739f, -0.734f);
        builder3.m(0.7f, 0.709f);
        builder3.m(-0.74f, 0.734f);
        builder3.m(0.082f, 0.121f);
        builder3.i(0.217f, 0.341f, 0.362f, 0.722f, 0.427f, 1.12f);
        builder3.j(16.0f);
        builder3.s(1.0f);
        builder3.k(-1.07f);
        builder3.i(-0.122f, 0.423f, -0.283f, 0.833f, -0.483f, 1.225f);
        builder3.m(0.737f, 0.737f);
        builder3.m(-0.707f, 0.707f);
        builder3.l(13.74f, 13.96f);
        builder3.m(-0.123f, 0.082f);
        builder3.i(-0.339f, 0.218f, -0.718f, 0.364f, -1.115f, 0.431f);
        builder3.s(1.041f);
        builder3.k(-1.0f);
        builder3.s(-1.042f);
        builder3.i(-0.396f, -0.066f, -0.775f, -0.212f, -1.113f, -0.429f);
        builder3.m(-0.133f, -0.091f);
        builder3.m(-0.739f, 0.735f);
        builder3.m(-0.7f, -0.71f);
        builder3.m(0.74f, -0.733f);
        builder3.m(-0.081f, -0.122f);
        builder3.i(-0.185f, -0.29f, -0.318f, -0.61f, -0.394f, -0.946f);
        builder3.m(-0.034f, -0.172f);
        builder3.l(7.999f, 12.0f);
        builder3.s(-1.0f);
        builder3.j(9.04f);
        builder3.i(0.067f, -0.391f, 0.211f, -0.765f, 0.424f, -1.1f);
        builder3.m(0.087f, -0.13f);
        builder3.l(8.819f, 9.04f);
        builder3.m(0.707f, -0.707f);
        builder3.m(0.736f, 0.737f);
        builder3.m(0.13f, -0.088f);
        builder3.i(0.304f, -0.192f, 0.64f, -0.328f, 0.992f, -0.4f);
        builder3.m(0.194f, -0.034f);
        builder3.l(11.5f, 8.56f);
        builder3.r(7.518f);
        builder3.l(12.501f, 7.515f);
        builder3.g();
        L0.e_2.addPath(iconBuilder, builder3.a, 0, fill3);
        return iconBuilder.build();
    }

    /**
     * Builds "SaveSearch" from three paths: a constructed builder, a tiny hand-written PathNode
     * triangle, and a builder from P_2.d(16.631f, 2.997f). They are added in that order, each with
     * its own H0.O_2 made from the same constant.
     */
    private final Object createSaveSearchIcon() {
        L0.e_2 iconBuilder = new L0.e_2("SaveSearch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(22.427f, 21.443f);
        builder.m(-3.01f, -3.011f);
        builder.i(0.515f, -0.713f, 0.827f, -1.581f, 0.827f, -2.526f);
        builder.i(0.0f, -2.391f, -1.944f, -4.336f, -4.335f, -4.336f);
        builder.p(-4.336f, 1.945f, -4.336f, 4.336f);
        builder.p(1.945f, 4.335f, 4.336f, 4.335f);
        builder.i(1.085f, 0.0f, 2.066f, -0.414f, 2.827f, -1.075f);
        builder.m(2.984f, 2.985f);
        builder.m(0.707f, -0.707f);
        builder.g();
        builder.n(15.909f, 19.241f);
        builder.i(-1.84f, 0.0f, -3.336f, -1.496f, -3.336f, -3.335f);
        builder.p(1.496f, -3.336f, 3.336f, -3.336f);
        builder.p(3.335f, 1.496f, 3.335f, 3.336f);
        builder.p(-1.496f, 3.335f, -3.335f, 3.335f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList = new ArrayList(32);
        // The vertices trace (12, 19.586), then (12.001, 19.585) after the first offset, then
        // (11.574, 19.159) after the second. The third offset, (0.426, 0.427), lands back on
        // (12.0, 19.586) before Close, so the triangle's sides are all under a unit long.
        arrayList.add(new PathNode.MoveTo(12.0f, 19.586f));
        arrayList.add(new PathNode.RelativeLineTo(0.001f, -0.001f));
        arrayList.add(new PathNode.RelativeLineTo(-0.427f, -0.426f));
        arrayList.add(new PathNode.RelativeLineTo(0.426f, 0.427f));
        arrayList.add(PathNode.Close.INSTANCE);
        L0.e_2.addPath(iconBuilder, arrayList, 0, fill2);
        H0.O_2 fill3 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = P_2.d(16.631f, 2.997f);
        builder2.i(-0.082f, 0.0f, -0.165f, 0.002f, -0.248f, 0.006f);
        builder2.i(-3.133f, 0.125f, -4.383f, 2.111f, -4.383f, 2.111f);
        builder2.i(0.0f, 0.0f, -1.5f, -1.986f, -4.383f, -2.111f);
        builder2.i(-0.076f, -0.003f, -0.15f, -0.005f, -0.225f, -0.005f);
        builder2.i(-2.995f, 0.0f, -5.392f, 2.605f, -5.392f, 5.642f);
        builder2.i(0.0f, 1.642f, 0.699f, 3.12f, 1.816f, 4.15f);
        builder2.m(8.184f, 8.213f);
        builder2.m(0.708f, -0.71f);
        builder2.m(-0.707f, -0.707f);
        builder2.k(0.0f);
        builder2.p(-0.426f, -0.427f, -0.426f, -0.427f);
        builder2.m(-1.248f, -1.249f);
        builder2.m(0.002f, -0.002f);
        builder2.m(-5.834f, -5.853f);
        builder2.i(-0.949f, -0.876f, -1.494f, -2.121f, -1.494f, -3.415f);
        builder2.i(0.0f, -2.516f, 2.011f, -4.642f, 4.392f, -4.642f);
        builder2.i(0.06f, 0.0f, 0.121f, 0.001f, 0.182f, 0.004f);
        builder2.i(2.346f, 0.102f, 3.581f, 1.654f, 3.628f, 1.715f);
        builder2.m(0.798f, 0.911f);
        builder2.m(0.846f, -0.981f);
        builder2.i(0.127f, -0.161f, 1.04f, -1.544f, 3.582f, -1.645f);
        builder2.i(0.068f, -0.003f, 0.135f, -0.005f, 0.202f, -0.005f);
        builder2.i(2.409f, 0.0f, 4.369f, 2.083f, 4.369f, 4.643f);
        builder2.i(0.0f, 1.261f, -0.525f, 2.47f, -1.458f, 3.369f);
        builder2.i(0.242f, 0.235f, 0.46f, 0.492f, 0.654f, 0.768f);
        builder2.i(1.108f, -1.03f, 1.803f, -2.502f, 1.803f, -4.137f);
        builder2.i(0.0f, -3.032f, -2.312f, -5.643f, -5.369f, -5.643f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill3);
        return iconBuilder.build();
    }

    /**
     * Builds "Search" as one path from a single constructed builder with two runs. The first run
     * ends in P_2.t, whose last two arguments repeat its start (21.564, 20.614). The second run
     * starts at (9.964, 16.714), ends with an o call back at those coordinates, and then g(). Only
     * one addPath call is made, so both runs share one fill.
     */
    private final Object createSearchIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(21.564f, 20.614f);
        builder.m(-5.7f, -5.7f);
        builder.i(2.6f, -3.3f, 2.0f, -8.0f, -1.2f, -10.6f);
        builder.p(-8.0f, -2.0f, -10.6f, 1.2f);
        builder.p(-2.0f, 8.0f, 1.2f, 10.6f);
        builder.i(3.0f, 2.3f, 7.2f, 2.1f, 9.9f, -0.5f);
        P_2.t(builder, 5.7f, 5.7f, 21.564f, 20.614f);
        builder.n(9.964f, 16.714f);
        builder.i(-3.6f, 0.0f, -6.5f, -2.9f, -6.5f, -6.5f);
        builder.p(2.9f, -6.5f, 6.5f, -6.5f);
        builder.p(6.5f, 2.9f, 6.5f, 6.5f);
        builder.o(13.564f, 16.714f, 9.964f, 16.714f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        return iconBuilder.build();
    }

    private final Object createSettingsIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = P_2.d(12.095f, 16.0f);
        builder.i(-2.2f, 0.0f, -4.0f, -1.8f, -4.0f, -4.0f);
        builder.p(1.8f, -4.0f, 4.0f, -4.0f);
        builder.p(4.0f, 1.8f, 4.0f, 4.0f);
        builder.o(14.295f, 16.0f, 12.095f, 16.0f);
        builder.g();
        builder.n(12.095f, 9.0f);
        builder.i(-1.7f, 0.0f, -3.0f, 1.3f, -3.0f, 3.0f);
        builder.p(1.3f, 3.0f, 3.0f, 3.0f);
        builder.p(3.0f, -1.3f, 3.0f, -3.0f);
        builder.o(13.795f, 9.0f, 12.095f, 9.0f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(12.995f, 22.5f);
        builder2.k(-1.8f);
        builder2.i(-0.9f, 0.0f, -1.6f, -0.6f, -1.7f, -1.4f);
        builder2.m(-0.2f, -1.1f);
        builder2.i(-0.3f, -0.1f, -0.6f, -0.2f, -0.8f, -0.3f);
        builder2.m(-0.9f, 0.7f);
        builder2.i(-0.7f, 0.5f, -1.6f, 0.4f, -2.2f, -0.2f);
        builder2.m(-1.3f, -1.4f);
        builder2.i(-0.6f, -0.6f, -0.7f, -1.5f, -0.2f, -2.2f);
        builder2.m(0.6f, -0.9f);
        builder2.i(-0.1f, -0.3f, -0.3f, -0.6f, -0.4f, -0.9f);
        builder2.m(-1.1f, -0.2f);
        builder2.i(-0.8f, -0.1f, -1.4f, -0.9f, -1.4f, -1.7f);
        builder2.s(-1.8f);
        builder2.i(0.0f, -0.9f, 0.6f, -1.6f, 1.4f, -1.7f);
        builder2.m(1.1f, -0.1f);
        builder2.i(0.1f, -0.3f, 0.3f, -0.6f, 0.4f, -0.9f);
        builder2.m(-0.7f, -0.9f);
        builder2.i(-0.5f, -0.7f, -0.4f, -1.7f, 0.2f, -2.3f);
        builder2.m(1.3f, -1.2f);
        builder2.i(0.6f, -0.6f, 1.6f, -0.7f, 2.2f, -0.2f);
        builder2.m(0.9f, 0.6f);
        builder2.i(0.3f, -0.1f, 0.6f, -0.3f, 0.9f, -0.4f);
        builder2.m(0.2f, -1.1f);
        builder2.i(0.1f, -0.8f, 0.9f, -1.4f, 1.7f, -1.4f);
        builder2.k(1.8f);
        builder2.i(0.9f, 0.0f, 1.6f, 0.6f, 1.7f, 1.4f);
        builder2.m(0.1f, 1.1f);
        builder2.i(0.3f, 0.1f, 0.6f, 0.2f, 0.9f, 0.4f);
        builder2.m(0.9f, -0.7f);
        builder2.i(0.7f, -0.5f, 1.6f, -0.4f, 2.2f, 0.2f);
        builder2.m(1.2f, 1.2f);
        builder2.i(0.6f, 0.6f, 0.7f, 1.5f, 0.2f, 2.2f);
        builder2.m(-0.7f, 0.9f);
        builder2.i(0.1f, 0.3f, 0.3f, 0.6f, 0.4f, 0.9f);
        builder2.m(1.1f, 0.2f);
        builder2.i(0.8f, 0.1f, 1.5f, 0.9f, 1.4f, 1.7f);
        builder2.s(1.8f);
        builder2.i(0.0f, 0.9f, -0.6f, 1.6f, -1.4f, 1.7f);
        builder2.m(-1.1f, 0.2f);
        builder2.i(-0.1f, 0.3f, -0.2f, 0.6f, -0.4f, 0.9f);
        builder2.m(0.7f, 0.9f);
        builder2.i(0.5f, 0.7f, 0.4f, 1.6f, -0.2f, 2.2f);
        builder2.m(-1.1f, 1.3f);
        builder2.i(-0.6f, 0.6f, -1.6f, 0.7f, -2.2f, 0.2f);
        builder2.m(-0.9f, -0.7f);
        builder2.i(-0.3f, 0.1f, -0.6f, 0.3f, -0.9f, 0.4f);
        builder2.m(-0.2f, 1.1f);
        builder2.h(14.595f, 21.9f, 13.795f, 22.5f, 12.995f, 22.5f);
        builder2.g();
        builder2.n(8.395f, 18.4f);
        builder2.m(0.3f, 0.1f);
        builder2.i(0.4f, 0.3f, 0.8f, 0.5f, 1.2f, 0.6f);
        builder2.m(0.3f, 0.1f);
        builder2.m(0.3f, 1.7f);
        builder2.i(0.1f, 0.4f, 0.4f, 0.6f, 0.7f, 0.6f);
        builder2.k(1.8f);
        builder2.i(0.4f, 0.0f, 0.7f, -0.3f, 0.7f, -0.6f);
        builder2.m(0.3f, -1.7f);
        builder2.m(0.3f, -0.1f);
        builder2.i(0.4f, -0.1f, 0.9f, -0.3f, 1.3f, -0.5f);
        builder2.m(0.3f, -0.1f);
        builder2.m(1.4f, 1.0f);
        builder2.i(0.3f, 0.2f, 0.7f, 0.2f, 0.9f, -0.1f);
        builder2.m(1.2f, -1.2f);
        builder2.i(0.3f, -0.3f, 0.3f, -0.7f, 0.1f, -0.9f);
        builder2.m(-1.0f, -1.4f);
        builder2.m(0.1f, -0.3f);
        builder2.i(0.2f, -0.4f, 0.4f, -0.9f, 0.5f, -1.3f);
        builder2.m(0.1f, -0.3f);
        builder2.m(1.7f, -0.3f);
        builder2.i(0.4f, -0.1f, 0.6f, -0.4f, 0.6f, -0.7f);
        builder2.s(-1.8f);
        builder2.i(0.0f, -0.4f, -0.3f, -0.7f, -0.6f, -0.7f);
        builder2.m(0.0f, 0.0f);
        builder2.m(-1.7f, -0.3f);
        builder2.m(-0.1f, -0.3f);
        builder2.i(-0.1f, -0.4f, -0.3f, -0.9f, -0.5f, -1.3f);
        builder2.m(-0.1f, -0.3f);
        builder2.m(1.0f, -1.4f);
        builder2.i(0.2f, -0.3f, 0.2f, -0.7f, -0.1f, -0.9f);
        builder2.m(-1.2f, -1.2f);
        builder2.i(-0.3f, -0.3f, -0.7f, -0.3f, -0.9f, -0.1f);
        builder2.m(-1.4f, 1.0f);
        builder2.m(-0.3f, -0.1f);
        builder2.i(-0.5f, -0.4f, -0.9f, -0.6f, -1.3f, -0.7f);
        builder2.m(-0.3f, -0.1f);
        builder2.m(-0.3f, -1.7f);
        builder2.i(-0.1f, -0.4f, -0.4f, -0.6f, -0.7f, -0.6f);
        builder2.k(-1.8f);
        builder2.i(-0.4f, 0.0f, -0.7f, 0.3f, -0.7f, 0.6f);
        builder2.m(-0.3f, 1.7f);
        builder2.m(-0.3f, 0.1f);
        builder2.i(-0.5f, 0.2f, -0.9f, 0.3f, -1.3f, 0.6f);
        builder2.m(-0.3f, 0.1f);
        builder2.m(-1.4f, -1.0f);
        builder2.i(-0.3f, -0.2f, -0.7f, -0.2f, -0.9f, 0.1f);
        builder2.m(-1.3f, 1.2f);
        builder2.i(-0.2f, 0.3f, -0.3f, 0.7f, -0.1f, 1.0f);
        builder2.m(1.0f, 1.4f);
        builder2.m(-0.1f, 0.3f);
        builder2.i(-0.2f, 0.4f, -0.4f, 0.8f, -0.5f, 1.3f);
        builder2.m(-0.1f, 0.3f);
        builder2.m(-1.7f, 0.3f);
        builder2.i(-0.4f, 0.1f, -0.6f, 0.4f, -0.6f, 0.7f);
        builder2.r(13.0f);
        builder2.i(0.0f, 0.4f, 0.3f, 0.7f, 0.6f, 0.7f);
        builder2.m(1.7f, 0.3f);
        builder2.m(0.1f, 0.3f);
        builder2.i(0.1f, 0.4f, 0.3f, 0.9f, 0.5f, 1.3f);
        builder2.m(0.1f, 0.3f);
        builder2.m(-1.0f, 1.4f);
        builder2.i(-0.2f, 0.3f, -0.2f, 0.7f, 0.1f, 0.9f);
        builder2.m(1.2f, 1.2f);
        builder2.i(0.2f, 0.3f, 0.7f, 0.3f, 0.9f, 0.1f);
        builder2.l(8.395f, 18.4f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill2);
        return iconBuilder.build();
    }

    private final Object createShopIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Shop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(19.4f, 8.0f);
        builder.j(16.0f);
        builder.r(5.8f);
        builder.i(0.0f, -3.0f, -1.8f, -4.8f, -4.0f, -4.8f);
        builder.o(8.0f, 2.8f, 8.0f, 5.8f);
        builder.r(8.0f);
        builder.j(4.6f);
        builder.l(3.0f, 23.0f);
        builder.k(18.0f);
        builder.l(19.4f, 8.0f);
        builder.g();
        builder.n(9.0f, 5.8f);
        builder.i(0.0f, -2.0f, 1.3f, -3.8f, 3.0f, -3.8f);
        builder.p(3.0f, 1.8f, 3.0f, 3.8f);
        builder.r(8.0f);
        builder.j(9.0f);
        builder.r(5.8f);
        builder.g();
        builder.n(5.5f, 9.0f);
        builder.j(8.0f);
        builder.s(1.0f);
        builder.k(1.0f);
        builder.r(9.0f);
        builder.k(6.0f);
        builder.s(1.0f);
        builder.k(1.0f);
        builder.r(9.0f);
        builder.k(2.5f);
        builder.m(1.4f, 13.0f);
        builder.j(4.1f);
        builder.l(5.5f, 9.0f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        return iconBuilder.build();
    }

    private final Object createSortIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(8.0f, 3.0f);
        builder.s(16.1f);
        builder.m(-1.4f, -1.4f);
        builder.m(-0.7f, 0.7f);
        builder.i(0.1f, 0.1f, 2.2f, 2.3f, 2.2f, 2.3f);
        builder.l(8.5f, 21.0f);
        builder.m(2.6f, -2.6f);
        builder.m(-0.7f, -0.7f);
        builder.l(9.0f, 19.1f);
        builder.r(3.0f);
        builder.j(8.0f);
        builder.g();
        builder.n(15.1f, 3.4f);
        builder.i(0.0f, 0.0f, -2.1f, 2.2f, -2.2f, 2.3f);
        builder.m(0.7f, 0.7f);
        builder.l(15.0f, 5.0f);
        builder.s(16.0f);
        builder.k(1.0f);
        builder.r(5.0f);
        builder.m(1.4f, 1.4f);
        builder.m(0.7f, -0.7f);
        builder.l(15.5f, 3.0f);
        builder.l(15.1f, 3.4f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        return iconBuilder.build();
    }

    /**
     * Builds "Stopwatch" from three paths: a builder from P_2.d(12.0f, 4.006f) with two runs, a
     * hand-written PathNode sector, and a constructed builder whose run starts at (12.5, 3.006).
     * Each path has its own fill, all made from the same constant, and they are added in this
     * order.
     */
    private final Object createStopwatchIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Stopwatch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = P_2.d(12.0f, 4.006f);
        builder.i(-2.2f, 0.0f, -4.4f, 0.8f, -6.0f, 2.3f);
        builder.m(-0.7f, -0.6f);
        builder.m(0.3f, -0.3f);
        builder.l(5.0f, 4.606f);
        builder.m(-0.8f, 0.7f);
        builder.m(-0.3f, 0.4f);
        builder.m(0.0f, 0.0f);
        builder.m(-0.4f, 0.3f);
        builder.m(0.7f, 0.7f);
        builder.m(0.3f, -0.3f);
        builder.m(0.8f, 0.6f);
        builder.i(-3.3f, 3.7f, -3.0f, 9.4f, 0.7f, 12.7f);
        builder.p(9.4f, 3.0f, 12.7f, -0.7f);
        builder.p(3.0f, -9.4f, -0.7f, -12.7f);
        builder.h(16.3f, 4.806f, 14.2f, 4.006f, 12.0f, 4.006f);
        builder.g();
        builder.n(12.0f, 21.006f);
        builder.i(-4.4f, 0.0f, -8.0f, -3.6f, -8.0f, -8.0f);
        builder.p(3.6f, -8.0f, 8.0f, -8.0f);
        builder.p(8.0f, 3.6f, 8.0f, 8.0f);
        builder.o(16.4f, 21.006f, 12.0f, 21.006f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList = new ArrayList(32);
        // The sector starts at (12, 6.006), goes 7 down to (12, 13.006) and 7 right to (19,
        // 13.006), then curves back to the start. Both ends of the curve lie 7 units from (12,
        // 13.006), so the shape is a quarter region around that point. Its radius matches the 7.0
        // offsets, and changing one without the others breaks the quarter.
        arrayList.add(new PathNode.MoveTo(12.0f, 6.006f));
        arrayList.add(new PathNode.RelativeVerticalTo(7.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(7.0f));
        // CurveTo takes absolute coordinates, unlike the relative nodes around it, so the control
        // points (19, 9.106) and (15.9, 6.006) and the end (12, 6.006) are fixed positions. Moving
        // the sector means editing these values as well as the MoveTo.
        arrayList.add(new PathNode.CurveTo(19.0f, 9.106f, 15.9f, 6.006f, 12.0f, 6.006f));
        arrayList.add(PathNode.Close.INSTANCE);
        L0.e_2.addPath(iconBuilder, arrayList, 0, fill2);
        H0.O_2 fill3 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(12.5f, 3.006f);
        builder2.m(0.5f, 0.0f);
        builder2.m(0.0f, -1.0f);
        builder2.m(-0.5f, 0.0f);
        builder2.m(-1.0f, 0.0f);
        builder2.m(-0.5f, 0.0f);
        builder2.m(0.0f, 1.0f);
        builder2.m(0.5f, 0.0f);
        builder2.m(0.0f, 1.0f);
        builder2.m(0.5f, 0.0f);
        builder2.m(0.5f, 0.0f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill3);
        return iconBuilder.build();
    }

    /**
     * Builds "Support" for index 23. This is the only method that also calls iconBuilder.addGroup(...)
     * and iconBuilder.clearGroup(). Its first L0.e_2.addPath call passes 1 rather than 0 as the third argument.
     */
    private final Object createSupportIcon() {
        // Support adds its paths with a group: the first path is added, then a group opened with
        // nodes2, then a rectangle added inside it, then the group closed before build(). nodes
        // and nodes2 are separate lists filled by identical call sequences, including the two
        // PathNode objects appended directly. Any edit to the outline has to be made in both
        // sequences, or the group's path will no longer match the filled one.
        L0.e_2 iconBuilder = new L0.e_2("Support", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(8.188f, 11.111f);
        builder.m(0.812f, 1.0f);
        builder.l(5.0f, 12.111f);
        builder.s(-1.0f);
        builder.g();
        builder.n(11.437f, 14.111f);
        builder.l(12.537f, 15.111f);
        builder.l(5.0f, 15.111f);
        builder.s(-1.0f);
        builder.g();
        builder.n(11.345f, 1.841f);
        builder.l(9.512f, 3.15f);
        builder.i(-1.582f, 1.205f, -0.7f, 4.648f, 3.236f, 8.578f);
        builder.i(3.754f, 3.755f, 7.59f, 4.622f, 8.578f, 3.249f);
        builder.m(0.37f, -0.506f);
        builder.m(0.17f, -0.235f);
        builder.m(0.78f, -1.094f);
        builder.m(-2.193f, -2.194f);
        builder.m(-1.8f, 1.57f);
        builder.i(-0.723f, 0.727f, -1.891f, 0.2f, -3.664f, -1.406f);
        builder.m(-0.2f, -0.183f);
        builder.m(-0.414f, -0.391f);
        builder.m(-0.214f, -0.209f);
        builder.h(11.992f, 8.2f, 11.144f, 6.791f, 11.865f, 5.945f);
        builder.m(0.077f, -0.083f);
        builder.m(1.592f, -1.833f);
        builder.g();
        builder.n(11.454f, 0.541f);
        builder.l(14.9f, 3.981f);
        builder.l(12.67f, 6.547f);
        builder.i(-0.2f, 0.2f, 0.267f, 1.078f, 1.627f, 2.5f);
        builder.m(0.182f, 0.189f);
        builder.m(0.379f, 0.379f);
        ArrayList nodes = builder.a;
        nodes.add(new PathNode.RelativeArcTo(13.415f, 13.415f, 0.0f, false, false, 2.358f, 1.955f));
        builder.i(0.411f, 0.238f, 0.63f, 0.284f, 0.724f, 0.237f);
        builder.m(0.027f, -0.018f);
        builder.l(20.5f, 9.582f);
        builder.m(3.439f, 3.439f);
        builder.m(-0.231f, 0.342f);
        nodes.add(new PathNode.RelativeQuadTo(-0.227f, 0.333f, -0.571f, 0.818f));
        builder.m(-0.143f, 0.2f);
        builder.m(-0.859f, 1.184f);
        builder.i(-1.453f, 2.018f, -5.967f, 1.0f, -10.094f, -3.129f);
        builder.h(7.825f, 8.22f, 6.729f, 4.2f, 8.793f, 2.447f);
        builder.m(0.125f, -0.1f);
        builder.g();
        builder.n(6.0f, 6.111f);
        builder.s(1.0f);
        builder.l(2.0f, 7.111f);
        builder.s(11.0f);
        builder.l(6.0f, 18.111f);
        builder.s(3.041f);
        builder.m(3.667f, -3.041f);
        builder.l(16.0f, 18.111f);
        builder.s(-1.0f);
        builder.k(1.0f);
        builder.s(2.0f);
        builder.m(-7.042f, 0.0f);
        builder.l(5.0f, 23.111f);
        builder.s(-4.0f);
        builder.m(-4.0f, 0.0f);
        builder.s(-13.0f);
        builder.g();
        // The third argument is 1 here, as in Reader's single path. Every other addPath call in
        // this class passes 0, including the one for the rectangle inside the group below.
        L0.e_2.addPath(iconBuilder, nodes, 1, fill);
        // The same outline is used again as the clip path of a group.
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(8.188f, 11.111f);
        builder2.m(0.812f, 1.0f);
        builder2.l(5.0f, 12.111f);
        builder2.s(-1.0f);
        builder2.g();
        builder2.n(11.437f, 14.111f);
        builder2.l(12.537f, 15.111f);
        builder2.l(5.0f, 15.111f);
        builder2.s(-1.0f);
        builder2.g();
        builder2.n(11.345f, 1.841f);
        builder2.l(9.512f, 3.15f);
        builder2.i(-1.582f, 1.205f, -0.7f, 4.648f, 3.236f, 8.578f);
        builder2.i(3.754f, 3.755f, 7.59f, 4.622f, 8.578f, 3.249f);
        builder2.m(0.37f, -0.506f);
        builder2.m(0.17f, -0.235f);
        builder2.m(0.78f, -1.094f);
        builder2.m(-2.193f, -2.194f);
        builder2.m(-1.8f, 1.57f);
        builder2.i(-0.723f, 0.727f, -1.891f, 0.2f, -3.664f, -1.406f);
        builder2.m(-0.2f, -0.183f);
        builder2.m(-0.414f, -0.391f);
        builder2.m(-0.214f, -0.209f);
        builder2.h(11.992f, 8.2f, 11.144f, 6.791f, 11.865f, 5.945f);
        builder2.m(0.077f, -0.083f);
        builder2.m(1.592f, -1.833f);
        builder2.g();
        builder2.n(11.454f, 0.541f);
        builder2.l(14.9f, 3.981f);
        builder2.l(12.67f, 6.547f);
        builder2.i(-0.2f, 0.2f, 0.267f, 1.078f, 1.627f, 2.5f);
        builder2.m(0.182f, 0.189f);
        builder2.m(0.379f, 0.379f);
        // nodes2 refers to builder2's own list, so the direct adds below affect only the group's
        // path and leave nodes untouched.
        ArrayList nodes2 = builder2.a;
        nodes2.add(new PathNode.RelativeArcTo(13.415f, 13.415f, 0.0f, false, false, 2.358f, 1.955f));
        builder2.i(0.411f, 0.238f, 0.63f, 0.284f, 0.724f, 0.237f);
        builder2.m(0.027f, -0.018f);
        builder2.l(20.5f, 9.582f);
        builder2.m(3.439f, 3.439f);
        builder2.m(-0.231f, 0.342f);
        nodes2.add(new PathNode.RelativeQuadTo(-0.227f, 0.333f, -0.571f, 0.818f));
        builder2.m(-0.143f, 0.2f);
        builder2.m(-0.859f, 1.184f);
        builder2.i(-1.453f, 2.018f, -5.967f, 1.0f, -10.094f, -3.129f);
        builder2.h(7.825f, 8.22f, 6.729f, 4.2f, 8.793f, 2.447f);
        builder2.m(0.125f, -0.1f);
        builder2.g();
        builder2.n(6.0f, 6.111f);
        builder2.s(1.0f);
        builder2.l(2.0f, 7.111f);
        builder2.s(11.0f);
        builder2.l(6.0f, 18.111f);
        builder2.s(3.041f);
        builder2.m(3.667f, -3.041f);
        builder2.l(16.0f, 18.111f);
        builder2.s(-1.0f);
        builder2.k(1.0f);
        builder2.s(2.0f);
        builder2.m(-7.042f, 0.0f);
        builder2.l(5.0f, 23.111f);
        builder2.s(-4.0f);
        builder2.m(-4.0f, 0.0f);
        builder2.s(-13.0f);
        builder2.g();
        // This is the only a(...) call in this class. It receives nodes2, while nodes went to
        // L0.e_2.addPath above. The rectangle-style list added next is the only shape placed between
        // this call and d().
        iconBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, nodes2);
        // This rectangle is the only path added while the group is open. Its fill is made from the
        // same constant as the first path's.
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList = new ArrayList(32);
        // The rectangle runs from x -4 to 28.939 (-4 plus 32.939) and from y -3.464 to 28.819
        // (-3.464 plus 32.283). It extends past the 0..24 viewport on every side, so the grid is
        // covered in full.
        arrayList.add(new PathNode.MoveTo(-4.0f, -3.464f));
        arrayList.add(new PathNode.RelativeHorizontalTo(32.939f));
        arrayList.add(new PathNode.RelativeVerticalTo(32.283f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-32.939f));
        arrayList.add(PathNode.Close.INSTANCE);
        L0.e_2.addPath(iconBuilder, arrayList, 0, fill2);
        // clearGroup() must come after the rectangle's addPath and before build(). Paths added
        // between addGroup and this call are the ones inside the group, and here that is only the
        // rectangle.
        iconBuilder.clearGroup();
        return iconBuilder.build();
    }

    /**
     * Builds "Tick" as one hand-written PathNode list with a single fill. It is the only icon in
     * this class that uses no L0.g_2 builder at all.
     */
    private final Object createTickIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Tick", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        ArrayList arrayList = new ArrayList(32);
        // The outline runs from (10.6, 18.55) to (3.6, 11.25), then (4.4, 10.55), (10.6, 16.95),
        // (19.6, 5.45) and (20.4, 6.05), and Close returns to the start. The two short 0.8-unit
        // segments give the stroke its thickness, and the long segments of lengths about 10.1 and
        // 14.6 form the two arms.
        arrayList.add(new PathNode.MoveTo(10.6f, 18.55f));
        arrayList.add(new PathNode.RelativeLineTo(-7.0f, -7.3f));
        arrayList.add(new PathNode.RelativeLineTo(0.8f, -0.7f));
        arrayList.add(new PathNode.RelativeLineTo(6.2f, 6.4f));
        arrayList.add(new PathNode.RelativeLineTo(9.0f, -11.5f));
        arrayList.add(new PathNode.RelativeLineTo(0.8f, 0.6f));
        arrayList.add(PathNode.Close.INSTANCE);
        L0.e_2.addPath(iconBuilder, arrayList, 0, fill);
        return iconBuilder.build();
    }

    /**
     * Builds "Trash" from five paths in order: three vertical bars as PathNode lists, then two
     * constructed builders. Each path has its own H0.O_2 made from the same constant. The middle
     * bar is added first, then the left, then the right.
     */
    private final Object createTrashIcon() {
        L0.e_2 iconBuilder = new L0.e_2("Trash", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        ArrayList arrayList = new ArrayList(32);
        // Each bar is 1 wide and 7 tall, starting at y 10.006. This one spans x 11.5..12.5. The
        // next two span 8.5..9.5 and 14.5..15.5, giving two-unit gaps between bars. All three
        // lists reuse the shared Close object stored in close.
        arrayList.add(new PathNode.MoveTo(11.5f, 10.006f));
        arrayList.add(new PathNode.RelativeHorizontalTo(1.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(7.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-1.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        arrayList.add(close);
        L0.e_2.addPath(iconBuilder, arrayList, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.MoveTo(8.5f, 10.006f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(1.0f));
        arrayList2.add(new PathNode.RelativeVerticalTo(7.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(-1.0f));
        arrayList2.add(close);
        L0.e_2.addPath(iconBuilder, arrayList2, 0, fill2);
        H0.O_2 fill3 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new PathNode.MoveTo(14.5f, 10.006f));
        arrayList3.add(new PathNode.RelativeHorizontalTo(1.0f));
        arrayList3.add(new PathNode.RelativeVerticalTo(7.0f));
        arrayList3.add(new PathNode.RelativeHorizontalTo(-1.0f));
        arrayList3.add(close);
        L0.e_2.addPath(iconBuilder, arrayList3, 0, fill3);
        H0.O_2 fill4 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder = new L0.g_2();
        builder.n(4.5f, 8.006f);
        builder.k(1.0f);
        builder.s(14.0f);
        builder.k(13.0f);
        builder.s(-14.0f);
        builder.k(1.0f);
        builder.s(-1.0f);
        builder.k(-15.0f);
        builder.r(8.006f);
        builder.g();
        builder.n(17.5f, 21.006f);
        builder.k(-11.0f);
        builder.s(-13.0f);
        builder.k(11.0f);
        builder.r(21.006f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill4);
        H0.O_2 fill5 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(16.5f, 4.006f);
        builder2.s(-0.7f);
        builder2.i(0.0f, -0.7f, -0.5f, -1.3f, -1.2f, -1.3f);
        builder2.k(-0.1f);
        builder2.j(8.8f);
        builder2.i(-0.7f, -0.1f, -1.2f, 0.4f, -1.3f, 1.1f);
        builder2.i(0.0f, 0.1f, 0.0f, 0.1f, 0.0f, 0.2f);
        builder2.s(0.7f);
        builder2.k(-3.0f);
        builder2.s(1.0f);
        builder2.k(15.0f);
        builder2.s(-1.0f);
        builder2.j(16.5f);
        builder2.g();
        builder2.n(8.5f, 3.306f);
        builder2.i(0.0f, -0.3f, 0.0f, -0.3f, 0.3f, -0.3f);
        builder2.k(6.4f);
        builder2.i(0.2f, 0.0f, 0.3f, 0.0f, 0.3f, 0.3f);
        builder2.s(0.7f);
        builder2.k(-7.0f);
        builder2.r(3.306f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill5);
        return iconBuilder.build();
    }

    /**
     * Builds "TrustedSeller" from two paths, both filled with 4280098075L like Response and Send.
     * The first builder is constructed directly. It starts with a run that ends in P_2.t, whose
     * last two arguments repeat its start (20.542, 20.294), followed by three runs closed with
     * g(). The second builder comes from P_2.d(12.056f, 13.326f) and holds two runs starting at
     * (12.056, 13.326) and (12.056, 5.326).
     */
    private final Object createTrustedSellerIcon() {
        L0.e_2 iconBuilder = new L0.e_2("TrustedSeller", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4280098075L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(20.542f, 20.294f);
        builder.l(17.093f, 14.8f);
        builder.i(0.203f, -0.095f, 0.398f, -0.208f, 0.564f, -0.374f);
        builder.i(0.509f, -0.509f, 0.62f, -1.243f, 0.718f, -1.89f);
        builder.i(0.057f, -0.372f, 0.109f, -0.722f, 0.225f, -1.0f);
        builder.i(0.107f, -0.259f, 0.312f, -0.533f, 0.528f, -0.823f);
        builder.i(0.397f, -0.532f, 0.849f, -1.136f, 0.849f, -1.887f);
        builder.i(0.0f, -0.751f, -0.451f, -1.355f, -0.849f, -1.888f);
        builder.i(-0.217f, -0.29f, -0.421f, -0.563f, -0.528f, -0.823f);
        builder.i(-0.115f, -0.278f, -0.168f, -0.628f, -0.225f, -1.0f);
        builder.i(-0.098f, -0.647f, -0.209f, -1.381f, -0.718f, -1.89f);
        builder.i(-0.509f, -0.509f, -1.243f, -0.62f, -1.891f, -0.718f);
        builder.i(-0.371f, -0.056f, -0.722f, -0.109f, -1.0f, -0.225f);
        builder.i(-0.259f, -0.107f, -0.532f, -0.312f, -0.821f, -0.528f);
        builder.i(-0.533f, -0.398f, -1.138f, -0.85f, -1.889f, -0.85f);
        builder.p(-1.355f, 0.451f, -1.889f, 0.85f);
        builder.i(-0.289f, 0.216f, -0.562f, 0.42f, -0.821f, 0.528f);
        builder.i(-0.278f, 0.115f, -0.629f, 0.168f, -1.0f, 0.225f);
        builder.i(-0.647f, 0.098f, -1.381f, 0.209f, -1.89f, 0.718f);
        builder.i(-0.51f, 0.509f, -0.62f, 1.242f, -0.719f, 1.89f);
        builder.i(-0.056f, 0.371f, -0.109f, 0.722f, -0.225f, 1.0f);
        builder.h(5.405f, 6.375f, 5.201f, 6.648f, 4.984f, 6.938f);
        builder.h(4.587f, 7.471f, 4.136f, 8.075f, 4.136f, 8.826f);
        builder.i(0.0f, 0.75f, 0.451f, 1.354f, 0.849f, 1.887f);
        builder.i(0.217f, 0.29f, 0.421f, 0.564f, 0.528f, 0.824f);
        builder.i(0.116f, 0.278f, 0.169f, 0.629f, 0.226f, 1.001f);
        builder.i(0.098f, 0.646f, 0.208f, 1.38f, 0.717f, 1.889f);
        builder.i(0.143f, 0.142f, 0.305f, 0.248f, 0.476f, 0.336f);
        builder.m(-3.473f, 5.532f);
        builder.l(8.4f, 22.829f);
        builder.m(3.6f, -5.734f);
        P_2.t(builder, 3.6f, 5.734f, 20.542f, 20.294f);
        builder.n(19.114f, 19.902f);
        builder.m(-3.155f, 1.618f);
        builder.m(-3.11f, -4.955f);
        builder.i(0.403f, -0.168f, 0.766f, -0.422f, 1.096f, -0.669f);
        builder.i(0.289f, -0.216f, 0.562f, -0.42f, 0.821f, -0.528f);
        builder.i(0.278f, -0.115f, 0.629f, -0.168f, 1.0f, -0.225f);
        builder.i(0.107f, -0.016f, 0.218f, -0.035f, 0.328f, -0.054f);
        builder.l(19.114f, 19.902f);
        builder.g();
        builder.n(6.437f, 11.153f);
        builder.i(-0.155f, -0.375f, -0.407f, -0.712f, -0.651f, -1.039f);
        builder.i(-0.334f, -0.447f, -0.649f, -0.87f, -0.649f, -1.289f);
        builder.i(0.0f, -0.419f, 0.315f, -0.842f, 0.65f, -1.289f);
        builder.i(0.243f, -0.327f, 0.495f, -0.664f, 0.65f, -1.038f);
        builder.i(0.162f, -0.391f, 0.228f, -0.82f, 0.29f, -1.234f);
        builder.i(0.082f, -0.542f, 0.16f, -1.055f, 0.437f, -1.332f);
        builder.i(0.276f, -0.276f, 0.789f, -0.354f, 1.333f, -0.436f);
        builder.i(0.414f, -0.063f, 0.842f, -0.128f, 1.232f, -0.29f);
        builder.i(0.374f, -0.155f, 0.711f, -0.407f, 1.037f, -0.651f);
        builder.i(0.448f, -0.334f, 0.871f, -0.65f, 1.29f, -0.65f);
        builder.p(0.842f, 0.316f, 1.29f, 0.65f);
        builder.i(0.326f, 0.244f, 0.663f, 0.496f, 1.037f, 0.651f);
        builder.i(0.391f, 0.162f, 0.819f, 0.227f, 1.233f, 0.29f);
        builder.i(0.543f, 0.082f, 1.057f, 0.16f, 1.333f, 0.436f);
        builder.i(0.276f, 0.277f, 0.354f, 0.79f, 0.437f, 1.333f);
        builder.i(0.062f, 0.414f, 0.127f, 0.842f, 0.289f, 1.233f);
        builder.i(0.155f, 0.375f, 0.407f, 0.712f, 0.65f, 1.039f);
        builder.i(0.335f, 0.447f, 0.65f, 0.87f, 0.65f, 1.289f);
        builder.i(0.0f, 0.418f, -0.315f, 0.841f, -0.649f, 1.289f);
        builder.i(-0.244f, 0.327f, -0.496f, 0.664f, -0.651f, 1.039f);
        builder.i(-0.162f, 0.391f, -0.227f, 0.819f, -0.289f, 1.233f);
        builder.i(-0.082f, 0.543f, -0.16f, 1.056f, -0.437f, 1.333f);
        builder.i(-0.1f, 0.1f, -0.24f, 0.169f, -0.393f, 0.227f);
        builder.m(-0.002f, -0.003f);
        builder.m(-0.012f, 0.008f);
        builder.i(-0.266f, 0.098f, -0.587f, 0.153f, -0.926f, 0.204f);
        builder.i(-0.414f, 0.063f, -0.843f, 0.127f, -1.233f, 0.29f);
        builder.i(-0.374f, 0.155f, -0.711f, 0.407f, -1.037f, 0.651f);
        builder.i(-0.448f, 0.334f, -0.871f, 0.65f, -1.29f, 0.65f);
        builder.p(-0.842f, -0.316f, -1.29f, -0.65f);
        builder.i(-0.326f, -0.244f, -0.663f, -0.496f, -1.037f, -0.651f);
        builder.i(-0.391f, -0.162f, -0.819f, -0.227f, -1.233f, -0.29f);
        builder.i(-0.543f, -0.082f, -1.057f, -0.16f, -1.333f, -0.436f);
        builder.p(-0.354f, -0.789f, -0.436f, -1.331f);
        builder.h(6.664f, 11.973f, 6.599f, 11.543f, 6.437f, 11.153f);
        builder.g();
        builder.n(8.041f, 21.52f);
        builder.m(-3.155f, -1.618f);
        builder.m(3.031f, -4.829f);
        builder.i(0.145f, 0.026f, 0.289f, 0.049f, 0.429f, 0.071f);
        builder.i(0.371f, 0.056f, 0.722f, 0.109f, 1.0f, 0.225f);
        builder.i(0.259f, 0.107f, 0.532f, 0.312f, 0.821f, 0.528f);
        builder.i(0.306f, 0.229f, 0.64f, 0.465f, 1.007f, 0.633f);
        builder.l(8.041f, 21.52f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4280098075L));
        L0.g_2 builder2 = P_2.d(12.056f, 13.326f);
        builder2.i(2.481f, 0.0f, 4.5f, -2.019f, 4.5f, -4.5f);
        builder2.p(-2.019f, -4.5f, -4.5f, -4.5f);
        builder2.p(-4.5f, 2.019f, -4.5f, 4.5f);
        builder2.o(9.574f, 13.326f, 12.056f, 13.326f);
        builder2.g();
        builder2.n(12.056f, 5.326f);
        builder2.i(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
        builder2.p(-1.57f, 3.5f, -3.5f, 3.5f);
        builder2.p(-3.5f, -1.57f, -3.5f, -3.5f);
        builder2.o(10.126f, 5.326f, 12.056f, 5.326f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill2);
        return iconBuilder.build();
    }

    /**
     * Builds "UploadImage" from four paths in order: a P_2.d(6.2f, 14.0f) builder with two runs, a
     * PathNode circle, and two constructed builders. Each path gets its own fill from the same
     * constant.
     */
    private final Object createUploadImageIcon() {
        L0.e_2 iconBuilder = new L0.e_2("UploadImage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = P_2.d(6.2f, 14.0f);
        builder.i(0.0f, 2.2f, 1.8f, 4.0f, 4.0f, 4.0f);
        builder.p(4.0f, -1.8f, 4.0f, -4.0f);
        builder.p(-1.8f, -4.0f, -4.0f, -4.0f);
        builder.o(6.2f, 11.8f, 6.2f, 14.0f);
        builder.g();
        builder.n(13.2f, 14.0f);
        builder.i(0.0f, 1.7f, -1.3f, 3.0f, -3.0f, 3.0f);
        builder.p(-3.0f, -1.3f, -3.0f, -3.0f);
        builder.p(1.3f, -3.0f, 3.0f, -3.0f);
        builder.o(13.2f, 12.3f, 13.2f, 14.0f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList = new ArrayList(32);
        // The circle starts at (3, 12), shifts 1 left to (2, 12), then draws two radius-1 arcs, 2
        // units right to (4, 12) and 2 back. The result is a full circle centred on (3, 12), with
        // no Close node. The 2.0 offsets must stay twice the 1.0 radii.
        arrayList.add(new PathNode.MoveTo(3.0f, 12.0f));
        arrayList.add(new PathNode.RelativeMoveTo(-1.0f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
        L0.e_2.addPath(iconBuilder, arrayList, 0, fill2);
        H0.O_2 fill3 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder2 = new L0.g_2();
        builder2.n(19.0f, 14.0f);
        builder2.m(0.0f, 5.0f);
        builder2.m(-18.0f, 0.0f);
        builder2.m(0.0f, -9.0f);
        builder2.m(4.5f, 0.0f);
        builder2.m(1.5f, -2.0f);
        builder2.m(6.0f, 0.0f);
        builder2.m(2.0f, 2.0f);
        builder2.m(1.4f, 0.0f);
        builder2.m(-2.9f, -3.0f);
        builder2.m(-7.0f, 0.0f);
        builder2.m(-1.5f, 2.0f);
        builder2.m(-5.0f, 0.0f);
        builder2.m(0.0f, 11.0f);
        builder2.m(20.0f, 0.0f);
        builder2.m(0.0f, -6.0f);
        builder2.g();
        L0.e_2.addPath(iconBuilder, builder2.a, 0, fill3);
        H0.O_2 fill4 = new H0.O_2(H0.H_2.d(4278190080L));
        L0.g_2 builder3 = new L0.g_2();
        builder3.n(24.0f, 7.0f);
        builder3.m(-3.0f, 0.0f);
        builder3.m(0.0f, -3.0f);
        builder3.m(-1.0f, 0.0f);
        builder3.m(0.0f, 3.0f);
        builder3.m(-3.0f, 0.0f);
        builder3.m(0.0f, 1.0f);
        builder3.m(3.0f, 0.0f);
        builder3.m(0.0f, 3.0f);
        builder3.m(1.0f, 0.0f);
        builder3.m(0.0f, -3.0f);
        builder3.m(3.0f, 0.0f);
        builder3.g();
        L0.e_2.addPath(iconBuilder, builder3.a, 0, fill4);
        return iconBuilder.build();
    }

    /**
     * Builds "UserBold" as a single path from one constructed builder with three runs. They start
     * at (20.091, 20.717), (7.985, 7.848) and (4.532, 19.221), and each is ended by g(). All three
     * share the single fill, because only one addPath call is made.
     */
    private final Object createUserBoldIcon() {
        L0.e_2 iconBuilder = new L0.e_2("UserBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = new L0.g_2();
        builder.n(20.091f, 20.717f);
        builder.m(1.018f, -0.01f);
        builder.i(-0.007f, -0.703f, -0.133f, -4.25f, -1.982f, -5.077f);
        builder.i(-0.403f, -0.181f, -0.834f, -0.317f, -1.289f, -0.461f);
        builder.i(-1.133f, -0.36f, -2.211f, -0.706f, -2.914f, -1.693f);
        builder.i(0.481f, -0.365f, 0.934f, -0.822f, 1.343f, -1.371f);
        builder.i(0.959f, -1.288f, 1.532f, -2.879f, 1.532f, -4.257f);
        builder.i(0.0f, -2.929f, -2.538f, -5.312f, -5.657f, -5.312f);
        builder.i(-3.12f, 0.0f, -5.657f, 2.383f, -5.657f, 5.312f);
        builder.i(0.0f, 1.377f, 0.573f, 2.968f, 1.533f, 4.257f);
        builder.i(0.356f, 0.477f, 0.746f, 0.879f, 1.157f, 1.218f);
        builder.i(-0.697f, 1.103f, -1.823f, 1.468f, -3.012f, 1.846f);
        builder.i(-0.455f, 0.144f, -0.885f, 0.28f, -1.288f, 0.461f);
        builder.i(-1.851f, 0.827f, -1.977f, 4.375f, -1.983f, 5.077f);
        builder.m(1.199f, 0.011f);
        builder.s(0.003f);
        builder.k(15.518f);
        builder.i(0.0f, 0.0f, 0.0f, 0.001f, 0.0f, 0.001f);
        builder.m(0.1f, -0.001f);
        builder.k(0.382f);
        builder.r(20.717f);
        builder.g();
        builder.n(7.985f, 7.848f);
        builder.i(0.0f, -2.102f, 1.865f, -3.812f, 4.157f, -3.812f);
        builder.p(4.157f, 1.71f, 4.157f, 3.812f);
        builder.i(0.0f, 1.066f, -0.462f, 2.322f, -1.235f, 3.361f);
        builder.i(-0.848f, 1.139f, -1.886f, 1.766f, -2.921f, 1.766f);
        builder.i(-1.036f, 0.0f, -2.073f, -0.627f, -2.921f, -1.765f);
        builder.h(8.447f, 10.17f, 7.985f, 8.914f, 7.985f, 7.848f);
        builder.g();
        builder.n(4.532f, 19.221f);
        builder.i(0.171f, -1.034f, 0.494f, -2.015f, 0.956f, -2.222f);
        builder.i(0.325f, -0.146f, 0.715f, -0.27f, 1.128f, -0.4f);
        builder.i(1.283f, -0.407f, 2.843f, -0.914f, 3.829f, -2.483f);
        builder.i(0.548f, 0.235f, 1.118f, 0.359f, 1.697f, 0.359f);
        builder.i(0.497f, 0.0f, 0.986f, -0.099f, 1.461f, -0.273f);
        builder.i(0.989f, 1.506f, 2.52f, 1.997f, 3.781f, 2.397f);
        builder.i(0.413f, 0.131f, 0.804f, 0.255f, 1.13f, 0.4f);
        builder.i(0.461f, 0.206f, 0.784f, 1.188f, 0.954f, 2.222f);
        builder.j(4.532f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        return iconBuilder.build();
    }

    /**
     * Builds "UserBusiness", which invoke() also returns for every index it does not match, so
     * this drawing doubles as the fallback. It is one path from a P_2.d(21.0f, 20.85f) builder
     * with four runs, each ended by g().
     */
    private final Object createUserBusinessIcon() {
        L0.e_2 iconBuilder = new L0.e_2("UserBusiness", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List defaults = VectorKt.getEmptyPath();
        L0.g_2 builder = P_2.d(21.0f, 20.85f);
        builder.i(0.0f, -0.4f, -0.1f, -4.1f, -1.8f, -4.9f);
        builder.i(-0.4f, -0.2f, -0.8f, -0.3f, -1.3f, -0.5f);
        builder.i(-1.2f, -0.4f, -2.3f, -0.7f, -3.1f, -1.9f);
        builder.i(0.4f, -0.3f, 0.8f, -0.7f, 1.1f, -1.2f);
        builder.i(0.9f, -1.2f, 1.5f, -2.8f, 1.5f, -4.1f);
        builder.i(0.0f, -2.8f, -2.4f, -5.1f, -5.4f, -5.1f);
        builder.p(-5.4f, 2.5f, -5.4f, 5.3f);
        builder.i(0.0f, 1.3f, 0.6f, 2.9f, 1.5f, 4.1f);
        builder.i(0.3f, 0.5f, 0.7f, 0.8f, 1.1f, 1.2f);
        builder.i(-0.8f, 1.1f, -1.9f, 1.5f, -3.1f, 1.9f);
        builder.i(-0.4f, 0.1f, -0.9f, 0.3f, -1.3f, 0.5f);
        builder.i(-1.7f, 0.6f, -1.8f, 4.3f, -1.8f, 4.7f);
        builder.k(1.0f);
        builder.m(0.0f, 0.0f);
        builder.k(16.0f);
        builder.m(0.0f, 0.0f);
        builder.j(21.0f);
        builder.g();
        builder.n(8.9f, 11.95f);
        builder.i(-0.8f, -1.1f, -1.3f, -2.4f, -1.3f, -3.5f);
        builder.i(0.0f, -2.2f, 2.0f, -4.1f, 4.4f, -4.1f);
        builder.p(4.4f, 1.8f, 4.4f, 4.1f);
        builder.i(0.0f, 1.1f, -0.5f, 2.4f, -1.3f, 3.5f);
        builder.i(-0.9f, 1.2f, -2.0f, 1.9f, -3.1f, 1.9f);
        builder.o(9.8f, 13.15f, 8.9f, 11.95f);
        builder.g();
        builder.n(5.2f, 16.95f);
        builder.i(0.3f, -0.2f, 0.7f, -0.3f, 1.2f, -0.4f);
        builder.i(1.2f, -0.4f, 2.7f, -0.8f, 3.6f, -2.2f);
        builder.i(0.6f, 0.3f, 1.2f, 0.5f, 1.8f, 0.5f);
        builder.m(-1.4f, 2.8f);
        builder.m(1.1f, 2.2f);
        builder.j(4.1f);
        builder.h(4.2f, 18.65f, 4.6f, 17.25f, 5.2f, 16.95f);
        builder.g();
        builder.n(12.5f, 19.85f);
        builder.m(1.1f, -2.2f);
        builder.m(-1.4f, -2.8f);
        builder.i(0.6f, 0.0f, 1.2f, -0.2f, 1.8f, -0.5f);
        builder.i(0.9f, 1.4f, 2.4f, 1.9f, 3.6f, 2.2f);
        builder.i(0.4f, 0.1f, 0.8f, 0.3f, 1.2f, 0.4f);
        builder.i(0.7f, 0.3f, 1.0f, 1.7f, 1.2f, 2.9f);
        builder.h(20.0f, 19.85f, 12.5f, 19.85f, 12.5f, 19.85f);
        builder.g();
        L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
        return iconBuilder.build();
    }

    /**
     * Each branch either builds its icon inline or delegates to a private method. Seven indices (0
     * to 4, 9 and 18) are built here, each with a fresh L0.e_2, so repeated calls never share a
     * builder.
     */
    @Override
    public final Object invoke() {
        // The field is read once into a local. Every branch below then compares that local with a
        // literal, in ascending order from 0 to 28.
        int i = this.iconIndex;
        // The tests run one after another, so index 28 is reached only after 29 failed
        // comparisons. No branch checks a range, so anything unmatched reaches the final return.
        if (i == 0) {
            L0.e_2 iconBuilder = new L0.e_2("Parcel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            H0.O_2 fill = new H0.O_2(H0.H_2.d(4278190080L));
            java.util.List defaults = VectorKt.getEmptyPath();
            L0.g_2 builder = new L0.g_2();
            builder.n(22.5f, 11.9f);
            builder.m(-2.8f, -5.0f);
            builder.k(-3.2f);
            builder.s(-2.0f);
            builder.k(-14.0f);
            builder.s(2.0f);
            builder.k(1.0f);
            builder.s(-1.0f);
            builder.k(12.0f);
            builder.s(7.0f);
            builder.k(6.0f);
            builder.s(3.0f);
            builder.k(-1.3f);
            builder.i(-0.5f, -1.0f, -1.8f, -1.4f, -2.8f, -0.9f);
            builder.i(-0.4f, 0.2f, -0.7f, 0.5f, -0.9f, 0.9f);
            builder.j(9.6f);
            builder.i(-0.5f, -1.0f, -1.8f, -1.4f, -2.8f, -0.9f);
            builder.i(-0.3f, 0.2f, -0.6f, 0.5f, -0.8f, 0.9f);
            builder.j(3.5f);
            builder.s(-4.0f);
            builder.k(-1.0f);
            builder.s(5.0f);
            builder.k(3.2f);
            builder.h(5.7f, 18.0f, 6.6f, 19.0f, 7.8f, 19.0f);
            builder.i(1.1f, 0.0f, 2.1f, -0.9f, 2.1f, -2.1f);
            builder.k(6.4f);
            builder.i(0.0f, 1.2f, 0.9f, 2.1f, 2.1f, 2.1f);
            builder.p(2.1f, -0.9f, 2.1f, -2.1f);
            builder.k(2.0f);
            builder.r(11.9f);
            builder.g();
            builder.n(7.8f, 18.0f);
            builder.i(-0.6f, 0.0f, -1.1f, -0.5f, -1.1f, -1.1f);
            builder.i(0.0f, -0.6f, 0.5f, -1.1f, 1.1f, -1.1f);
            builder.p(1.1f, 0.5f, 1.1f, 1.1f);
            builder.m(0.0f, 0.0f);
            builder.h(8.9f, 17.5f, 8.4f, 18.0f, 7.8f, 18.0f);
            builder.g();
            builder.n(18.4f, 18.0f);
            builder.i(-0.6f, 0.0f, -1.1f, -0.5f, -1.0f, -1.1f);
            builder.i(0.0f, -0.6f, 0.5f, -1.1f, 1.1f, -1.0f);
            builder.i(0.6f, 0.0f, 1.0f, 0.5f, 1.0f, 1.1f);
            builder.h(19.5f, 17.5f, 19.0f, 18.0f, 18.4f, 18.0f);
            builder.l(18.4f, 18.0f);
            builder.g();
            builder.n(16.5f, 7.9f);
            builder.k(2.6f);
            builder.m(2.2f, 4.0f);
            builder.k(-4.8f);
            builder.r(7.9f);
            builder.g();
            L0.e_2.addPath(iconBuilder, builder.a, 0, fill);
            H0.O_2 fill2 = new H0.O_2(H0.H_2.d(4278190080L));
            ArrayList arrayList = new ArrayList(32);
            // The first bar runs from (1.5, 7.9), 5 right to (6.5, 7.9), 1 down, then 5 back,
            // covering x 1.5..6.5 and y 7.9..8.9. The next list makes a shorter bar, x 1.5..5.5
            // and y 9.9..10.9, leaving a one-unit gap between them. Both bars are added after the
            // builder's path.
            arrayList.add(new PathNode.MoveTo(1.5f, 7.9f));
            arrayList.add(new PathNode.RelativeHorizontalTo(5.0f));
            arrayList.add(new PathNode.RelativeVerticalTo(1.0f));
            arrayList.add(new PathNode.RelativeHorizontalTo(-5.0f));
            PathNode.Close close = PathNode.Close.INSTANCE;
            arrayList.add(close);
            L0.e_2.addPath(iconBuilder, arrayList, 0, fill2);
            H0.O_2 fill3 = new H0.O_2(H0.H_2.d(4278190080L));
            ArrayList arrayList2 = new ArrayList(32);
            arrayList2.add(new PathNode.MoveTo(1.5f, 9.9f));
            arrayList2.add(new PathNode.RelativeHorizontalTo(4.0f));
            arrayList2.add(new PathNode.RelativeVerticalTo(1.0f));
            arrayList2.add(new PathNode.RelativeHorizontalTo(-4.0f));
            arrayList2.add(close);
            L0.e_2.addPath(iconBuilder, arrayList2, 0, fill3);
            return iconBuilder.build();
        }
        // "Payment" adds four PathNode lists first and its builder path last, the reverse of
        // Parcel's order. Each of the five paths gets its own fill from the same constant.
        if (i == 1) {
            L0.e_2 iconBuilder = new L0.e_2("Payment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            H0.O_2 fill4 = new H0.O_2(H0.H_2.d(4278190080L));
            java.util.List defaults = VectorKt.getEmptyPath();
            ArrayList arrayList3 = new ArrayList(32);
            // An L-shaped outline: from (2, 2.9) down 18 to (2, 20.9), right 1, up 17 to (3, 3.9),
            // right 19 to (22, 3.9), up 1 to (22, 2.9), then Close back to the start. The result
            // is two one-unit-thick strokes meeting at the top-left corner.
            arrayList3.add(new PathNode.MoveTo(2.0f, 2.9f));
            arrayList3.add(new PathNode.RelativeLineTo(0.0f, 18.0f));
            arrayList3.add(new PathNode.RelativeLineTo(1.0f, 0.0f));
            arrayList3.add(new PathNode.RelativeLineTo(0.0f, -17.0f));
            arrayList3.add(new PathNode.RelativeLineTo(19.0f, 0.0f));
            arrayList3.add(new PathNode.RelativeLineTo(0.0f, -1.0f));
            PathNode.Close close2 = PathNode.Close.INSTANCE;
            arrayList3.add(close2);
            L0.e_2.addPath(iconBuilder, arrayList3, 0, fill4);
            H0.O_2 fill5 = new H0.O_2(H0.H_2.d(4278190080L));
            ArrayList arrayList4 = new ArrayList(32);
            // Three horizontal bars follow, all starting at x 5 and one unit tall. They are 7 wide
            // at y 8.9, 5 wide at y 11.9 and 9 wide at y 5.9, and they are added in that order
            // rather than top to bottom. close2 is the same shared Close object in all four lists.
            arrayList4.add(new PathNode.MoveTo(5.0f, 8.9f));
            arrayList4.add(new PathNode.RelativeHorizontalTo(7.0f));
            arrayList4.add(new PathNode.RelativeVerticalTo(1.0f));
            arrayList4.add(new PathNode.RelativeHorizontalTo(-7.0f));
            arrayList4.add(close2);
            L0.e_2.addPath(iconBuilder, arrayList4, 0, fill5);
            H0.O_2 fill6 = new H0.O_2(H0.H_2.d(4278190080L));
            ArrayList arrayList5 = new ArrayList(32);
            arrayList5.add(new PathNode.MoveTo(5.0f, 11.9f));
            arrayList5.add(new PathNode.RelativeHorizontalTo(5.0f));
            arrayList5.add(new PathNode.RelativeVerticalTo(1.0f));
            arrayList5.add(new PathNode.RelativeHorizontalTo(-5.0f));
            arrayList5.add(close2);
            L0.e_2.addPath(iconBuilder, arrayList5, 0, fill6);
            H0.O_2 fill7 = new H0.O_2(H0.H_2.d(4278190080L));
            ArrayList arrayList6 = new ArrayList(32);
            arrayList6.add(new PathNode.MoveTo(5.0f, 5.9f));
            arrayList6.add(new PathNode.RelativeHorizontalTo(9.0f));
            arrayList6.add(new PathNode.RelativeVerticalTo(1.0f));
            arrayList6.add(new PathNode.RelativeHorizontalTo(-9.0f));
            arrayList6.add(close2);
            L0.e_2.addPath(iconBuilder, arrayList6, 0, fill7);
            H0.O_2 fill8 = new H0.O_2(H0.H_2.d(4278190080L));
            L0.g_2 builder = new L0.g_2();
            builder.n(18.4f, 7.3f);
            builder.m(-1.6f, 1.6f);
            builder.l(9.0f, 16.8f);
            builder.m(-1.2f, 4.4f);
            builder.m(4.4f, -1.2f);
            builder.m(7.8f, -7.8f);
            builder.m(1.6f, -1.6f);
            builder.i(0.7f, -0.7f, 0.4f, -2.1f, -0.4f, -2.8f);
            builder.o(19.1f, 6.6f, 18.4f, 7.3f);
            builder.g();
            builder.n(9.2f, 19.6f);
            builder.l(9.6f, 18.0f);
            P_2.t(builder, 1.2f, 1.2f, 9.2f, 19.6f);
            builder.n(11.8f, 18.9f);
            builder.l(10.0f, 17.1f);
            builder.m(7.4f, -7.4f);
            P_2.t(builder, 1.8f, 1.8f, 11.8f, 18.9f);
            builder.n(20.9f, 9.8f);
            builder.l(20.0f, 10.7f);
            builder.m(-1.8f, -1.8f);
            builder.l(19.1f, 8.0f);
            builder.i(0.2f, -0.2f, 1.0f, -0.1f, 1.4f, 0.4f);
            builder.o(21.1f, 9.5f, 20.9f, 9.8f);
            builder.g();
            L0.e_2.addPath(iconBuilder, builder.a, 0, fill8);
            return iconBuilder.build();
        }
        if (i == 2) {
            L0.e_2 iconBuilder = new L0.e_2("Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            H0.O_2 fill9 = new H0.O_2(H0.H_2.d(4278190080L));
            java.util.List defaults = VectorKt.getEmptyPath();
            L0.g_2 builder = P_2.d(17.1f, 21.0f);
            builder.i(-0.1f, 0.0f, -0.1f, 0.0f, -0.2f, 0.0f);
            builder.i(-1.1f, -0.1f, -2.3f, -0.4f, -3.6f, -1.1f);
            builder.i(-2.5f, -1.2f, -4.7f, -2.9f, -6.6f, -5.1f);
            builder.i(-1.5f, -1.8f, -2.5f, -3.5f, -3.2f, -5.3f);
            builder.h(3.1f, 8.4f, 2.9f, 7.4f, 3.0f, 6.6f);
            builder.i(0.0f, -0.6f, 0.3f, -1.2f, 0.8f, -1.6f);
            builder.i(0.3f, -0.3f, 2.0f, -1.7f, 2.2f, -1.8f);
            builder.l(6.4f, 3.0f);
            builder.m(4.0f, 4.1f);
            builder.m(-0.3f, 0.3f);
            builder.h(9.9f, 7.4f, 8.6f, 9.1f, 8.2f, 9.4f);
            builder.h(8.1f, 9.6f, 8.1f, 9.8f, 8.1f, 9.9f);
            builder.i(0.3f, 0.7f, 0.7f, 1.4f, 1.3f, 2.1f);
            builder.i(1.2f, 1.4f, 2.4f, 2.5f, 3.7f, 3.4f);
            builder.i(0.2f, 0.1f, 1.1f, 0.5f, 1.2f, 0.6f);
            builder.i(0.0f, 0.0f, 0.0f, 0.0f, 0.2f, -0.2f);
            builder.i(0.4f, -0.4f, 2.1f, -1.7f, 2.1f, -1.8f);
            builder.m(0.4f, -0.3f);
            builder.m(4.0f, 4.4f);
            builder.m(-0.3f, 0.3f);
            builder.i(-0.1f, 0.1f, -1.3f, 1.5f, -1.7f, 1.8f);
            builder.m(0.0f, 0.0f);
            builder.h(18.6f, 20.8f, 18.0f, 21.0f, 17.1f, 21.0f);
            builder.g();
            builder.n(6.2f, 4.2f);
            builder.h(5.5f, 4.9f, 4.6f, 5.6f, 4.5f, 5.8f);
            builder.h(4.2f, 5.9f, 4.0f, 6.2f, 4.0f, 6.6f);
            builder.i(0.0f, 0.8f, 0.1f, 1.5f, 0.5f, 2.6f);
            builder.i(0.6f, 1.7f, 1.6f, 3.4f, 3.0f, 5.0f);
            builder.i(1.7f, 2.1f, 3.8f, 3.7f, 6.2f, 4.9f);
            builder.i(1.2f, 0.6f, 2.3f, 0.9f, 3.2f, 1.0f);
            builder.i(0.6f, 0.0f, 1.1f, -0.1f, 1.5f, -0.5f);
            builder.m(0.0f, 0.0f);
            builder.i(0.2f, -0.2f, 0.9f, -1.0f, 1.3f, -1.4f);
            builder.m(-2.7f, -3.0f);
            builder.i(-0.6f, 0.5f, -1.5f, 1.2f, -1.7f, 1.5f);
            builder.i(-0.3f, 0.2f, -0.6f, 0.4f, -1.0f, 0.4f);
            builder.p(-1.6f, -0.7f, -1.7f, -0.7f);
            builder.i(-1.4f, -0.9f, -2.7f, -2.1f, -4.0f, -3.6f);
            builder.i(-0.6f, -1.0f, -1.1f, -1.8f, -1.4f, -2.6f);
            builder.h(7.0f, 9.8f, 7.1f, 9.2f, 7.5f, 8.8f);
            builder.i(0.3f, -0.3f, 1.0f, -1.2f, 1.5f, -1.7f);
            builder.l(6.2f, 4.2f);
            builder.g();
            L0.e_2.addPath(iconBuilder, builder.a, 0, fill9);
            return iconBuilder.build();
        }
        // "Plus" is one path from one constructed builder. Its single run begins at (19.5, 11.5),
        // is followed by twelve m calls, and ends with g().
        if (i == 3) {
            L0.e_2 iconBuilder = new L0.e_2("Plus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            H0.O_2 fill10 = new H0.O_2(H0.H_2.d(4278190080L));
            java.util.List defaults = VectorKt.getEmptyPath();
            L0.g_2 builder = new L0.g_2();
            builder.n(19.5f, 11.5f);
            builder.m(-7.0f, 0.0f);
            builder.m(0.0f, -7.0f);
            builder.m(-1.0f, 0.0f);
            builder.m(0.0f, 7.0f);
            builder.m(-7.0f, 0.0f);
            builder.m(0.0f, 1.0f);
            builder.m(7.0f, 0.0f);
            builder.m(0.0f, 7.0f);
            builder.m(1.0f, 0.0f);
            builder.m(0.0f, -7.0f);
            builder.m(7.0f, 0.0f);
            builder.g();
            L0.e_2.addPath(iconBuilder, builder.a, 0, fill10);
            return iconBuilder.build();
        }
        if (i == 4) {
            L0.e_2 iconBuilder = new L0.e_2("PreviewClose", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            H0.O_2 fill11 = new H0.O_2(H0.H_2.d(4278190080L));
            java.util.List defaults = VectorKt.getEmptyPath();
            L0.g_2 builder = new L0.g_2();
            builder.n(17.041f, 8.166f);
            builder.m(3.313f, -3.313f);
            builder.m(-0.707f, -0.707f);
            builder.m(-3.533f, 3.533f);
            builder.i(-1.195f, -0.585f, -2.415f, -1.016f, -3.538f, -1.119f);
            builder.k(-0.059f);
            builder.i(-0.149f, -0.012f, -0.3f, -0.034f, -0.447f, -0.034f);
            builder.i(-0.1f, 0.0f, -0.2f, 0.016f, -0.3f, 0.02f);
            builder.i(-0.135f, 0.005f, -0.269f, 0.012f, -0.4f, 0.027f);
            builder.h(6.333f, 7.055f, 1.042f, 12.485f, 1.042f, 12.485f);
            builder.p(3.071f, 2.342f, 6.454f, 3.813f);
            builder.m(-2.849f, 2.849f);
            builder.m(0.707f, 0.707f);
            builder.m(3.152f, -3.152f);
            builder.i(0.774f, 0.287f, 1.549f, 0.517f, 2.295f, 0.645f);
            builder.i(0.64f, 0.15f, 1.303f, 0.176f, 1.953f, 0.078f);
            builder.k(-0.001f);
            builder.i(0.109f, -0.013f, 0.221f, -0.032f, 0.333f, -0.051f);
            builder.k(0.03f);
            builder.i(4.062f, -0.69f, 9.843f, -4.894f, 9.843f, -4.894f);
            builder.o(20.201f, 9.926f, 17.041f, 8.166f);
            builder.g();
            builder.n(16.626f, 9.074f);
            builder.i(1.665f, 0.965f, 3.242f, 2.073f, 4.714f, 3.313f);
            builder.i(-1.554f, 1.039f, -3.18f, 1.967f, -4.864f, 2.777f);
            builder.h(17.76f, 13.354f, 17.821f, 10.946f, 16.626f, 9.074f);
            builder.g();
            builder.n(7.522f, 8.852f);
            builder.i(-1.364f, 1.929f, -1.331f, 4.516f, 0.081f, 6.41f);
            builder.i(-1.743f, -0.822f, -3.414f, -1.79f, -4.995f, -2.893f);
            builder.h(4.102f, 11.007f, 5.751f, 9.826f, 7.522f, 8.852f);
            builder.g();
            builder.n(7.54f, 11.081f);
            builder.i(0.488f, -2.443f, 2.863f, -4.029f, 5.307f, -3.541f);
            builder.i(0.875f, 0.175f, 1.634f, 0.599f, 2.233f, 1.174f);
            builder.m(-1.305f, 1.305f);
            builder.h(13.296f, 9.607f, 12.681f, 9.35f, 12.0f, 9.35f);
            builder.i(-1.513f, 0.0f, -2.74f, 1.227f, -2.74f, 2.74f);
            builder.i(0.0f, 0.681f, 0.257f, 1.296f, 0.668f, 1.775f);
            builder.m(-1.216f, 1.216f);
            builder.h(7.729f, 14.053f, 7.241f, 12.582f, 7.54f, 11.081f);
            builder.g();
            builder.n(13.74f, 12.089f);
            builder.i(0.0f, 0.0f, 0.0f, 0.001f, 0.0f, 0.001f);
            builder.i(-0.002f, 0.96f, -0.78f, 1.738f, -1.74f, 1.739f);
            builder.i(-0.186f, 0.0f, -0.362f, -0.037f, -0.531f, -0.091f);
            builder.m(2.179f, -2.179f);
            builder.h(13.703f, 11.727f, 13.74f, 11.903f, 13.74f, 12.089f);
            builder.g();
            builder.n(10.26f, 12.089f);
            builder.i(0.0f, -0.961f, 0.779f, -1.74f, 1.74f, -1.74f);
            builder.i(0.405f, 0.0f, 0.773f, 0.144f, 1.068f, 0.376f);
            builder.m(-2.432f, 2.432f);
            builder.h(10.404f, 12.862f, 10.26f, 12.494f, 10.26f, 12.089f);
            builder.g();
            builder.n(12.105f, 16.472f);
            builder.m(-0.035f, 0.002f);
            builder.i(-0.106f, 0.0f, -0.216f, -0.011f, -0.325f, -0.017f);
            builder.i(-0.201f, -0.007f, -0.401f, -0.027f, -0.6f, -0.06f);
            builder.m(-0.064f, -0.01f);
            builder.i(-0.59f, -0.118f, -1.126f, -0.35f, -1.599f, -0.662f);
            builder.m(1.23f, -1.23f);
            builder.i(0.385f, 0.207f, 0.819f, 0.335f, 1.288f, 0.335f);
            builder.i(1.513f, 0.0f, 2.74f, -1.227f, 2.74f, -2.74f);
            builder.i(0.0f, -0.468f, -0.128f, -0.902f, -0.335f, -1.288f);
            builder.m(1.322f, -1.322f);
            builder.i(0.632f, 0.957f, 0.903f, 2.153f, 0.66f, 3.366f);
            builder.h(15.977f, 14.903f, 14.203f, 16.406f, 12.105f, 16.472f);
            builder.g();
            L0.e_2.addPath(iconBuilder, builder.a, 0, fill11);
            return iconBuilder.build();
        }
        // Indices from here on mostly delegate to private methods. The exceptions are 9 and 18,
        // which build their drawings inline like indices 0 to 4.
        if (i == 5) {
            return createPreviewIcon();
        }
        if (i == 6) {
            return createPricetagBoldIcon();
        }
        if (i == 7) {
            return createPricetagIcon();
        }
        if (i == 8) {
            return createPrintIcon();
        }
        // "RatingInverse" uses the same outline points as the second run of Rating (index 10),
        // rounded to one decimal: for example (8.4, 8.1) where Rating has (8.446, 8.072). Its
        // closing P_2.t repeats the start (12.0, 0.5), exactly as Rating's does.
        if (i == 9) {
            L0.e_2 iconBuilder = new L0.e_2("RatingInverse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            H0.O_2 fill12 = new H0.O_2(H0.H_2.d(4278190080L));
            java.util.List defaults = VectorKt.getEmptyPath();
            L0.g_2 builder = new L0.g_2();
            builder.n(12.0f, 0.5f);
            builder.l(8.4f, 8.1f);
            builder.l(0.5f, 9.3f);
            builder.m(5.8f, 5.9f);
            builder.m(-1.4f, 8.3f);
            builder.m(7.1f, -3.9f);
            builder.m(7.1f, 3.9f);
            builder.m(-1.4f, -8.3f);
            builder.m(5.8f, -5.9f);
            P_2.t(builder, -7.9f, -1.2f, 12.0f, 0.5f);
            L0.e_2.addPath(iconBuilder, builder.a, 0, fill12);
            return iconBuilder.build();
        }
        if (i == 10) {
            return createRatingIcon();
        }
        if (i == 11) {
            return createReaderIcon();
        }
        if (i == 12) {
            return createRefreshIcon();
        }
        if (i == 13) {
            return createResponseIcon();
        }
        if (i == 14) {
            return createRetailStoreIcon();
        }
        if (i == 15) {
            return createSafeIcon();
        }
        if (i == 16) {
            return createSaveSearchIcon();
        }
        if (i == 17) {
            return createSearchIcon();
        }
        // "Send" is one path filled with 4280098075L, the constant shared with Response and
        // TrustedSeller. Its builder holds three runs, starting at (0.962, 2.718), (3.044, 4.668)
        // and (6.351, 12.4).
        if (i == 18) {
            L0.e_2 iconBuilder = new L0.e_2("Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            H0.O_2 fill13 = new H0.O_2(H0.H_2.d(4280098075L));
            java.util.List defaults = VectorKt.getEmptyPath();
            L0.g_2 builder = new L0.g_2();
            builder.n(0.962f, 2.718f);
            builder.l(5.5f, 11.872f);
            P_2.t(builder, -4.4f, 8.813f, 23.277f, 12.0f);
            builder.n(3.044f, 4.668f);
            builder.l(19.453f, 11.5f);
            builder.l(6.379f, 11.4f);
            builder.g();
            builder.n(6.351f, 12.4f);
            P_2.t(builder, 12.927f, 0.095f, 3.149f, 18.806f);
            L0.e_2.addPath(iconBuilder, builder.a, 0, fill13);
            return iconBuilder.build();
        }
        if (i == 19) {
            return createSettingsIcon();
        }
        if (i == 20) {
            return createShopIcon();
        }
        if (i == 21) {
            return createSortIcon();
        }
        if (i == 22) {
            return createStopwatchIcon();
        }
        // Support is the only icon that opens and closes a group, so it is the one delegated
        // method whose result depends on addGroup and clearGroup as well as addPath.
        if (i == 23) {
            return createSupportIcon();
        }
        if (i == 24) {
            return createTickIcon();
        }
        if (i == 25) {
            return createTrashIcon();
        }
        if (i == 26) {
            return createTrustedSellerIcon();
        }
        if (i == 27) {
            return createUploadImageIcon();
        }
        if (i == 28) {
            return createUserBoldIcon();
        }
        // Reached for 29 and for every value the tests above do not match, negatives included, so
        // an out-of-range index yields UserBusiness rather than an error.
        return createUserBusinessIcon();
    }
}
