/*
 * Builds vector icons on demand: each instance holds an index fixed at construction, and invoke()
 * switches on it to run one private builder method. Every builder method creates its own L0.e_2
 * with the icon's name and the size 24f, fills one or more command lists, hands each list with its
 * own colour object to L0.e_2.addPath, and returns the result of build(). A command list is either
 * the a list of an L0.g_2 filled through its calls, or a plain ArrayList of Compose PathNode
 * objects; addPath takes both the same way. Nothing is shared between methods or between calls, so
 * order matters only inside a method: commands follow call order within a list, and paths are
 * added in the order of the addPath calls.
 */
package app.ui.icons;

import com.google.crypto.tink.shaded.protobuf.P_2;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Implements Kotlin's Function0, so an instance can be passed wherever a no-argument function
 * returning a value is expected; the icon is chosen once, at construction, and invoke() takes no
 * argument that could change it.
 */
public final class IconFactory implements Function0 {

    // Selects which icon invoke() builds.
    public final int iconIndex;

    /**
     * Stores the index without checking it, so any int is accepted here; an index outside 0–28
     * only takes effect in invoke(), where it falls through to the Options icon.
     */
    public IconFactory(int i) {
        this.iconIndex = i;
    }

    /**
     * Check icon: a ring path followed by a tick path, added to one builder in that order, each
     * with its own colour object.
     */
    private final Object buildCheck() {
        // Every builder method declares its own size, so changing this value alters only the Check
        // icon; 24.0d is narrowed to 24f and passed four times to the builder.
        float size = (float) 24.0d;
        // The first argument names the icon and matches the method; the trailing arguments 0L, 0,
        // false and 224 are the same in every builder method of this class, so icons differ only
        // in name, colour constants and paths.
        L0.e_2 imageVectorBuilder = new L0.e_2("Check", size, size, size, size, 0L, 0, false, 224);
        // Every path gets its own H0.O_2, built from a colour constant through H0.H_2.d;
        // 4278190080L is the constant used by all icons here except CheckoutDirect and
        // CheckoutTrusted, which each use one of their own.
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // The command sequence from P_2.d(12.0f, 4.0f) through g() is repeated unchanged in
        // buildClose, buildFaq and buildInfo; each copy is separate, so editing the ring here does
        // not touch those icons.
        L0.g_2 pathBuilder = P_2.d(12.0f, 4.0f);
        pathBuilder.i(4.4f, 0.0f, 8.0f, 3.6f, 8.0f, 8.0f);
        pathBuilder.p(-3.6f, 8.0f, -8.0f, 8.0f);
        pathBuilder.p(-8.0f, -3.6f, -8.0f, -8.0f);
        pathBuilder.o(7.6f, 4.0f, 12.0f, 4.0f);
        // n(12.0f, 3.0f) opens a second subpath in the same list, one unit above the first start
        // point (12, 4); both subpaths reach addPath together and share one colour object.
        pathBuilder.n(12.0f, 3.0f);
        pathBuilder.i(-5.0f, 0.0f, -9.0f, 4.0f, -9.0f, 9.0f);
        pathBuilder.p(4.0f, 9.0f, 9.0f, 9.0f);
        pathBuilder.p(9.0f, -4.0f, 9.0f, -9.0f);
        pathBuilder.o(17.0f, 3.0f, 12.0f, 3.0f);
        pathBuilder.l(12.0f, 3.0f);
        pathBuilder.g();
        // L0.e_2.addPath takes pathBuilder.a, the list that the builder calls above have filled. Every
        // command for this path must therefore be added before this call; anything added later
        // does not reach this path.
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // The tick is written as Compose PathNode objects rather than builder calls; the capacity
        // of 32 only presizes the list. Traced from MoveTo (11.3, 15.8), the relative steps reach
        // (7.6, 11.9), (8.4, 11.2), (11.3, 14.2), (15.6, 8.7) and (16.4, 9.3), and Close joins
        // back to the start.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(11.3f, 15.8f));
        arrayList.add(new PathNode.RelativeLineTo(-3.7f, -3.9f));
        arrayList.add(new PathNode.RelativeLineTo(0.8f, -0.7f));
        arrayList.add(new PathNode.RelativeLineTo(2.9f, 3.0f));
        arrayList.add(new PathNode.RelativeLineTo(4.3f, -5.5f));
        arrayList.add(new PathNode.RelativeLineTo(0.8f, 0.6f));
        arrayList.add(PathNode.Close.INSTANCE);
        // This addPath runs after the ring's, so the tick is the second path in the builder.
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor2);
        return imageVectorBuilder.build();
    }

    /**
     * CheckoutDirect: two paths, both with colour constant 4280714158L; the first holds three
     * subpaths, the second two.
     */
    private final Object buildCheckoutDirect() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("CheckoutDirect", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4280714158L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // This builder starts from new L0.g_2() and gets its first point from n(21.35f, 7.6f),
        // unlike the paths that begin with P_2.d(x, y).
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(21.35f, 7.6f);
        pathBuilder.l(14.65f, 1.0f);
        pathBuilder.m(-12.0f, 12.0f);
        pathBuilder.m(1.7f, 1.7f);
        pathBuilder.m(-1.7f, 1.7f);
        pathBuilder.m(6.7f, 6.6f);
        pathBuilder.m(12.0f, -12.0f);
        // In every P_2.t call in this class the last two arguments equal the point given to the
        // n(...) call that opened the same subpath, here (21.35, 7.6); moving a subpath's start
        // therefore means changing both places.
        P_2.t(pathBuilder, -1.7f, -1.7f, 21.35f, 7.6f);
        // The second subpath begins at (13.95, 3.1), and its P_2.t call repeats that point; it
        // stays in the same list as the first, so it goes out with the same colour object.
        pathBuilder.n(13.95f, 3.1f);
        pathBuilder.m(0.7f, 0.7f);
        pathBuilder.m(0.7f, -0.7f);
        pathBuilder.m(3.9f, 3.9f);
        pathBuilder.m(-0.7f, 0.7f);
        pathBuilder.m(0.7f, 0.7f);
        pathBuilder.m(-9.1f, 9.1f);
        pathBuilder.m(-0.8f, -0.7f);
        pathBuilder.m(-0.7f, 0.7f);
        pathBuilder.m(-3.8f, -3.8f);
        pathBuilder.m(0.7f, -0.7f);
        P_2.t(pathBuilder, -0.7f, -0.7f, 13.95f, 3.1f);
        // Third subpath, from (19.85, 11.0); its P_2.t call again ends on the starting point.
        pathBuilder.n(19.85f, 11.0f);
        pathBuilder.l(9.35f, 21.6f);
        pathBuilder.m(-5.2f, -5.2f);
        pathBuilder.m(1.0f, -1.0f);
        pathBuilder.m(4.2f, 4.2f);
        P_2.t(pathBuilder, 9.5f, -9.5f, 19.85f, 11.0f);
        // All three subpaths go in one addPath call; a second colour object is then created for
        // the separate path that follows.
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4280714158L));
        // This path comes from P_2.d(12.05f, 12.9f) and holds two subpaths, each ended by g(); the
        // first one's final h(...) returns to (12.05, 12.9) and the second one's to (10.95, 9.2).
        L0.g_2 pathBuilder2 = P_2.d(12.05f, 12.9f);
        pathBuilder2.i(0.7f, 0.0f, 1.3f, -0.3f, 1.8f, -0.8f);
        pathBuilder2.i(1.0f, -1.0f, 1.0f, -2.6f, 0.0f, -3.6f);
        pathBuilder2.i(-0.5f, -0.5f, -1.2f, -0.8f, -1.8f, -0.8f);
        pathBuilder2.p(-1.3f, 0.3f, -1.8f, 0.8f);
        pathBuilder2.i(-1.0f, 1.0f, -1.0f, 2.6f, 0.0f, 3.6f);
        pathBuilder2.h(10.75f, 12.6f, 11.35f, 12.9f, 12.05f, 12.9f);
        pathBuilder2.g();
        pathBuilder2.n(10.95f, 9.2f);
        pathBuilder2.i(0.3f, -0.3f, 0.7f, -0.5f, 1.1f, -0.5f);
        pathBuilder2.p(0.8f, 0.2f, 1.1f, 0.5f);
        pathBuilder2.i(0.6f, 0.6f, 0.6f, 1.6f, 0.0f, 2.2f);
        pathBuilder2.i(-0.3f, 0.3f, -0.7f, 0.5f, -1.1f, 0.5f);
        pathBuilder2.p(-0.8f, -0.2f, -1.1f, -0.5f);
        pathBuilder2.h(10.35f, 10.8f, 10.35f, 9.8f, 10.95f, 9.2f);
        pathBuilder2.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder2.a, 0, solidColor2);
        return imageVectorBuilder.build();
    }

    /**
     * CheckoutTrusted: a builder-made path followed by a six-node PathNode list, both with colour
     * constant 4280525148L, which no other icon here uses.
     */
    private final Object buildCheckoutTrusted() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("CheckoutTrusted", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4280525148L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // Subpath starting at (19.5, 11.4); the final l(19.5f, 11.4f) comes back to that same
        // point before g().
        L0.g_2 pathBuilder = P_2.d(19.5f, 11.4f);
        pathBuilder.i(0.0f, 0.1f, 0.0f, 0.2f, 0.0f, 0.3f);
        pathBuilder.i(0.0f, 1.9f, -0.7f, 3.7f, -1.9f, 5.2f);
        pathBuilder.i(-0.2f, 0.2f, -0.3f, 0.4f, -0.5f, 0.6f);
        pathBuilder.i(-0.4f, 0.4f, -0.8f, 0.7f, -1.2f, 1.0f);
        pathBuilder.i(-1.4f, 0.9f, -2.9f, 1.4f, -4.6f, 1.4f);
        pathBuilder.i(-0.6f, 0.0f, -1.1f, -0.1f, -1.6f, -0.2f);
        pathBuilder.i(-3.8f, -0.8f, -6.5f, -4.1f, -6.5f, -8.0f);
        pathBuilder.i(0.0f, -2.3f, 0.9f, -4.4f, 2.6f, -6.0f);
        pathBuilder.l(4.9f, 4.9f);
        pathBuilder.h(3.1f, 6.7f, 2.0f, 9.1f, 2.0f, 11.7f);
        pathBuilder.i(0.0f, 5.2f, 4.2f, 9.4f, 9.4f, 9.4f);
        pathBuilder.p(9.4f, -4.2f, 9.4f, -9.4f);
        pathBuilder.i(0.0f, -0.5f, 0.0f, -1.0f, -0.1f, -1.4f);
        pathBuilder.l(19.5f, 11.4f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4280525148L));
        // Traced from MoveTo (21.1, 2.9), the relative steps reach (11.9, 12.2), (9.1, 9.4), (8.3,
        // 10.3), (11.9, 13.9) and (22.0, 3.8), then Close returns to the start.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(21.1f, 2.9f));
        arrayList.add(new PathNode.RelativeLineTo(-9.2f, 9.3f));
        arrayList.add(new PathNode.RelativeLineTo(-2.8f, -2.8f));
        arrayList.add(new PathNode.RelativeLineTo(-0.8f, 0.9f));
        arrayList.add(new PathNode.RelativeLineTo(3.6f, 3.6f));
        arrayList.add(new PathNode.RelativeLineTo(10.1f, -10.1f));
        arrayList.add(PathNode.Close.INSTANCE);
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor2);
        return imageVectorBuilder.build();
    }

    /**
     * Chronography: one path holding two subpaths, with the common colour constant.
     */
    private final Object buildChronography() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Chronography", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // First subpath begins at (12.948, 3.0); its last h(...) call, just before g(), ends at
        // that same point.
        L0.g_2 pathBuilder = P_2.d(12.948f, 3.0f);
        pathBuilder.i(0.0f, 0.0f, -0.001f, 0.0f, -0.002f, 0.0f);
        pathBuilder.i(-0.159f, 0.0f, -7.849f, 0.104f, -8.898f, 8.124f);
        pathBuilder.l(2.94f, 9.037f);
        pathBuilder.l(2.057f, 9.506f);
        pathBuilder.m(2.116f, 3.986f);
        pathBuilder.i(0.0f, 0.0f, 3.386f, -2.672f, 3.534f, -2.795f);
        pathBuilder.l(7.072f, 9.926f);
        pathBuilder.h(6.981f, 10.0f, 5.854f, 10.89f, 4.996f, 11.568f);
        pathBuilder.h(5.77f, 4.131f, 12.542f, 4.0f, 12.936f, 4.0f);
        pathBuilder.i(0.003f, 0.0f, 0.005f, 0.0f, 0.007f, 0.0f);
        pathBuilder.i(0.31f, 0.001f, 7.589f, 0.114f, 8.002f, 8.017f);
        pathBuilder.h(20.508f, 19.883f, 13.307f, 20.0f, 12.896f, 20.0f);
        pathBuilder.i(-0.003f, 0.0f, -0.006f, 0.0f, -0.008f, 0.0f);
        pathBuilder.m(-0.006f, 1.0f);
        pathBuilder.i(0.0f, 0.0f, 0.001f, 0.0f, 0.001f, 0.0f);
        pathBuilder.i(0.167f, 0.0f, 8.57f, -0.084f, 9.061f, -8.982f);
        pathBuilder.h(21.481f, 3.104f, 13.029f, 3.0f, 12.948f, 3.0f);
        pathBuilder.g();
        // Second subpath: starts at (4.494, 11.965) and ends there again through h(...), while the
        // l(4.5f, 11.96f) between lies within 0.006 of it; it shares the list, and so the colour
        // object, with the first.
        pathBuilder.n(4.494f, 11.965f);
        pathBuilder.m(-0.003f, -0.006f);
        pathBuilder.l(4.5f, 11.96f);
        pathBuilder.h(4.498f, 11.961f, 4.496f, 11.963f, 4.494f, 11.965f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Close: the cross path is added before the ring, the opposite order from buildCheck, which
     * adds the ring before the tick.
     */
    private final Object buildClose() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Close", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // Eleven m(...) calls sit between n(15.9f, 8.9f) and g(); buildDelete uses the same
        // pattern of signs with 5.6 and 5.7 where this one has 3.1 and 3.2, keeps the 0.8 steps,
        // and starts at (18.4, 6.4) instead.
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(15.9f, 8.9f);
        pathBuilder.m(-0.8f, -0.8f);
        pathBuilder.m(-3.1f, 3.2f);
        pathBuilder.m(-3.1f, -3.2f);
        pathBuilder.m(-0.8f, 0.8f);
        pathBuilder.m(3.2f, 3.1f);
        pathBuilder.m(-3.2f, 3.1f);
        pathBuilder.m(0.8f, 0.8f);
        pathBuilder.m(3.1f, -3.2f);
        pathBuilder.m(3.1f, 3.2f);
        pathBuilder.m(0.8f, -0.8f);
        pathBuilder.m(-3.2f, -3.1f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // Same ring sequence as in buildCheck, buildFaq and buildInfo, here built into
        // pathBuilder2 so it does not join the cross commands already in pathBuilder.a.
        L0.g_2 pathBuilder2 = P_2.d(12.0f, 4.0f);
        pathBuilder2.i(4.4f, 0.0f, 8.0f, 3.6f, 8.0f, 8.0f);
        pathBuilder2.p(-3.6f, 8.0f, -8.0f, 8.0f);
        pathBuilder2.p(-8.0f, -3.6f, -8.0f, -8.0f);
        pathBuilder2.o(7.6f, 4.0f, 12.0f, 4.0f);
        pathBuilder2.n(12.0f, 3.0f);
        pathBuilder2.i(-5.0f, 0.0f, -9.0f, 4.0f, -9.0f, 9.0f);
        pathBuilder2.p(4.0f, 9.0f, 9.0f, 9.0f);
        pathBuilder2.p(9.0f, -4.0f, 9.0f, -9.0f);
        pathBuilder2.o(17.0f, 3.0f, 12.0f, 3.0f);
        pathBuilder2.l(12.0f, 3.0f);
        pathBuilder2.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder2.a, 0, solidColor2);
        return imageVectorBuilder.build();
    }

    /**
     * Delete: only the cross path, with no ring, so there is a single addPath call.
     */
    private final Object buildDelete() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Delete", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(18.4f, 6.4f);
        pathBuilder.m(-0.8f, -0.8f);
        pathBuilder.m(-5.6f, 5.7f);
        pathBuilder.m(-5.6f, -5.7f);
        pathBuilder.m(-0.8f, 0.8f);
        pathBuilder.m(5.7f, 5.6f);
        pathBuilder.m(-5.7f, 5.6f);
        pathBuilder.m(0.8f, 0.8f);
        pathBuilder.m(5.6f, -5.7f);
        pathBuilder.m(5.6f, 5.7f);
        pathBuilder.m(0.8f, -0.8f);
        pathBuilder.m(-5.7f, -5.6f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Divers: one path made of two subpaths from a single builder.
     */
    private final Object buildDivers() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Divers", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        // First subpath opens at (14.41, 1.5); its commands run until the g() that precedes the
        // next n(...).
        pathBuilder.n(14.41f, 1.5f);
        pathBuilder.s(1.0f);
        pathBuilder.k(2.931f);
        pathBuilder.l(14.9f, 4.941f);
        pathBuilder.i(-3.068f, -1.864f, -7.066f, -0.887f, -8.93f, 2.181f);
        pathBuilder.p(-0.887f, 7.066f, 2.181f, 8.93f);
        pathBuilder.i(0.845f, 0.513f, 1.795f, 0.827f, 2.779f, 0.917f);
        pathBuilder.s(1.859f);
        pathBuilder.j(8.436f);
        pathBuilder.s(1.0f);
        pathBuilder.k(2.494f);
        pathBuilder.r(22.5f);
        pathBuilder.k(1.0f);
        pathBuilder.s(-2.672f);
        pathBuilder.k(2.73f);
        pathBuilder.s(-1.0f);
        pathBuilder.k(-2.73f);
        pathBuilder.s(-1.847f);
        pathBuilder.i(3.579f, -0.204f, 6.314f, -3.27f, 6.11f, -6.849f);
        pathBuilder.i(-0.102f, -1.788f, -0.938f, -3.454f, -2.31f, -4.604f);
        pathBuilder.m(2.246f, -2.246f);
        pathBuilder.s(2.78f);
        pathBuilder.k(1.0f);
        pathBuilder.r(1.5f);
        pathBuilder.j(14.41f);
        pathBuilder.g();
        // Second subpath, from (17.048, 10.5); its final h(...) ends on that same point. Being in
        // the same list as the first, it reaches addPath with the same colour object.
        pathBuilder.n(17.048f, 10.5f);
        pathBuilder.i(0.0f, 3.038f, -2.462f, 5.5f, -5.5f, 5.5f);
        pathBuilder.p(-5.5f, -2.462f, -5.5f, -5.5f);
        pathBuilder.o(8.51f, 5.0f, 11.548f, 5.0f);
        pathBuilder.h(14.584f, 5.003f, 17.045f, 7.464f, 17.048f, 10.5f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Edit: one path holding four subpaths, opened by P_2.d(20.1f, 3.9f), n(4.3f, 19.7f), n(7.9f,
     * 18.6f) and n(19.9f, 6.6f).
     */
    private final Object buildEdit() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Edit", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // The first subpath's last h(...) ends at (20.1, 3.9), the point P_2.d started from,
        // before g().
        L0.g_2 pathBuilder = P_2.d(20.1f, 3.9f);
        pathBuilder.h(19.6f, 3.4f, 19.0f, 3.1f, 18.4f, 3.0f);
        pathBuilder.i(-0.6f, -0.2f, -1.3f, 0.0f, -1.8f, 0.4f);
        pathBuilder.m(-1.3f, 1.3f);
        pathBuilder.m(0.0f, 0.0f);
        pathBuilder.m(-0.6f, 0.6f);
        pathBuilder.m(-0.1f, 0.1f);
        pathBuilder.l(4.4f, 15.7f);
        pathBuilder.m(-1.5f, 5.4f);
        pathBuilder.m(5.4f, -1.5f);
        pathBuilder.l(18.6f, 9.4f);
        pathBuilder.m(0.7f, -0.7f);
        pathBuilder.m(1.3f, -1.3f);
        pathBuilder.h(21.5f, 6.4f, 21.1f, 4.8f, 20.1f, 3.9f);
        pathBuilder.g();
        pathBuilder.n(4.3f, 19.7f);
        pathBuilder.l(5.0f, 17.0f);
        // P_2.t repeats (4.3, 19.7), the point this subpath opened with; the same pairing holds
        // for (7.9, 18.6) just below.
        P_2.t(pathBuilder, 1.9f, 2.0f, 4.3f, 19.7f);
        pathBuilder.n(7.9f, 18.6f);
        pathBuilder.l(5.4f, 16.0f);
        pathBuilder.m(9.9f, -9.9f);
        P_2.t(pathBuilder, 2.5f, 2.5f, 7.9f, 18.6f);
        // Last subpath, from (19.9, 6.6); l(19.9f, 6.6f) returns to that point before g().
        pathBuilder.n(19.9f, 6.6f);
        pathBuilder.m(-1.4f, 1.4f);
        pathBuilder.m(-2.5f, -2.5f);
        pathBuilder.m(1.3f, -1.3f);
        pathBuilder.i(0.2f, -0.2f, 0.5f, -0.3f, 0.8f, -0.2f);
        pathBuilder.i(0.4f, 0.1f, 0.9f, 0.3f, 1.2f, 0.6f);
        pathBuilder.h(20.1f, 5.2f, 20.3f, 6.2f, 19.9f, 6.6f);
        pathBuilder.l(19.9f, 6.6f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Faq: three paths in order: the glyph built from P_2.d(10.0f, 8.4f), the ring shared in form
     * with buildCheck, buildClose and buildInfo, and a dot.
     */
    private final Object buildFaq() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Faq", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // Subpath starting at (10.0, 8.4); l(10.0f, 8.4f) comes back to it before g().
        L0.g_2 pathBuilder = P_2.d(10.0f, 8.4f);
        pathBuilder.i(0.1f, -0.1f, 0.3f, -0.2f, 0.4f, -0.3f);
        pathBuilder.h(10.6f, 8.0f, 10.8f, 7.9f, 11.0f, 7.8f);
        pathBuilder.i(0.2f, -0.1f, 0.4f, -0.1f, 0.6f, -0.2f);
        pathBuilder.i(0.2f, 0.0f, 0.4f, -0.1f, 0.7f, -0.1f);
        pathBuilder.i(0.3f, 0.0f, 0.6f, 0.0f, 0.9f, 0.1f);
        pathBuilder.p(0.5f, 0.2f, 0.7f, 0.4f);
        pathBuilder.i(0.2f, 0.2f, 0.4f, 0.4f, 0.5f, 0.6f);
        pathBuilder.i(0.1f, 0.2f, 0.2f, 0.5f, 0.2f, 0.8f);
        pathBuilder.i(0.0f, 0.3f, 0.0f, 0.5f, -0.1f, 0.8f);
        pathBuilder.i(-0.1f, 0.2f, -0.2f, 0.4f, -0.4f, 0.6f);
        pathBuilder.i(-0.1f, 0.2f, -0.3f, 0.3f, -0.5f, 0.4f);
        pathBuilder.p(-0.3f, 0.2f, -0.5f, 0.3f);
        pathBuilder.i(-0.1f, 0.1f, -0.3f, 0.2f, -0.4f, 0.3f);
        pathBuilder.i(-0.1f, 0.1f, -0.2f, 0.2f, -0.2f, 0.3f);
        pathBuilder.l(12.4f, 13.0f);
        pathBuilder.k(-0.8f);
        pathBuilder.m(-0.1f, -1.0f);
        pathBuilder.r(12.0f);
        pathBuilder.i(0.0f, -0.2f, 0.0f, -0.3f, 0.1f, -0.4f);
        pathBuilder.p(0.2f, -0.2f, 0.4f, -0.4f);
        pathBuilder.i(0.1f, -0.1f, 0.3f, -0.2f, 0.5f, -0.3f);
        pathBuilder.i(0.2f, -0.1f, 0.3f, -0.2f, 0.5f, -0.4f);
        pathBuilder.i(0.1f, -0.1f, 0.3f, -0.3f, 0.4f, -0.5f);
        pathBuilder.p(0.1f, -0.4f, 0.1f, -0.6f);
        pathBuilder.i(0.0f, -0.2f, 0.0f, -0.3f, -0.1f, -0.4f);
        pathBuilder.i(-0.1f, -0.1f, -0.2f, -0.2f, -0.3f, -0.3f);
        pathBuilder.i(-0.1f, -0.1f, -0.3f, -0.2f, -0.4f, -0.2f);
        pathBuilder.i(-0.2f, -0.1f, -0.3f, -0.1f, -0.5f, -0.1f);
        pathBuilder.i(-0.3f, 0.0f, -0.5f, 0.0f, -0.7f, 0.1f);
        pathBuilder.p(-0.3f, 0.1f, -0.5f, 0.2f);
        pathBuilder.p(-0.2f, 0.1f, -0.3f, 0.2f);
        pathBuilder.i(-0.1f, 0.1f, -0.1f, 0.1f, -0.2f, 0.1f);
        pathBuilder.i(-0.1f, 0.0f, -0.2f, 0.0f, -0.2f, -0.1f);
        pathBuilder.l(10.0f, 8.4f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // Ring sequence, kept in its own builder so its commands do not follow the glyph's in one
        // list.
        L0.g_2 pathBuilder2 = P_2.d(12.0f, 4.0f);
        pathBuilder2.i(4.4f, 0.0f, 8.0f, 3.6f, 8.0f, 8.0f);
        pathBuilder2.p(-3.6f, 8.0f, -8.0f, 8.0f);
        pathBuilder2.p(-8.0f, -3.6f, -8.0f, -8.0f);
        pathBuilder2.o(7.6f, 4.0f, 12.0f, 4.0f);
        pathBuilder2.n(12.0f, 3.0f);
        pathBuilder2.i(-5.0f, 0.0f, -9.0f, 4.0f, -9.0f, 9.0f);
        pathBuilder2.p(4.0f, 9.0f, 9.0f, 9.0f);
        pathBuilder2.p(9.0f, -4.0f, 9.0f, -9.0f);
        pathBuilder2.o(17.0f, 3.0f, 12.0f, 3.0f);
        pathBuilder2.l(12.0f, 3.0f);
        pathBuilder2.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder2.a, 0, solidColor2);
        H0.O_2 solidColor3 = new H0.O_2(H0.H_2.d(4278190080L));
        // A full circle as two half arcs: from (12, 15.2) the relative move goes to (11.2, 15.2),
        // the first arc with radii 0.8 ends 1.6 to the right at (12.8, 15.2), and the second
        // returns. Under the SVG arc rules these nodes follow, an arc that ends where it starts
        // draws nothing, so one arc cannot make the circle. The result is a dot of radius 0.8
        // centred on (12, 15.2).
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(12.0f, 15.2f));
        arrayList.add(new PathNode.RelativeMoveTo(-0.8f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(0.8f, 0.8f, 0.0f, true, true, 1.6f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(0.8f, 0.8f, 0.0f, true, true, -1.6f, 0.0f));
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor3);
        return imageVectorBuilder.build();
    }

    /**
     * Female: one path with two subpaths, starting at (18.5, 9.3) and (6.5, 9.3); each ends with
     * an h(...) that lands on its start point, then g().
     */
    private final Object buildFemale() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Female", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = P_2.d(18.5f, 9.3f);
        pathBuilder.i(0.0f, -3.6f, -2.9f, -6.5f, -6.5f, -6.5f);
        pathBuilder.i(-3.6f, 0.0f, -6.5f, 2.9f, -6.5f, 6.5f);
        pathBuilder.i(0.0f, 3.4f, 2.6f, 6.2f, 6.0f, 6.5f);
        pathBuilder.s(2.5f);
        pathBuilder.j(10.0f);
        pathBuilder.s(1.0f);
        pathBuilder.k(1.5f);
        pathBuilder.s(2.0f);
        pathBuilder.k(1.0f);
        pathBuilder.s(-2.0f);
        pathBuilder.j(14.0f);
        pathBuilder.s(-1.0f);
        pathBuilder.k(-1.5f);
        pathBuilder.s(-2.5f);
        pathBuilder.h(15.9f, 15.5f, 18.5f, 12.6f, 18.5f, 9.3f);
        pathBuilder.g();
        // Second subpath, opening 12 units left of the first, at (6.5, 9.3).
        pathBuilder.n(6.5f, 9.3f);
        pathBuilder.i(0.0f, -3.0f, 2.5f, -5.5f, 5.5f, -5.5f);
        pathBuilder.p(5.5f, 2.5f, 5.5f, 5.5f);
        pathBuilder.o(15.0f, 14.8f, 12.0f, 14.8f);
        pathBuilder.h(9.0f, 14.7f, 6.5f, 12.3f, 6.5f, 9.3f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Filter: three separate paths, each from its own new L0.g_2() and with its own colour object,
     * starting at (5.5, 14.1), (12.5, 6.1) and (21.0, 16.0).
     */
    private final Object buildFilter() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Filter", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(5.5f, 14.1f);
        pathBuilder.r(3.0f);
        pathBuilder.k(-1.0f);
        pathBuilder.s(11.1f);
        pathBuilder.h(3.6f, 14.3f, 3.0f, 15.1f, 3.0f, 16.0f);
        pathBuilder.p(0.6f, 1.7f, 1.5f, 1.9f);
        pathBuilder.r(21.0f);
        pathBuilder.k(1.0f);
        pathBuilder.s(-3.1f);
        pathBuilder.h(6.4f, 17.7f, 7.0f, 16.9f, 7.0f, 16.0f);
        pathBuilder.o(6.4f, 14.3f, 5.5f, 14.1f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // A fresh builder keeps these commands out of pathBuilder.a, which has already gone to
        // addPath; they form the second path.
        L0.g_2 pathBuilder2 = new L0.g_2();
        pathBuilder2.n(12.5f, 6.1f);
        pathBuilder2.r(3.0f);
        pathBuilder2.k(-1.0f);
        pathBuilder2.s(3.1f);
        pathBuilder2.h(10.7f, 6.3f, 10.0f, 7.1f, 10.0f, 8.0f);
        pathBuilder2.p(0.6f, 1.7f, 1.5f, 1.9f);
        pathBuilder2.r(21.0f);
        pathBuilder2.k(1.0f);
        pathBuilder2.r(10.0f);
        pathBuilder2.h(13.4f, 9.8f, 14.0f, 9.0f, 14.0f, 8.1f);
        pathBuilder2.h(14.0f, 7.1f, 13.3f, 6.3f, 12.5f, 6.1f);
        pathBuilder2.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder2.a, 0, solidColor2);
        H0.O_2 solidColor3 = new H0.O_2(H0.H_2.d(4278190080L));
        // Third builder; its first i(...) follows n(21.0f, 16.0f), and its last h(...) ends back
        // on (21.0, 16.0).
        L0.g_2 pathBuilder3 = new L0.g_2();
        pathBuilder3.n(21.0f, 16.0f);
        pathBuilder3.i(0.0f, -0.9f, -0.6f, -1.7f, -1.5f, -1.9f);
        pathBuilder3.r(3.0f);
        pathBuilder3.k(-1.0f);
        pathBuilder3.s(11.1f);
        pathBuilder3.i(-0.9f, 0.2f, -1.5f, 1.0f, -1.5f, 1.9f);
        pathBuilder3.p(0.6f, 1.7f, 1.5f, 1.9f);
        pathBuilder3.r(21.0f);
        pathBuilder3.k(1.0f);
        pathBuilder3.s(-3.1f);
        pathBuilder3.h(20.4f, 17.7f, 21.0f, 16.9f, 21.0f, 16.0f);
        pathBuilder3.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder3.a, 0, solidColor3);
        return imageVectorBuilder.build();
    }

    /**
     * Forward: a single PathNode list, with no command builder.
     */
    private final Object buildForward() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Forward", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // Traced from MoveTo (7.6, 20.4), the relative steps reach (7.0, 19.6), (15.5, 12.0),
        // (7.0, 4.4), (7.6, 3.6) and (17.0, 12.0), then Close returns to the start: a chevron
        // whose point spans x 15.5 to 17.0 on the line y = 12.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(7.6f, 20.4f));
        arrayList.add(new PathNode.RelativeLineTo(-0.6f, -0.8f));
        arrayList.add(new PathNode.RelativeLineTo(8.5f, -7.6f));
        arrayList.add(new PathNode.RelativeLineTo(-8.5f, -7.6f));
        arrayList.add(new PathNode.RelativeLineTo(0.6f, -0.8f));
        arrayList.add(new PathNode.RelativeLineTo(9.4f, 8.4f));
        arrayList.add(PathNode.Close.INSTANCE);
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Growth (index 13): one path holding five subpaths, opening at (18.2, 6.7), (8.4, 3.0), (5.4,
     * 12.0), (14.4, 21.0) and (17.5, 12.0).
     */
    private final Object buildGrowth() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Growth", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(18.2f, 6.7f);
        pathBuilder.l(19.0f, 7.8f);
        pathBuilder.m(-1.4f, 1.1f);
        pathBuilder.i(-0.5f, -1.0f, -1.3f, -1.9f, -2.2f, -2.6f);
        pathBuilder.r(2.0f);
        pathBuilder.k(-8.0f);
        pathBuilder.s(4.3f);
        pathBuilder.i(-1.8f, 1.2f, -3.0f, 3.3f, -3.0f, 5.7f);
        pathBuilder.i(0.0f, 0.9f, 0.2f, 1.8f, 0.5f, 2.5f);
        pathBuilder.m(-2.4f, 2.0f);
        pathBuilder.m(0.6f, 0.8f);
        pathBuilder.m(2.2f, -1.9f);
        pathBuilder.i(0.5f, 0.9f, 1.2f, 1.7f, 2.1f, 2.3f);
        pathBuilder.r(22.0f);
        pathBuilder.k(8.0f);
        pathBuilder.s(-4.3f);
        pathBuilder.i(1.7f, -1.2f, 2.8f, -3.1f, 3.0f, -5.2f);
        pathBuilder.j(19.0f);
        pathBuilder.s(-1.0f);
        pathBuilder.k(-0.5f);
        pathBuilder.i(0.0f, -0.6f, -0.2f, -1.2f, -0.3f, -1.7f);
        pathBuilder.m(1.6f, -1.3f);
        pathBuilder.m(0.8f, 1.1f);
        // Ends the first subpath; the last two arguments repeat (18.2, 6.7) from the n(...) that
        // opened it.
        P_2.t(pathBuilder, 0.9f, -3.1f, 18.2f, 6.7f);
        // The next four subpaths each run from n(...) to g() with no P_2.t; all stay in
        // pathBuilder.a and so share the single addPath call and colour.
        pathBuilder.n(8.4f, 3.0f);
        pathBuilder.k(6.0f);
        pathBuilder.s(2.7f);
        pathBuilder.i(-0.9f, -0.4f, -1.9f, -0.7f, -3.0f, -0.7f);
        pathBuilder.p(-2.1f, 0.3f, -3.0f, 0.7f);
        pathBuilder.r(3.0f);
        pathBuilder.g();
        pathBuilder.n(5.4f, 12.0f);
        pathBuilder.i(0.0f, -3.3f, 2.7f, -6.0f, 6.0f, -6.0f);
        pathBuilder.i(2.4f, 0.0f, 4.5f, 1.4f, 5.4f, 3.5f);
        pathBuilder.l(13.8f, 12.0f);
        pathBuilder.m(-3.4f, -2.0f);
        pathBuilder.m(-4.6f, 3.9f);
        pathBuilder.h(5.6f, 13.3f, 5.4f, 12.6f, 5.4f, 12.0f);
        pathBuilder.g();
        pathBuilder.n(14.4f, 21.0f);
        pathBuilder.k(-6.0f);
        pathBuilder.s(-2.7f);
        pathBuilder.i(0.9f, 0.4f, 1.9f, 0.7f, 3.0f, 0.7f);
        pathBuilder.p(2.1f, -0.3f, 3.0f, -0.7f);
        pathBuilder.r(21.0f);
        pathBuilder.g();
        pathBuilder.n(17.5f, 12.0f);
        pathBuilder.i(0.0f, 3.3f, -2.7f, 6.0f, -6.0f, 6.0f);
        pathBuilder.i(-2.3f, 0.0f, -4.3f, -1.3f, -5.3f, -3.2f);
        pathBuilder.m(4.3f, -3.7f);
        pathBuilder.m(3.4f, 2.0f);
        pathBuilder.m(3.4f, -2.7f);
        pathBuilder.h(17.4f, 10.9f, 17.5f, 11.5f, 17.5f, 12.0f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * GrowthBold (index 12, one before Growth): the same five-subpath layout as buildGrowth with
     * its own coordinates, opening at (19.699, 6.577), (8.535, 3.249), (5.538, 12.071), (14.028,
     * 20.751) and (17.024, 12.071).
     */
    private final Object buildGrowthBold() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("GrowthBold", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(19.699f, 6.577f);
        pathBuilder.m(-1.605f, 0.099f);
        pathBuilder.m(0.845f, 1.056f);
        pathBuilder.m(-1.247f, 0.976f);
        pathBuilder.i(-0.521f, -0.991f, -1.265f, -1.843f, -2.164f, -2.498f);
        pathBuilder.r(1.749f);
        pathBuilder.j(7.035f);
        pathBuilder.s(4.46f);
        pathBuilder.i(-1.812f, 1.319f, -2.997f, 3.452f, -2.997f, 5.862f);
        pathBuilder.i(0.0f, 0.91f, 0.175f, 1.777f, 0.482f, 2.58f);
        pathBuilder.m(-2.144f, 1.792f);
        pathBuilder.m(0.642f, 0.768f);
        pathBuilder.m(1.937f, -1.619f);
        pathBuilder.i(0.516f, 0.925f, 1.229f, 1.721f, 2.081f, 2.341f);
        pathBuilder.s(4.318f);
        pathBuilder.k(8.493f);
        pathBuilder.s(-4.319f);
        pathBuilder.i(1.649f, -1.201f, 2.775f, -3.077f, 2.964f, -5.222f);
        pathBuilder.k(0.548f);
        pathBuilder.s(-1.489f);
        pathBuilder.k(-0.57f);
        pathBuilder.i(-0.064f, -0.543f, -0.19f, -1.065f, -0.367f, -1.565f);
        pathBuilder.m(1.462f, -1.144f);
        pathBuilder.m(0.844f, 1.053f);
        pathBuilder.m(0.447f, -1.544f);
        // Closes the first subpath on (19.699, 6.577), the point given to n(...) above.
        P_2.t(pathBuilder, 0.447f, -1.544f, 19.699f, 6.577f);
        pathBuilder.n(8.535f, 3.249f);
        pathBuilder.k(5.493f);
        pathBuilder.s(2.116f);
        pathBuilder.h(13.18f, 5.016f, 12.253f, 4.82f, 11.281f, 4.82f);
        pathBuilder.i(-0.972f, 0.0f, -1.898f, 0.196f, -2.746f, 0.545f);
        pathBuilder.r(3.249f);
        pathBuilder.g();
        pathBuilder.n(5.538f, 12.071f);
        pathBuilder.i(0.0f, -3.171f, 2.576f, -5.751f, 5.743f, -5.751f);
        pathBuilder.i(2.304f, 0.0f, 4.289f, 1.368f, 5.204f, 3.333f);
        pathBuilder.m(-2.859f, 2.237f);
        pathBuilder.m(-3.45f, -1.966f);
        pathBuilder.m(-4.42f, 3.695f);
        pathBuilder.h(5.617f, 13.125f, 5.538f, 12.608f, 5.538f, 12.071f);
        pathBuilder.g();
        pathBuilder.n(14.028f, 20.751f);
        pathBuilder.j(8.535f);
        pathBuilder.s(-1.973f);
        pathBuilder.i(0.848f, 0.349f, 1.774f, 0.545f, 2.746f, 0.545f);
        pathBuilder.i(0.973f, 0.0f, 1.9f, -0.196f, 2.748f, -0.545f);
        pathBuilder.r(20.751f);
        pathBuilder.g();
        pathBuilder.n(17.024f, 12.071f);
        pathBuilder.i(0.0f, 3.171f, -2.576f, 5.751f, -5.744f, 5.751f);
        pathBuilder.i(-2.257f, 0.0f, -4.209f, -1.315f, -5.147f, -3.216f);
        pathBuilder.m(4.15f, -3.47f);
        pathBuilder.m(3.43f, 1.955f);
        pathBuilder.m(3.125f, -2.445f);
        pathBuilder.h(16.956f, 11.102f, 17.024f, 11.578f, 17.024f, 12.071f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Home (index 15): one path with three subpaths, from (23.3, 11.3), (10.0, 20.0) and (20.0,
     * 20.0).
     */
    private final Object buildHome() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Home", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(23.3f, 11.3f);
        pathBuilder.l(12.0f, 3.0f);
        pathBuilder.l(0.7f, 11.3f);
        pathBuilder.m(0.6f, 0.8f);
        pathBuilder.l(3.0f, 10.8f);
        pathBuilder.r(21.0f);
        pathBuilder.k(18.0f);
        pathBuilder.r(10.8f);
        // The last two arguments repeat (23.3, 11.3), where this subpath opened.
        P_2.t(pathBuilder, 1.7f, 1.2f, 23.3f, 11.3f);
        pathBuilder.n(10.0f, 20.0f);
        pathBuilder.s(-5.0f);
        pathBuilder.k(4.0f);
        pathBuilder.s(5.0f);
        pathBuilder.j(10.0f);
        pathBuilder.g();
        pathBuilder.n(20.0f, 20.0f);
        pathBuilder.k(-5.0f);
        pathBuilder.s(-6.0f);
        pathBuilder.j(9.0f);
        pathBuilder.s(6.0f);
        pathBuilder.j(4.0f);
        pathBuilder.s(-9.8f);
        pathBuilder.m(8.0f, -5.8f);
        pathBuilder.m(8.0f, 5.8f);
        pathBuilder.r(20.0f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * HomeBold (index 14): the same three-subpath layout as buildHome with its own values, opening
     * at (23.442, 11.054), (10.25, 19.59) and (19.75, 19.59).
     */
    private final Object buildHomeBold() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("HomeBold", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(23.442f, 11.054f);
        pathBuilder.l(12.034f, 2.733f);
        pathBuilder.l(0.56f, 11.053f);
        pathBuilder.m(0.881f, 1.214f);
        pathBuilder.m(1.31f, -0.95f);
        pathBuilder.s(9.772f);
        pathBuilder.k(6.0f);
        pathBuilder.k(6.5f);
        pathBuilder.k(6.0f);
        pathBuilder.s(-9.778f);
        // Repeats (23.442, 11.054), the opening point, as the last two arguments.
        P_2.t(pathBuilder, 1.308f, 0.954f, 23.442f, 11.054f);
        pathBuilder.n(10.25f, 19.59f);
        pathBuilder.s(-4.5f);
        pathBuilder.k(3.5f);
        pathBuilder.s(4.5f);
        pathBuilder.j(10.25f);
        pathBuilder.g();
        pathBuilder.n(19.75f, 19.59f);
        pathBuilder.k(-4.5f);
        pathBuilder.s(-6.0f);
        pathBuilder.k(-6.5f);
        pathBuilder.s(6.0f);
        pathBuilder.k(-4.5f);
        pathBuilder.s(-9.36f);
        pathBuilder.m(7.781f, -5.642f);
        pathBuilder.m(7.719f, 5.631f);
        pathBuilder.r(19.59f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Hot: a single PathNode list with two subpaths and no Close node; each subpath's final
     * absolute CurveTo ends exactly on the point its MoveTo set.
     */
    private final Object buildHot() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Hot", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        ArrayList arrayList = new ArrayList(32);
        // First subpath: the relative curve from (10.3, 20.2) ends 1.5 right and 7.6 up, at (11.8,
        // 12.6), and the CurveTo brings it back to (10.3, 20.2). Relative control points are
        // measured from the start of their own segment.
        arrayList.add(new PathNode.MoveTo(10.3f, 20.2f));
        arrayList.add(new PathNode.RelativeCurveTo(-4.2f, -4.6f, 1.5f, -7.6f, 1.5f, -7.6f));
        arrayList.add(new PathNode.CurveTo(15.3f, 16.0f, 10.3f, 20.2f, 10.3f, 20.2f));
        // Second subpath from (17.7, 8.2): the relative curves end at (14.9, 12.3), (14.6, 2.9)
        // and (10.2, 21.2), each offset taken from the previous end, then the absolute CurveTo
        // returns to (17.7, 8.2).
        arrayList.add(new PathNode.MoveTo(17.7f, 8.2f));
        arrayList.add(new PathNode.RelativeCurveTo(-2.5f, 5.7f, -2.8f, 4.1f, -2.8f, 4.1f));
        arrayList.add(new PathNode.RelativeCurveTo(2.8f, -4.1f, -0.3f, -9.4f, -0.3f, -9.4f));
        arrayList.add(new PathNode.RelativeCurveTo(-18.0f, 9.1f, -4.4f, 18.3f, -4.4f, 18.3f));
        arrayList.add(new PathNode.CurveTo(22.8f, 17.0f, 17.7f, 8.2f, 17.7f, 8.2f));
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Info: ring, bar and dot as three paths, each with its own colour object.
     */
    private final Object buildInfo() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Info", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = P_2.d(12.0f, 4.0f);
        pathBuilder.i(4.4f, 0.0f, 8.0f, 3.6f, 8.0f, 8.0f);
        pathBuilder.p(-3.6f, 8.0f, -8.0f, 8.0f);
        pathBuilder.p(-8.0f, -3.6f, -8.0f, -8.0f);
        pathBuilder.o(7.6f, 4.0f, 12.0f, 4.0f);
        pathBuilder.n(12.0f, 3.0f);
        pathBuilder.i(-5.0f, 0.0f, -9.0f, 4.0f, -9.0f, 9.0f);
        pathBuilder.p(4.0f, 9.0f, 9.0f, 9.0f);
        pathBuilder.p(9.0f, -4.0f, 9.0f, -9.0f);
        pathBuilder.o(17.0f, 3.0f, 12.0f, 3.0f);
        pathBuilder.l(12.0f, 3.0f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // The bar: from (12.5, 10.1) down 5.8 to (12.5, 15.9), left 1 to (11.5, 15.9), up 5.8 to
        // (11.5, 10.1), and HorizontalTo(12.5) back to the start, giving a 1 by 5.8 rectangle.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(12.5f, 10.1f));
        arrayList.add(new PathNode.RelativeVerticalTo(5.8f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-1.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(-5.8f));
        arrayList.add(new PathNode.HorizontalTo(12.5f));
        arrayList.add(PathNode.Close.INSTANCE);
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor2);
        H0.O_2 solidColor3 = new H0.O_2(H0.H_2.d(4278190080L));
        // The dot, drawn with the same two half arcs as in buildFaq: radius 0.8 centred on (12,
        // 8), so its lowest point at y 8.8 sits 1.3 above the bar's top edge at y 10.1.
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.MoveTo(12.0f, 8.0f));
        arrayList2.add(new PathNode.RelativeMoveTo(-0.8f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(0.8f, 0.8f, 0.0f, true, true, 1.6f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(0.8f, 0.8f, 0.0f, true, true, -1.6f, 0.0f));
        L0.e_2.addPath(imageVectorBuilder, arrayList2, 0, solidColor3);
        return imageVectorBuilder.build();
    }

    /**
     * Job: one builder path with three subpaths, then two thin PathNode rectangles, each of the
     * three paths with its own colour object.
     */
    private final Object buildJob() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Job", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        // Appended straight to pathBuilder.a instead of through a builder call. It still lands in
        // the same list that L0.e_2.addPath reads, in call order, so it must stay before the calls that
        // follow.
        pathBuilder.a.add(new PathNode.RelativeMoveTo(16.841f, 5.339f));
        pathBuilder.m(-1.034f, -2.646f);
        pathBuilder.p(0.0f, 0.0f, 0.0f, 0.0f);
        pathBuilder.i(-0.14f, -0.357f, -0.399f, -0.66f, -0.749f, -0.876f);
        pathBuilder.i(-0.335f, -0.206f, -0.729f, -0.315f, -1.139f, -0.315f);
        pathBuilder.k(-3.838f);
        pathBuilder.i(-0.41f, 0.0f, -0.804f, 0.109f, -1.139f, 0.315f);
        pathBuilder.i(-0.35f, 0.216f, -0.609f, 0.519f, -0.75f, 0.877f);
        pathBuilder.m(-1.034f, 2.646f);
        pathBuilder.k(-5.658f);
        pathBuilder.s(17.161f);
        pathBuilder.k(21.0f);
        pathBuilder.s(-17.162f);
        pathBuilder.g();
        // Second subpath from (9.123, 3.057); g() ends it before the third begins at (21.499,
        // 21.5).
        pathBuilder.n(9.123f, 3.057f);
        pathBuilder.i(0.06f, -0.152f, 0.182f, -0.29f, 0.343f, -0.39f);
        pathBuilder.i(0.175f, -0.107f, 0.393f, -0.167f, 0.615f, -0.167f);
        pathBuilder.k(3.838f);
        pathBuilder.i(0.222f, 0.0f, 0.44f, 0.06f, 0.615f, 0.167f);
        pathBuilder.i(0.161f, 0.1f, 0.283f, 0.237f, 0.343f, 0.39f);
        pathBuilder.m(0.892f, 2.282f);
        pathBuilder.k(-7.536f);
        pathBuilder.m(0.892f, -2.282f);
        pathBuilder.g();
        pathBuilder.n(21.499f, 21.5f);
        pathBuilder.k(-18.998f);
        pathBuilder.s(-15.161f);
        pathBuilder.p(4.999f, 0.0f, 4.999f, 0.0f);
        pathBuilder.k(14.0f);
        pathBuilder.s(15.161f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // A RelativeMoveTo as the first node of a list is measured from the origin, so this
        // rectangle starts at (4.5, 10.5) and runs to (19.5, 10.5), (19.5, 11.5) and (4.5, 11.5)
        // before Close.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(4.5f, 10.5f));
        arrayList.add(new PathNode.RelativeHorizontalTo(15.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(1.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-15.0f));
        // Close.INSTANCE is the single Close object, so holding it in a local and adding it to
        // both lists is the same as writing PathNode.Close.INSTANCE each time.
        PathNode.Close close = PathNode.Close.INSTANCE;
        arrayList.add(close);
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor2);
        H0.O_2 solidColor3 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList2 = new ArrayList(32);
        // The same rectangle six units lower, from (4.5, 16.5) to (19.5, 17.5).
        arrayList2.add(new PathNode.RelativeMoveTo(4.5f, 16.5f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(15.0f));
        arrayList2.add(new PathNode.RelativeVerticalTo(1.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(-15.0f));
        arrayList2.add(close);
        L0.e_2.addPath(imageVectorBuilder, arrayList2, 0, solidColor3);
        return imageVectorBuilder.build();
    }

    /**
     * Location: two paths, each with two subpaths whose start points all lie on x = 12: (12, 12)
     * and (12, 7) in the first, (12, 23) and (12, 2) in the second.
     */
    private final Object buildLocation() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Location", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // The first subpath's o(...) ends back at (12, 12) before g(); the second, from (12, 7),
        // ends at (12, 7) the same way.
        L0.g_2 pathBuilder = P_2.d(12.0f, 12.0f);
        pathBuilder.i(-1.7f, 0.0f, -3.0f, -1.3f, -3.0f, -3.0f);
        pathBuilder.p(1.3f, -3.0f, 3.0f, -3.0f);
        pathBuilder.p(3.0f, 1.3f, 3.0f, 3.0f);
        pathBuilder.o(13.7f, 12.0f, 12.0f, 12.0f);
        pathBuilder.g();
        pathBuilder.n(12.0f, 7.0f);
        pathBuilder.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.o(13.1f, 7.0f, 12.0f, 7.0f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // Second path, in its own builder; its first subpath's final h(...) returns to (12, 23),
        // the starting point.
        L0.g_2 pathBuilder2 = P_2.d(12.0f, 23.0f);
        pathBuilder2.i(-0.3f, 0.0f, -0.6f, -0.1f, -0.8f, -0.4f);
        pathBuilder2.i(-0.7f, -0.9f, -6.7f, -8.5f, -6.7f, -12.9f);
        pathBuilder2.h(4.5f, 4.9f, 7.9f, 1.0f, 12.0f, 1.0f);
        pathBuilder2.p(7.5f, 3.9f, 7.5f, 8.7f);
        pathBuilder2.i(0.0f, 4.6f, -6.5f, 12.6f, -6.7f, 12.9f);
        pathBuilder2.h(12.6f, 22.9f, 12.3f, 23.0f, 12.0f, 23.0f);
        pathBuilder2.g();
        pathBuilder2.n(12.0f, 2.0f);
        pathBuilder2.h(8.4f, 2.0f, 5.5f, 5.4f, 5.5f, 9.7f);
        pathBuilder2.h(5.5f, 13.0f, 9.6f, 19.0f, 12.0f, 22.0f);
        pathBuilder2.i(2.3f, -2.8f, 6.5f, -8.9f, 6.5f, -12.3f);
        pathBuilder2.h(18.5f, 5.4f, 15.6f, 2.0f, 12.0f, 2.0f);
        pathBuilder2.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder2.a, 0, solidColor2);
        return imageVectorBuilder.build();
    }

    /**
     * LocationInverse (index 19, before Location's 20): one path with two subpaths, from (12, 1)
     * and (12, 12), sent through a single addPath call.
     */
    private final Object buildLocationInverse() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("LocationInverse", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = P_2.d(12.0f, 1.0f);
        pathBuilder.h(7.864f, 1.0f, 4.5f, 4.894f, 4.5f, 9.68f);
        pathBuilder.i(0.0f, 4.422f, 6.047f, 12.086f, 6.738f, 12.948f);
        pathBuilder.h(11.431f, 22.864f, 11.708f, 23.0f, 12.0f, 23.0f);
        pathBuilder.p(0.569f, -0.136f, 0.763f, -0.374f);
        pathBuilder.i(0.275f, -0.34f, 6.737f, -8.395f, 6.737f, -12.946f);
        pathBuilder.h(19.5f, 4.894f, 16.136f, 1.0f, 12.0f, 1.0f);
        pathBuilder.g();
        pathBuilder.n(12.0f, 12.0f);
        pathBuilder.i(-1.654f, 0.0f, -3.0f, -1.346f, -3.0f, -3.0f);
        pathBuilder.p(1.346f, -3.0f, 3.0f, -3.0f);
        pathBuilder.p(3.0f, 1.346f, 3.0f, 3.0f);
        pathBuilder.o(13.654f, 12.0f, 12.0f, 12.0f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Mail: one path, three subpaths opening at (2.0, 4.5), (20.1, 5.5) and (3.0, 18.5), each
     * ended by g().
     */
    private final Object buildMail() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Mail", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(2.0f, 4.5f);
        pathBuilder.s(15.0f);
        pathBuilder.k(20.0f);
        pathBuilder.s(-15.0f);
        pathBuilder.j(2.0f);
        pathBuilder.g();
        pathBuilder.n(20.1f, 5.5f);
        pathBuilder.m(-8.0f, 6.9f);
        pathBuilder.l(3.9f, 5.5f);
        pathBuilder.j(20.1f);
        pathBuilder.g();
        pathBuilder.n(3.0f, 18.5f);
        pathBuilder.r(6.1f);
        pathBuilder.m(9.1f, 7.7f);
        pathBuilder.l(21.0f, 6.0f);
        pathBuilder.s(12.5f);
        pathBuilder.j(3.0f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Male: one path with two subpaths, from (19.0, 6.0) and (10.5, 18.7); the first returns to
     * its start through l(19.0f, 6.0f), the second through an h(...) ending at (10.5, 18.7).
     */
    private final Object buildMale() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Male", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(19.0f, 6.0f);
        pathBuilder.s(2.3f);
        pathBuilder.k(1.0f);
        pathBuilder.s(-4.0f);
        pathBuilder.k(-4.0f);
        pathBuilder.s(1.0f);
        pathBuilder.k(2.3f);
        pathBuilder.l(15.0f, 8.5f);
        pathBuilder.h(12.4f, 6.0f, 8.3f, 6.1f, 5.8f, 8.7f);
        pathBuilder.o(3.4f, 15.5f, 6.0f, 17.9f);
        pathBuilder.p(6.7f, 2.4f, 9.2f, -0.2f);
        pathBuilder.i(2.2f, -2.3f, 2.4f, -6.0f, 0.4f, -8.5f);
        pathBuilder.l(19.0f, 6.0f);
        pathBuilder.g();
        pathBuilder.n(10.5f, 18.7f);
        pathBuilder.i(-3.0f, 0.0f, -5.5f, -2.5f, -5.5f, -5.5f);
        pathBuilder.p(2.5f, -5.5f, 5.5f, -5.5f);
        pathBuilder.p(5.5f, 2.5f, 5.5f, 5.5f);
        pathBuilder.h(16.0f, 16.3f, 13.6f, 18.7f, 10.5f, 18.7f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Both paths here pass 1 as the third argument of L0.e_2.addPath; every other icon in this class
     * passes 0.
     */
    private final Object buildMobile() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Mobile", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // First path: two subpaths from (17, 2) and (18, 1), both ended by g() and handed to
        // addPath together.
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(17.0f, 2.0f);
        pathBuilder.j(7.0f);
        pathBuilder.s(20.0f);
        pathBuilder.k(10.0f);
        pathBuilder.r(2.0f);
        pathBuilder.g();
        pathBuilder.n(18.0f, 1.0f);
        pathBuilder.s(22.0f);
        pathBuilder.j(6.0f);
        pathBuilder.r(1.0f);
        pathBuilder.j(18.0f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 1, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // Traced: from (9, 3) right 6 to (15, 3); the relative curve ends at (15.5, 3.5); the
        // ReflectiveCurveTo mirrors the previous second control point (15.5, 3.2) through (15.5,
        // 3.5) to (15.5, 3.8) and ends at (15, 4); HorizontalTo reaches (9, 4); the CurveTo ends
        // at (8.5, 3.5), and the second reflective curve mirrors (8.5, 3.8) to (8.5, 3.2) and ends
        // at (9, 3). The result spans x 8.5 to 15.5 and y 3 to 4, with curved ends.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(9.0f, 3.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(6.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.3f, 0.0f, 0.5f, 0.2f, 0.5f, 0.5f));
        arrayList.add(new PathNode.ReflectiveCurveTo(15.3f, 4.0f, 15.0f, 4.0f));
        arrayList.add(new PathNode.HorizontalTo(9.0f));
        arrayList.add(new PathNode.CurveTo(8.7f, 4.0f, 8.5f, 3.8f, 8.5f, 3.5f));
        arrayList.add(new PathNode.ReflectiveCurveTo(8.7f, 3.0f, 9.0f, 3.0f));
        arrayList.add(PathNode.Close.INSTANCE);
        L0.e_2.addPath(imageVectorBuilder, arrayList, 1, solidColor2);
        return imageVectorBuilder.build();
    }

    /**
     * Money: five paths in order: a main outline with three subpaths, a small rectangle, a
     * two-subpath path, a second rectangle and a second two-subpath path.
     */
    private final Object buildMoney() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Money", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // First path: subpaths from (20.5, 15.0), (4.9, 19.2) and (15.0, 19.8); each ends back on
        // its start, the first through o(...), the middle through l(4.9f, 19.2f) and the last
        // through h(...).
        L0.g_2 pathBuilder = P_2.d(20.5f, 15.0f);
        pathBuilder.i(-0.7f, 0.0f, -3.3f, 0.7f, -4.4f, 1.0f);
        pathBuilder.i(-0.2f, -0.5f, -0.6f, -0.7f, -1.0f, -0.7f);
        pathBuilder.k(-2.8f);
        pathBuilder.h(11.8f, 15.0f, 9.8f, 14.0f, 9.0f, 13.6f);
        pathBuilder.i(-0.7f, -0.3f, -2.2f, -0.5f, -3.0f, -0.6f);
        pathBuilder.s(-1.7f);
        pathBuilder.j(1.0f);
        pathBuilder.s(9.0f);
        pathBuilder.k(5.0f);
        pathBuilder.r(20.0f);
        pathBuilder.i(1.4f, 0.5f, 3.9f, 1.3f, 5.1f, 1.6f);
        pathBuilder.i(0.3f, 0.1f, 0.5f, 0.1f, 0.8f, 0.1f);
        pathBuilder.i(1.6f, 0.0f, 3.4f, -0.9f, 3.5f, -0.9f);
        pathBuilder.i(7.6f, -3.3f, 7.6f, -3.6f, 7.6f, -4.0f);
        pathBuilder.o(22.8f, 15.0f, 20.5f, 15.0f);
        pathBuilder.g();
        pathBuilder.n(4.9f, 19.2f);
        pathBuilder.j(2.1f);
        pathBuilder.s(-6.9f);
        pathBuilder.j(5.0f);
        pathBuilder.l(4.9f, 19.2f);
        pathBuilder.g();
        pathBuilder.n(15.0f, 19.8f);
        pathBuilder.i(0.0f, 0.0f, -2.3f, 1.1f, -3.7f, 0.8f);
        pathBuilder.i(-1.3f, -0.4f, -4.0f, -1.3f, -5.3f, -1.8f);
        pathBuilder.r(14.0f);
        pathBuilder.i(1.1f, 0.1f, 2.1f, 0.3f, 2.6f, 0.5f);
        pathBuilder.i(0.8f, 0.4f, 3.3f, 1.7f, 3.4f, 1.7f);
        pathBuilder.s(0.1f);
        pathBuilder.k(3.0f);
        pathBuilder.i(0.1f, 0.0f, 0.2f, 0.3f, 0.2f, 0.7f);
        pathBuilder.i(-0.1f, 0.3f, -0.3f, 0.3f, -0.4f, 0.3f);
        pathBuilder.j(9.0f);
        pathBuilder.s(1.0f);
        pathBuilder.k(5.8f);
        pathBuilder.i(0.7f, 0.0f, 1.3f, -0.5f, 1.4f, -1.3f);
        pathBuilder.i(1.6f, -0.4f, 3.8f, -1.0f, 4.3f, -1.0f);
        pathBuilder.i(0.3f, 0.0f, 1.3f, 0.0f, 1.5f, 0.5f);
        pathBuilder.h(21.2f, 17.0f, 18.0f, 18.5f, 15.0f, 19.8f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        // From (18, 4.3): right 1, down 2, left 1 and Close, a 1 by 2 rectangle spanning x 18 to
        // 19 and y 4.3 to 6.3.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(18.0f, 4.3f));
        arrayList.add(new PathNode.RelativeHorizontalTo(1.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-1.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        arrayList.add(close);
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor2);
        H0.O_2 solidColor3 = new H0.O_2(H0.H_2.d(4278190080L));
        // Each absolute point here is the pathBuilder3 counterpart moved by (+5, -5): start (18.5,
        // 8.3) against (13.5, 13.3), second subpath (18.5, 3.3) against (13.5, 8.3). The two
        // rectangles keep the same offset, so moving one pair of shapes leaves the other where it
        // was.
        L0.g_2 pathBuilder2 = P_2.d(18.5f, 8.3f);
        pathBuilder2.i(1.7f, 0.0f, 3.0f, -1.3f, 3.0f, -3.0f);
        pathBuilder2.p(-1.3f, -3.0f, -3.0f, -3.0f);
        pathBuilder2.p(-3.0f, 1.3f, -3.0f, 3.0f);
        pathBuilder2.o(16.8f, 8.3f, 18.5f, 8.3f);
        pathBuilder2.g();
        pathBuilder2.n(18.5f, 3.3f);
        pathBuilder2.i(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder2.p(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder2.p(-2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder2.o(17.4f, 3.3f, 18.5f, 3.3f);
        pathBuilder2.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder2.a, 0, solidColor3);
        H0.O_2 solidColor4 = new H0.O_2(H0.H_2.d(4278190080L));
        // The same 1 by 2 rectangle as the first, moved 5 left and 5 down to x 13 to 14, y 9.3 to
        // 11.3; it reuses the Close object held in close.
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.MoveTo(13.0f, 9.3f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(1.0f));
        arrayList2.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(-1.0f));
        arrayList2.add(close);
        L0.e_2.addPath(imageVectorBuilder, arrayList2, 0, solidColor4);
        H0.O_2 solidColor5 = new H0.O_2(H0.H_2.d(4278190080L));
        // Counterpart of pathBuilder2 at (13.5, 13.3); the i(...) and p(...) arguments are
        // identical in both, and only the absolute points differ.
        L0.g_2 pathBuilder3 = P_2.d(13.5f, 13.3f);
        pathBuilder3.i(1.7f, 0.0f, 3.0f, -1.3f, 3.0f, -3.0f);
        pathBuilder3.p(-1.3f, -3.0f, -3.0f, -3.0f);
        pathBuilder3.p(-3.0f, 1.3f, -3.0f, 3.0f);
        pathBuilder3.o(11.8f, 13.3f, 13.5f, 13.3f);
        pathBuilder3.g();
        pathBuilder3.n(13.5f, 8.3f);
        pathBuilder3.i(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder3.p(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder3.p(-2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder3.o(12.4f, 8.3f, 13.5f, 8.3f);
        pathBuilder3.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder3.a, 0, solidColor5);
        return imageVectorBuilder.build();
    }

    /**
     * Note (index 27): one path, with subpaths from P_2.d(16.631f, 3.997f) and n(16.631f, 2.997f),
     * one unit apart vertically, sent in a single addPath call.
     */
    private final Object buildNote() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Note", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = P_2.d(16.631f, 3.997f);
        pathBuilder.h(19.04f, 3.997f, 21.0f, 6.08f, 21.0f, 8.64f);
        pathBuilder.i(0.0f, 1.294f, -0.544f, 2.539f, -1.524f, 3.444f);
        pathBuilder.l(12.0f, 19.586f);
        pathBuilder.m(-7.506f, -7.531f);
        pathBuilder.h(3.545f, 11.179f, 3.0f, 9.934f, 3.0f, 8.64f);
        pathBuilder.i(0.0f, -2.516f, 2.011f, -4.642f, 4.392f, -4.642f);
        pathBuilder.i(0.06f, 0.0f, 0.121f, 0.001f, 0.182f, 0.004f);
        pathBuilder.i(2.347f, 0.102f, 3.581f, 1.654f, 3.628f, 1.715f);
        pathBuilder.l(12.0f, 6.628f);
        pathBuilder.m(0.846f, -0.981f);
        pathBuilder.i(0.127f, -0.161f, 1.041f, -1.544f, 3.582f, -1.645f);
        pathBuilder.h(16.496f, 3.999f, 16.564f, 3.997f, 16.631f, 3.997f);
        pathBuilder.n(16.631f, 2.997f);
        pathBuilder.i(-0.082f, 0.0f, -0.165f, 0.002f, -0.248f, 0.006f);
        pathBuilder.h(13.25f, 3.128f, 12.0f, 5.114f, 12.0f, 5.114f);
        pathBuilder.p(-1.5f, -1.986f, -4.383f, -2.111f);
        pathBuilder.h(7.542f, 3.0f, 7.467f, 2.998f, 7.392f, 2.998f);
        pathBuilder.h(4.397f, 2.998f, 2.0f, 5.603f, 2.0f, 8.64f);
        pathBuilder.i(0.0f, 1.642f, 0.699f, 3.12f, 1.816f, 4.15f);
        pathBuilder.l(12.0f, 21.003f);
        pathBuilder.m(8.185f, -8.213f);
        pathBuilder.h(21.301f, 11.76f, 22.0f, 10.281f, 22.0f, 8.64f);
        pathBuilder.h(22.0f, 5.608f, 19.688f, 2.997f, 16.631f, 2.997f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * NoteBold (index 25): one path, subpaths from (16.383, 2.25) and (19.653, 12.258), each
     * ending on its start point through h(...) before g().
     */
    private final Object buildNoteBold() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("NoteBold", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = P_2.d(16.383f, 2.25f);
        pathBuilder.i(-1.652f, 0.0f, -3.197f, 0.621f, -4.383f, 1.754f);
        pathBuilder.h(10.813f, 2.871f, 9.269f, 2.25f, 7.617f, 2.25f);
        pathBuilder.i(-3.511f, 0.0f, -6.367f, 2.865f, -6.367f, 6.387f);
        pathBuilder.i(0.0f, 1.781f, 0.75f, 3.495f, 2.035f, 4.679f);
        pathBuilder.l(12.0f, 22.062f);
        pathBuilder.m(8.693f, -8.725f);
        pathBuilder.h(22.0f, 12.132f, 22.75f, 10.418f, 22.75f, 8.637f);
        pathBuilder.h(22.75f, 5.115f, 19.894f, 2.25f, 16.383f, 2.25f);
        pathBuilder.g();
        pathBuilder.n(19.653f, 12.258f);
        pathBuilder.l(12.0f, 19.938f);
        pathBuilder.m(-7.675f, -7.702f);
        pathBuilder.h(3.324f, 11.312f, 2.75f, 10.001f, 2.75f, 8.637f);
        pathBuilder.i(0.0f, -2.695f, 2.184f, -4.887f, 4.867f, -4.887f);
        pathBuilder.i(1.34f, 0.0f, 2.589f, 0.536f, 3.519f, 1.51f);
        pathBuilder.i(0.098f, 0.102f, 0.19f, 0.208f, 0.278f, 0.318f);
        pathBuilder.m(0.583f, 0.731f);
        pathBuilder.m(0.587f, -0.729f);
        pathBuilder.i(0.09f, -0.111f, 0.184f, -0.22f, 0.283f, -0.324f);
        pathBuilder.i(0.926f, -0.972f, 2.175f, -1.507f, 3.516f, -1.507f);
        pathBuilder.i(2.684f, 0.0f, 4.867f, 2.192f, 4.867f, 4.887f);
        pathBuilder.h(21.25f, 10.001f, 20.676f, 11.312f, 19.653f, 12.258f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * NoteInverse (index 26): one path with a single subpath that starts at (16.6, 4.2).
     */
    private final Object buildNoteInverse() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("NoteInverse", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = P_2.d(16.6f, 4.2f);
        pathBuilder.h(19.1f, 4.3f, 21.0f, 6.4f, 21.0f, 8.8f);
        pathBuilder.i(0.0f, 1.3f, -0.6f, 2.6f, -1.5f, 3.4f);
        pathBuilder.l(12.0f, 19.8f);
        pathBuilder.m(-7.5f, -7.5f);
        pathBuilder.h(3.5f, 11.4f, 3.0f, 10.1f, 3.0f, 8.8f);
        pathBuilder.i(0.0f, -2.4f, 1.9f, -4.5f, 4.4f, -4.6f);
        pathBuilder.k(0.2f);
        pathBuilder.i(1.4f, 0.0f, 2.7f, 0.7f, 3.6f, 1.7f);
        pathBuilder.l(12.0f, 6.8f);
        pathBuilder.m(0.9f, -1.0f);
        pathBuilder.i(0.8f, -1.1f, 2.1f, -1.7f, 3.5f, -1.6f);
        pathBuilder.j(16.6f);
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Notification: one path with three subpaths, from (19.583, 18.5), (12.0, 2.0) and (9.05,
     * 19.5), each brought back to its start by its last call before g().
     */
    private final Object buildNotification() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Notification", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        L0.g_2 pathBuilder = new L0.g_2();
        pathBuilder.n(19.583f, 18.5f);
        pathBuilder.k(-0.666f);
        pathBuilder.r(9.56f);
        pathBuilder.i(0.0f, -2.879f, -1.954f, -5.349f, -4.698f, -6.084f);
        pathBuilder.m(0.039f, -0.226f);
        pathBuilder.i(0.098f, -0.528f, -0.032f, -1.041f, -0.367f, -1.443f);
        pathBuilder.h(13.471f, 1.301f, 12.764f, 1.0f, 12.0f, 1.0f);
        pathBuilder.i(-1.282f, 0.0f, -2.25f, 0.903f, -2.25f, 2.102f);
        pathBuilder.i(0.0f, 0.136f, 0.012f, 0.253f, 0.03f, 0.374f);
        pathBuilder.h(7.036f, 4.211f, 5.083f, 6.681f, 5.083f, 9.559f);
        pathBuilder.r(18.5f);
        pathBuilder.j(4.417f);
        pathBuilder.i(-0.276f, 0.0f, -0.5f, 0.224f, -0.5f, 0.5f);
        pathBuilder.p(0.224f, 0.5f, 0.5f, 0.5f);
        pathBuilder.k(1.166f);
        pathBuilder.k(2.475f);
        pathBuilder.i(0.249f, 1.968f, 1.915f, 3.5f, 3.949f, 3.5f);
        pathBuilder.p(3.7f, -1.532f, 3.949f, -3.5f);
        pathBuilder.k(2.46f);
        pathBuilder.k(1.166f);
        pathBuilder.i(0.276f, 0.0f, 0.5f, -0.224f, 0.5f, -0.5f);
        pathBuilder.o(19.859f, 18.5f, 19.583f, 18.5f);
        pathBuilder.g();
        pathBuilder.n(12.0f, 2.0f);
        pathBuilder.i(0.463f, 0.0f, 0.894f, 0.171f, 1.122f, 0.445f);
        pathBuilder.i(0.147f, 0.178f, 0.197f, 0.381f, 0.153f, 0.621f);
        pathBuilder.m(-0.14f, 0.767f);
        pathBuilder.l(13.062f, 4.23f);
        pathBuilder.k(0.002f);
        pathBuilder.s(0.002f);
        pathBuilder.m(0.404f, 0.075f);
        pathBuilder.m(0.095f, 0.018f);
        pathBuilder.i(2.523f, 0.47f, 4.354f, 2.67f, 4.354f, 5.234f);
        pathBuilder.s(8.94f);
        pathBuilder.k(-2.409f);
        pathBuilder.k(-7.0f);
        pathBuilder.j(6.083f);
        pathBuilder.s(-8.94f);
        pathBuilder.i(0.0f, -2.565f, 1.833f, -4.765f, 4.358f, -5.234f);
        pathBuilder.m(0.08f, -0.015f);
        pathBuilder.m(0.415f, -0.077f);
        pathBuilder.r(4.232f);
        pathBuilder.m(0.0f, 0.0f);
        pathBuilder.m(-0.018f, -0.096f);
        pathBuilder.m(-0.056f, -0.303f);
        pathBuilder.m(-0.095f, -0.509f);
        pathBuilder.i(-0.01f, -0.071f, -0.017f, -0.141f, -0.017f, -0.223f);
        pathBuilder.h(10.75f, 2.463f, 11.275f, 2.0f, 12.0f, 2.0f);
        pathBuilder.g();
        pathBuilder.n(9.05f, 19.5f);
        pathBuilder.k(5.916f);
        pathBuilder.i(-0.238f, 1.417f, -1.475f, 2.5f, -2.958f, 2.5f);
        pathBuilder.o(9.288f, 20.917f, 9.05f, 19.5f);
        pathBuilder.g();
        L0.e_2.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        return imageVectorBuilder.build();
    }

    /**
     * Options: three dots made only of PathNode lists; reached only through the default branch of
     * invoke().
     */
    private final Object buildOptions() {
        float size = (float) 24.0d;
        L0.e_2 imageVectorBuilder = new L0.e_2("Options", size, size, size, size, 0L, 0, false, 224);
        H0.O_2 solidColor = new H0.O_2(H0.H_2.d(4278190080L));
        java.util.List vectorPainter = VectorKt.getEmptyPath();
        // Each list draws a circle of radius 1.5 with two half arcs, as in buildFaq: from centre
        // (12, y) it moves to (10.5, y), arcs 3 right to (13.5, y) and comes back. The centres are
        // at y = 6.7, 12.0 and 17.2, so the gaps between them are 5.3 and 5.2.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(12.0f, 6.7f));
        arrayList.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        L0.e_2.addPath(imageVectorBuilder, arrayList, 0, solidColor);
        H0.O_2 solidColor2 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.MoveTo(12.0f, 12.0f));
        arrayList2.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        L0.e_2.addPath(imageVectorBuilder, arrayList2, 0, solidColor2);
        H0.O_2 solidColor3 = new H0.O_2(H0.H_2.d(4278190080L));
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new PathNode.MoveTo(12.0f, 17.2f));
        arrayList3.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        L0.e_2.addPath(imageVectorBuilder, arrayList3, 0, solidColor3);
        return imageVectorBuilder.build();
    }

    /**
     * Each call builds the chosen icon from scratch: a new L0.e_2 is created and every command
     * replayed. This instance keeps no result, so repeated calls repeat the work.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The case numbers fix the index-to-icon mapping; where a bold or inverse variant exists
        // it takes the lower number (12 GrowthBold, 13 Growth, 14 HomeBold, 15 Home, 19
        // LocationInverse, 20 Location, 25 NoteBold, 26 NoteInverse, 27 Note). Changing a number
        // changes what every instance created with that index returns.
        switch (this.iconIndex) {
            case 0:
                return buildCheck();
            case 1:
                return buildCheckoutDirect();
            case 2:
                return buildCheckoutTrusted();
            case 3:
                return buildChronography();
            case 4:
                return buildClose();
            case 5:
                return buildDelete();
            case 6:
                return buildDivers();
            case 7:
                return buildEdit();
            case 8:
                return buildFaq();
            case 9:
                return buildFemale();
            case 10:
                return buildFilter();
            case 11:
                return buildForward();
            case 12:
                return buildGrowthBold();
            case 13:
                return buildGrowth();
            case 14:
                return buildHomeBold();
            case 15:
                return buildHome();
            case 16:
                return buildHot();
            case 17:
                return buildInfo();
            case 18:
                return buildJob();
            case 19:
                return buildLocationInverse();
            case 20:
                return buildLocation();
            case 21:
                return buildMail();
            case 22:
                return buildMale();
            case 23:
                return buildMobile();
            case 24:
                return buildMoney();
            case 25:
                return buildNoteBold();
            case 26:
                return buildNoteInverse();
            case 27:
                return buildNote();
            case 28:
                return buildNotification();
            // Every value outside 0 to 28, negatives and 29 alike, lands here, so no index throws,
            // and Options needs no case of its own.
            default:
                return buildOptions();
        }
    }
}
