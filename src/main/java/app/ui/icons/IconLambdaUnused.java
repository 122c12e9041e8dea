// Cases of IconLambda that nothing in the code constructs; kept out of the build.
package app.ui.icons;

import com.branerix.mobile.feature.lorsanex.views.WsFeedbackView;
import com.google.crypto.tink.shaded.protobuf.PathFactory;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import graphics.Color2;
import graphics.SolidColor;
import app.ui.base.Brush;
import runtime.CompositionLocal;
import runtime.StateFactory;
import theme.ColorDefaults;
import app.theme2.EmptyHolder;
import theme.RippleDefaults;
import theme.SpacingDefaults;
import app.theme2.SpacingLocal;
import theme.StyleGuideLocal;
import app.theme2.TypographyTokens;
import translations.Translations;
import vector.ArcTo;
import vector.Close;
import vector.HorizontalLineTo2;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathBuilder;
import vector.RelativeHorizontalLineTo;
import vector.RelativeLineTo;
import vector.RelativeMoveTo;
import vector.VectorDefaults;

/**
 * Each instance is fixed to one kind, and invoke turns it into one value: kinds 0 to 6 build named
 * vector images, kinds 7, 10, 25 and 28 return values from other factories, kinds 11 to 23 return
 * Unit, and any other kind throws.
 */
final class IconLambdaUnused {
    /**
     * Only invoke's switch reads it, so the branch an instance takes never changes; image kinds
     * still build a fresh image on each call because nothing is stored.
     */
    public final int kind;

    /**
     * Any int is accepted; an unlisted kind such as 8 fails only later, when invoke reaches its
     * throw.
     */
    IconLambdaUnused(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the Worldwide image for kind 6: seventeen closed outlines drawn into one path
     * builder, all added together under the single fill made below.
     */
    private final Object buildWorldwideIcon() {
        final ImageVectorBuilder builder = new ImageVectorBuilder("Worldwide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        final SolidColor fill = new SolidColor(Color2.fromArgb(0xFF03181CL));
        final Brush defaultBrush = VectorDefaults.DEFAULT_BRUSH;
        // The outer outline starts here at (12, 1); its four curves end at (1, 12), (12, 23), (23,
        // 12) and back at (12, 1), so it passes 11 from (12, 12) at the top, left, bottom and
        // right.
        final PathBuilder pathBuilder = PathFactory.startAt(12.0f, 1.0f);
        pathBuilder.curveTo(5.93f, 1.0f, 1.0f, 5.93f, 1.0f, 12.0f);
        // Relative steps add to the current point: from (1, 12), the end offsets (11, 11) give
        // (12, 23). A reflective curve takes the mirror of the previous curve's second control
        // point as its first, so the join stays smooth without that point being given.
        pathBuilder.reflectiveCurveToRelative(4.93f, 11.0f, 11.0f, 11.0f);
        pathBuilder.reflectiveCurveToRelative(11.0f, -4.93f, 11.0f, -11.0f);
        pathBuilder.reflectiveCurveTo(18.07f, 1.0f, 12.0f, 1.0f);
        pathBuilder.close();
        // From (2.03, 12.5) the step of 3.99 reaches (6.02, 12.5), the curve ends 0.51 right and 4
        // lower at (6.53, 16.5), the line goes left to x 3.08, and the last curve ends at (2.02,
        // 12.5), a hundredth short, which horizontalLineTo(2.03) covers.
        pathBuilder.moveTo(2.03f, 12.5f);
        pathBuilder.horizontalLineToRelative(3.99f);
        pathBuilder.curveToRelative(0.03f, 1.4f, 0.21f, 2.75f, 0.51f, 4.0f);
        pathBuilder.horizontalLineTo(3.08f);
        pathBuilder.curveToRelative(-0.61f, -1.21f, -0.99f, -2.57f, -1.06f, -4.0f);
        pathBuilder.horizontalLineTo(2.03f);
        pathBuilder.close();
        // This piece runs up x 12.5 from y 6.5 to 2.06, curves out to (15.36, 4.7) and (16.14,
        // 6.5), and the final curveTo, whose control points sit on its own ends, is a straight
        // edge back to (12.5, 6.5).
        pathBuilder.moveTo(12.5f, 6.5f);
        pathBuilder.verticalLineTo(2.06f);
        pathBuilder.curveToRelative(1.04f, 0.23f, 2.06f, 1.16f, 2.86f, 2.64f);
        pathBuilder.curveToRelative(0.3f, 0.55f, 0.56f, 1.16f, 0.78f, 1.8f);
        pathBuilder.curveTo(16.14f, 6.5f, 12.5f, 6.5f, 12.5f, 6.5f);
        pathBuilder.close();
        // A four-sided piece between y 7.5 and 11.5: the curve takes x from 16.44 to 16.99, then
        // straight edges run to x 12.5, up 4, and back to x 16.44.
        pathBuilder.moveTo(16.44f, 7.5f);
        pathBuilder.curveToRelative(0.32f, 1.24f, 0.51f, 2.59f, 0.55f, 4.0f);
        pathBuilder.horizontalLineTo(12.5f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineTo(16.44f);
        pathBuilder.close();
        // The left twin of the piece at (12.5, 6.5): x 11.5 and 7.86 stand where 12.5 and 16.14
        // did, each the same distance from x 12.
        pathBuilder.moveTo(11.5f, 2.06f);
        pathBuilder.verticalLineTo(6.5f);
        pathBuilder.horizontalLineTo(7.86f);
        pathBuilder.curveToRelative(0.22f, -0.64f, 0.48f, -1.25f, 0.78f, -1.8f);
        pathBuilder.curveTo(9.45f, 3.22f, 10.47f, 2.29f, 11.5f, 2.06f);
        pathBuilder.close();
        // Left twin of the piece between y 7.5 and 11.5: its edges sit at x 11.5 and 7.01 and the
        // curve meets 7.56, lying 4.99 and 4.44 from x 12 just as 16.99 and 16.44 do.
        pathBuilder.moveTo(11.5f, 7.5f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineTo(7.01f);
        pathBuilder.curveToRelative(0.04f, -1.41f, 0.22f, -2.76f, 0.55f, -4.0f);
        pathBuilder.horizontalLineTo(11.5f);
        pathBuilder.close();
        // The upper twin of the strip from (2.03, 12.5): it spans x 2.02 to 6.53 between y 7.5 and
        // 11.5, each as far above 12 as 16.5 and 12.5 lie below it.
        pathBuilder.moveTo(6.01f, 11.5f);
        pathBuilder.horizontalLineTo(2.02f);
        pathBuilder.curveToRelative(0.07f, -1.43f, 0.44f, -2.79f, 1.06f, -4.0f);
        pathBuilder.horizontalLineToRelative(3.45f);
        pathBuilder.curveToRelative(-0.31f, 1.25f, -0.48f, 2.6f, -0.51f, 4.0f);
        pathBuilder.horizontalLineTo(6.01f);
        pathBuilder.close();
        // Spans x 7.01 to 11.5 and y 12.5 to 16.5, the piece between y 7.5 and 11.5 reflected
        // across y 12; the closing curveTo ends at the start, (7.01, 12.5).
        pathBuilder.moveTo(7.01f, 12.5f);
        pathBuilder.horizontalLineToRelative(4.49f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineTo(7.56f);
        pathBuilder.curveTo(7.24f, 15.26f, 7.05f, 13.91f, 7.01f, 12.5f);
        pathBuilder.close();
        // Below the centre: from (11.5, 17.5) down to y 21.94, curves to (8.64, 19.3) and (7.86,
        // 17.5), then straight back, like the piece at (11.5, 2.06) reflected across y 12.
        pathBuilder.moveTo(11.5f, 17.5f);
        pathBuilder.verticalLineToRelative(4.44f);
        pathBuilder.curveToRelative(-1.04f, -0.23f, -2.06f, -1.16f, -2.86f, -2.64f);
        pathBuilder.curveToRelative(-0.3f, -0.55f, -0.56f, -1.16f, -0.78f, -1.8f);
        pathBuilder.curveTo(7.86f, 17.5f, 11.5f, 17.5f, 11.5f, 17.5f);
        pathBuilder.close();
        // Bottom right: down to y 17.5, right by 3.64 to x 16.14, then curves through (15.36,
        // 19.3) back to (12.5, 21.94).
        pathBuilder.moveTo(12.5f, 21.94f);
        pathBuilder.verticalLineTo(17.5f);
        pathBuilder.horizontalLineToRelative(3.64f);
        pathBuilder.curveToRelative(-0.22f, 0.64f, -0.48f, 1.25f, -0.78f, 1.8f);
        pathBuilder.curveTo(14.55f, 20.78f, 13.53f, 21.71f, 12.5f, 21.94f);
        pathBuilder.close();
        // Up 4 from y 16.5 to 12.5, right by 4.49 to x 16.99, and a curve ending at (16.44, 16.5)
        // before the straight edge back to x 12.5.
        pathBuilder.moveTo(12.5f, 16.5f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineToRelative(4.49f);
        pathBuilder.curveToRelative(-0.04f, 1.41f, -0.22f, 2.76f, -0.55f, 4.0f);
        pathBuilder.horizontalLineTo(12.5f);
        pathBuilder.close();
        // The right strip below y 12: right by 3.99 to x 21.98, a curve to (20.92, 16.5), left by
        // 3.45 to x 17.47, and a curve to (17.98, 12.5) which horizontalLineTo(17.99) joins to the
        // start.
        pathBuilder.moveTo(17.99f, 12.5f);
        pathBuilder.horizontalLineToRelative(3.99f);
        pathBuilder.curveToRelative(-0.07f, 1.43f, -0.44f, 2.79f, -1.06f, 4.0f);
        pathBuilder.horizontalLineToRelative(-3.45f);
        pathBuilder.curveToRelative(0.31f, -1.25f, 0.48f, -2.6f, 0.51f, -4.0f);
        pathBuilder.horizontalLineTo(17.99f);
        pathBuilder.close();
        // Above it, the curve ends at (17.48, 7.5), the edge reaches x 20.93, and the next curve
        // ends at (21.99, 11.5); horizontalLineTo(18.0) and then horizontalLineTo(17.99) take two
        // straight steps back to x 17.99.
        pathBuilder.moveTo(17.99f, 11.5f);
        pathBuilder.curveToRelative(-0.03f, -1.4f, -0.21f, -2.75f, -0.51f, -4.0f);
        pathBuilder.horizontalLineToRelative(3.45f);
        pathBuilder.curveToRelative(0.61f, 1.21f, 0.99f, 2.57f, 1.06f, 4.0f);
        pathBuilder.horizontalLineTo(18.0f);
        pathBuilder.horizontalLineTo(17.99f);
        pathBuilder.close();
        // The top-right piece: left along y 6.5 from x 20.35 to 17.2, two curves to (16.25, 4.22)
        // and (14.98, 2.45), and one absolute curve back to (20.35, 6.5).
        pathBuilder.moveTo(20.35f, 6.5f);
        pathBuilder.horizontalLineTo(17.2f);
        pathBuilder.curveToRelative(-0.26f, -0.82f, -0.57f, -1.59f, -0.95f, -2.28f);
        pathBuilder.curveToRelative(-0.38f, -0.7f, -0.81f, -1.29f, -1.27f, -1.77f);
        pathBuilder.curveTo(17.2f, 3.14f, 19.09f, 4.6f, 20.35f, 6.5f);
        pathBuilder.close();
        // Top left, laid out with absolute curves: from (9.03, 2.45) to (7.76, 4.22) and (6.81,
        // 6.5), along y 6.5 to x 3.66, and a curve back up to the start.
        pathBuilder.moveTo(9.03f, 2.45f);
        pathBuilder.curveTo(8.57f, 2.93f, 8.14f, 3.52f, 7.76f, 4.22f);
        pathBuilder.curveTo(7.38f, 4.91f, 7.07f, 5.68f, 6.81f, 6.5f);
        pathBuilder.horizontalLineTo(3.66f);
        pathBuilder.curveTo(4.92f, 4.6f, 6.81f, 3.14f, 9.03f, 2.45f);
        pathBuilder.close();
        // Bottom left: right by 3.15 from (3.66, 17.5) to x 6.81, relative curves to (7.76, 19.78)
        // and (9.03, 21.55), and an absolute curve back.
        pathBuilder.moveTo(3.66f, 17.5f);
        pathBuilder.horizontalLineToRelative(3.15f);
        pathBuilder.curveToRelative(0.26f, 0.82f, 0.57f, 1.59f, 0.95f, 2.28f);
        pathBuilder.curveToRelative(0.38f, 0.7f, 0.81f, 1.29f, 1.27f, 1.77f);
        pathBuilder.curveTo(6.81f, 20.86f, 4.92f, 19.4f, 3.66f, 17.5f);
        pathBuilder.close();
        // Bottom right: curves from (14.97, 21.55) to (16.24, 19.78) and (17.19, 17.5), right by
        // 3.15 to x 20.34, and a curve back to the start.
        pathBuilder.moveTo(14.97f, 21.55f);
        pathBuilder.curveToRelative(0.46f, -0.48f, 0.89f, -1.07f, 1.27f, -1.77f);
        pathBuilder.curveToRelative(0.38f, -0.69f, 0.69f, -1.46f, 0.95f, -2.28f);
        pathBuilder.horizontalLineToRelative(3.15f);
        pathBuilder.curveTo(19.08f, 19.4f, 17.19f, 20.86f, 14.97f, 21.55f);
        pathBuilder.close();
        // nodes holds every segment above in call order, so all seventeen outlines, from the one
        // through (12, 1) to this last one, go in as one path with one fill.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
        return builder.build();
    }

    /**
     * Returns Object because the branches give unrelated types: images, what Translations creates,
     * an int state, Unit, a ripple value and typography tokens; a caller must know the kind to
     * cast the result.
     */
    public final Object invoke() {
        // Each listed case returns, so none falls into the next; kinds 8, 9, 24, 26 and 27, any
        // negative kind and any kind above 28 drop to the throw after the switch.
        switch (kind) {
            case 0: {
                final ImageVectorBuilder builder = new ImageVectorBuilder("User", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final Brush defaultBrush = VectorDefaults.DEFAULT_BRUSH;
                // Kind 0, the image named User: its builder starts empty and moveTo sets the first
                // point, where other kinds pass their first point to PathFactory.startAt.
                final PathBuilder pathBuilder = new PathBuilder(0, false);
                // The outer figure: right by 1 to (21, 20.85), up the right side through (17.9,
                // 15.45) and (17.4, 8.25) to the top at (12, 3.15), down the left through (6.6,
                // 8.45) and (4.8, 16.15) to (3, 20.85), then in to (4, 20.85) and along y 20.85 to
                // (20, 20.85).
                pathBuilder.moveTo(20.0f, 20.85f);
                pathBuilder.horizontalLineToRelative(1.0f);
                pathBuilder.curveToRelative(0.0f, -0.4f, -0.1f, -4.1f, -1.8f, -4.9f);
                pathBuilder.curveToRelative(-0.4f, -0.2f, -0.8f, -0.3f, -1.3f, -0.5f);
                pathBuilder.curveToRelative(-1.2f, -0.4f, -2.3f, -0.7f, -3.1f, -1.9f);
                pathBuilder.curveToRelative(0.4f, -0.3f, 0.8f, -0.7f, 1.1f, -1.2f);
                pathBuilder.curveToRelative(0.9f, -1.2f, 1.5f, -2.8f, 1.5f, -4.1f);
                pathBuilder.curveToRelative(0.0f, -2.8f, -2.4f, -5.1f, -5.4f, -5.1f);
                pathBuilder.reflectiveCurveToRelative(-5.4f, 2.5f, -5.4f, 5.3f);
                pathBuilder.curveToRelative(0.0f, 1.3f, 0.6f, 2.9f, 1.5f, 4.1f);
                pathBuilder.curveToRelative(0.3f, 0.5f, 0.7f, 0.8f, 1.1f, 1.2f);
                pathBuilder.curveToRelative(-0.8f, 1.1f, -1.9f, 1.5f, -3.1f, 1.9f);
                pathBuilder.curveToRelative(-0.4f, 0.1f, -0.9f, 0.3f, -1.3f, 0.5f);
                pathBuilder.curveToRelative(-1.7f, 0.6f, -1.8f, 4.3f, -1.8f, 4.7f);
                pathBuilder.horizontalLineToRelative(1.0f);
                // lineToRelative(0, 0) here and lineTo(20, 20.85) below each add a segment of no
                // length, since the point is already where they lead.
                pathBuilder.lineToRelative(0.0f, 0.0f);
                pathBuilder.horizontalLineTo(20.0f);
                pathBuilder.lineTo(20.0f, 20.85f);
                pathBuilder.close();
                // The head inside: from (8.9, 11.95) up to (7.6, 8.45), over the top at (12, 4.35)
                // to (16.4, 8.45), down to (15.1, 11.95) and through the chin at (12, 13.85) back
                // to the start, 1.2 below the outer top at y 3.15.
                pathBuilder.moveTo(8.9f, 11.95f);
                pathBuilder.curveToRelative(-0.8f, -1.1f, -1.3f, -2.4f, -1.3f, -3.5f);
                pathBuilder.curveToRelative(0.0f, -2.2f, 2.0f, -4.1f, 4.4f, -4.1f);
                pathBuilder.reflectiveCurveToRelative(4.4f, 1.8f, 4.4f, 4.1f);
                pathBuilder.curveToRelative(0.0f, 1.1f, -0.5f, 2.4f, -1.3f, 3.5f);
                pathBuilder.curveToRelative(-0.9f, 1.2f, -2.0f, 1.9f, -3.1f, 1.9f);
                pathBuilder.reflectiveCurveTo(9.8f, 13.15f, 8.9f, 11.95f);
                pathBuilder.close();
                // The shoulder band: up from (4.1, 19.85) through (6.5, 16.55), across the neck
                // dip from (10.1, 14.35) to (14.1, 14.35), down to (20.1, 19.85), then straight
                // back along y 19.85, 1 above the outer base.
                pathBuilder.moveTo(4.1f, 19.85f);
                pathBuilder.curveToRelative(0.1f, -1.0f, 0.5f, -2.6f, 1.2f, -2.9f);
                pathBuilder.curveToRelative(0.3f, -0.2f, 0.7f, -0.3f, 1.2f, -0.4f);
                pathBuilder.curveToRelative(1.2f, -0.4f, 2.7f, -0.8f, 3.6f, -2.2f);
                pathBuilder.curveToRelative(0.6f, 0.3f, 1.3f, 0.5f, 2.0f, 0.5f);
                pathBuilder.reflectiveCurveToRelative(1.4f, -0.2f, 2.0f, -0.5f);
                pathBuilder.curveToRelative(0.9f, 1.4f, 2.4f, 1.9f, 3.6f, 2.2f);
                pathBuilder.curveToRelative(0.4f, 0.1f, 0.8f, 0.3f, 1.2f, 0.4f);
                pathBuilder.curveToRelative(0.7f, 0.3f, 1.0f, 1.9f, 1.2f, 2.9f);
                pathBuilder.horizontalLineTo(4.1f);
                pathBuilder.close();
                // All three outlines share this one addPath call and its fill.
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, new SolidColor(Color2.fromArgb(0xFF000000L)));
                return builder.build();
            }
            case 1: {
                final ImageVectorBuilder builder = new ImageVectorBuilder("Verification", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final Brush defaultBrush = VectorDefaults.DEFAULT_BRUSH;
                // Kind 1, Verification: a figure outline with its head in one path, then a check
                // mark as a second path; the outline starts at (1.3, 18.402).
                final PathBuilder pathBuilder = PathFactory.startAt(1.3f, 18.402f);
                pathBuilder.curveToRelative(0.1f, -1.0f, 0.5f, -2.6f, 1.2f, -3.0f);
                pathBuilder.curveToRelative(0.4f, -0.2f, 0.8f, -0.3f, 1.2f, -0.4f);
                pathBuilder.curveToRelative(1.4f, -0.3f, 2.7f, -1.1f, 3.6f, -2.2f);
                pathBuilder.curveToRelative(1.2f, 0.7f, 2.8f, 0.7f, 4.0f, 0.0f);
                pathBuilder.curveToRelative(0.9f, 1.1f, 2.2f, 1.9f, 3.6f, 2.2f);
                pathBuilder.curveToRelative(0.4f, 0.1f, 0.8f, 0.3f, 1.1f, 0.4f);
                pathBuilder.curveToRelative(0.7f, 0.5f, 1.1f, 1.2f, 1.2f, 2.1f);
                // After the shoulder curves end at (17.2, 17.502), this step goes 0.7 right and
                // 0.8 up to (17.9, 16.702), where the path turns back along the inside of the
                // shoulder.
                pathBuilder.lineToRelative(0.7f, -0.8f);
                pathBuilder.curveToRelative(-0.2f, -0.9f, -0.8f, -1.7f, -1.6f, -2.2f);
                pathBuilder.curveToRelative(-0.4f, -0.2f, -0.8f, -0.3f, -1.2f, -0.4f);
                pathBuilder.curveToRelative(-1.2f, -0.2f, -2.3f, -0.9f, -3.1f, -1.9f);
                pathBuilder.curveToRelative(0.4f, -0.3f, 0.8f, -0.7f, 1.1f, -1.2f);
                pathBuilder.curveToRelative(0.9f, -1.2f, 1.4f, -2.6f, 1.4f, -4.1f);
                // The head top: from (14.5, 6.902) to (9.2, 1.902), then down to (3.8, 7.002).
                pathBuilder.curveToRelative(0.0f, -2.8f, -2.4f, -5.1f, -5.3f, -5.0f);
                pathBuilder.curveToRelative(-2.9f, -0.1f, -5.3f, 2.2f, -5.4f, 5.1f);
                pathBuilder.curveToRelative(0.1f, 1.5f, 0.6f, 2.9f, 1.5f, 4.1f);
                pathBuilder.curveToRelative(0.3f, 0.4f, 0.7f, 0.8f, 1.1f, 1.2f);
                pathBuilder.curveToRelative(-0.8f, 1.0f, -1.9f, 1.6f, -3.1f, 1.8f);
                pathBuilder.curveToRelative(-0.4f, 0.1f, -0.8f, 0.3f, -1.3f, 0.4f);
                pathBuilder.curveToRelative(-1.7f, 0.8f, -1.8f, 4.5f, -1.8f, 4.9f);
                // From (0.2, 19.402) right by 12 to (12.2, 19.402), a step 0.9 left and 1 up to
                // (11.3, 18.402), and horizontalLineTo(1.3) back to the point passed to startAt.
                pathBuilder.horizontalLineToRelative(12.0f);
                pathBuilder.lineToRelative(-0.9f, -1.0f);
                pathBuilder.horizontalLineTo(1.3f);
                pathBuilder.close();
                // The inner head: from (6.1, 10.502) to (4.8, 7.002), over (9.2, 2.902) to (13.6,
                // 7.002), down to (12.3, 10.502) and through (9.2, 12.402) back, its top 1 below
                // the outer one at 1.902.
                pathBuilder.moveTo(6.1f, 10.502f);
                pathBuilder.curveToRelative(-0.8f, -1.0f, -1.2f, -2.2f, -1.3f, -3.5f);
                pathBuilder.curveToRelative(0.1f, -2.4f, 2.1f, -4.2f, 4.4f, -4.1f);
                pathBuilder.curveToRelative(2.3f, -0.1f, 4.3f, 1.7f, 4.4f, 4.1f);
                pathBuilder.curveToRelative(-0.1f, 1.3f, -0.5f, 2.5f, -1.3f, 3.5f);
                pathBuilder.curveToRelative(-0.7f, 1.1f, -1.8f, 1.8f, -3.1f, 1.9f);
                pathBuilder.curveTo(7.9f, 12.202f, 6.8f, 11.602f, 6.1f, 10.502f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, new SolidColor(Color2.fromArgb(0xFF000000L)));
                final SolidColor checkFill = new SolidColor(Color2.fromArgb(0xFF000000L));
                // The check mark skips the path builder: its nodes are listed directly, and 32 is
                // only the list's starting capacity for the seven nodes added.
                final ArrayList checkNodes = new ArrayList<>(32);
                // Relative lines add up from (23.1, 12.702) to (16.8, 20.602), (12.6, 16.302),
                // (11.8, 16.902), (16.9, 22.102) and (23.8, 13.302), and Close returns to the
                // start.
                checkNodes.add(new MoveTo(23.1f, 12.702f));
                checkNodes.add(new RelativeLineTo(-6.3f, 7.9f));
                checkNodes.add(new RelativeLineTo(-4.2f, -4.3f));
                checkNodes.add(new RelativeLineTo(-0.8f, 0.6f));
                checkNodes.add(new RelativeLineTo(5.1f, 5.2f));
                checkNodes.add(new RelativeLineTo(6.9f, -8.8f));
                checkNodes.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder, checkNodes, 0, checkFill);
                return builder.build();
            }
            case 2: {
                // Kind 2, Warning: a ring, a dot and a bar as three paths, each given its own fill
                // object.
                final ImageVectorBuilder builder = new ImageVectorBuilder("Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final Brush defaultBrush = VectorDefaults.DEFAULT_BRUSH;
                // The inner outline from (12, 4) ends at (20, 12), (12, 20), (4, 12) and back at
                // (12, 4), 8 from (12, 12) at each; moveTo then starts the outer one with no close
                // between them.
                final PathBuilder pathBuilder = PathFactory.startAt(12.0f, 4.0f);
                pathBuilder.curveToRelative(4.4f, 0.0f, 8.0f, 3.6f, 8.0f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(-3.6f, 8.0f, -8.0f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(-8.0f, -3.6f, -8.0f, -8.0f);
                pathBuilder.reflectiveCurveTo(7.6f, 4.0f, 12.0f, 4.0f);
                // The outer outline does the same 9 from (12, 12), through (3, 12), (12, 21) and
                // (21, 12), and is closed.
                pathBuilder.moveTo(12.0f, 3.0f);
                pathBuilder.curveToRelative(-5.0f, 0.0f, -9.0f, 4.0f, -9.0f, 9.0f);
                pathBuilder.reflectiveCurveToRelative(4.0f, 9.0f, 9.0f, 9.0f);
                pathBuilder.reflectiveCurveToRelative(9.0f, -4.0f, 9.0f, -9.0f);
                pathBuilder.reflectiveCurveTo(17.0f, 3.0f, 12.0f, 3.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, new SolidColor(Color2.fromArgb(0xFF000000L)));
                final SolidColor dotFill = new SolidColor(Color2.fromArgb(0xFF000000L));
                final ArrayList dotNodes = new ArrayList<>(32);
                // The dot: RelativeMoveTo shifts the start 0.8 left to (11.2, 15.7); two arcs with
                // both radii 0.8 go to (12.8, 15.7) and back, tracing a circle about (12, 15.7).
                // No Close node follows.
                dotNodes.add(new MoveTo(12.0f, 15.7f));
                dotNodes.add(new RelativeMoveTo(-0.8f, 0.0f));
                dotNodes.add(new ArcTo(0.8f, 0.8f, 0.0f, true, true, 12.8f, 15.7f));
                dotNodes.add(new ArcTo(0.8f, 0.8f, 0.0f, true, true, 11.2f, 15.7f));
                ImageVectorBuilder.addPath(builder, dotNodes, 0, dotFill);
                final SolidColor barFill = new SolidColor(Color2.fromArgb(0xFF000000L));
                final ArrayList barNodes = new ArrayList<>(32);
                // The bar is a rectangle 1 wide and 6 tall, from (11.5, 7) to (12.5, 13); its
                // bottom sits 1.9 above the dot's top at y 14.9.
                barNodes.add(new MoveTo(11.5f, 7.0f));
                barNodes.add(new RelativeLineTo(1.0f, 0.0f));
                barNodes.add(new RelativeLineTo(0.0f, 6.0f));
                barNodes.add(new RelativeLineTo(-1.0f, 0.0f));
                barNodes.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder, barNodes, 0, barFill);
                return builder.build();
            }
            case 3: {
                // Kind 3, Watch: one path for the body, straps and dial, then the hand as a second
                // node list.
                final ImageVectorBuilder builder = new ImageVectorBuilder("Watch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final Brush defaultBrush = VectorDefaults.DEFAULT_BRUSH;
                final PathBuilder pathBuilder = new PathBuilder(0, false);
                // The body starts at (19.237, 11.5), steps left 0.5, curves to (15.737, 6.3), runs
                // up to y 2 and left 8 to x 7.737, then down and round the left through (6.037,
                // 16) to (7.737, 17.7).
                pathBuilder.moveTo(19.237f, 11.5f);
                pathBuilder.horizontalLineToRelative(-0.5f);
                pathBuilder.curveToRelative(-0.2f, -2.1f, -1.2f, -4.0f, -3.0f, -5.2f);
                pathBuilder.verticalLineTo(2.0f);
                pathBuilder.horizontalLineToRelative(-8.0f);
                pathBuilder.verticalLineToRelative(4.3f);
                pathBuilder.curveToRelative(-3.2f, 2.2f, -3.9f, 6.5f, -1.7f, 9.7f);
                pathBuilder.curveToRelative(0.5f, 0.7f, 1.1f, 1.3f, 1.7f, 1.7f);
                // The lower strap runs to y 22 and right 8 to x 15.737, back up to y 17.7, and a
                // curve reaches (18.737, 12.5); the step right 0.5 and verticalLineTo(11.5) make
                // the small 0.5 by 1 knob on the side.
                pathBuilder.verticalLineTo(22.0f);
                pathBuilder.horizontalLineToRelative(8.0f);
                pathBuilder.verticalLineToRelative(-4.3f);
                pathBuilder.curveToRelative(1.7f, -1.2f, 2.8f, -3.1f, 3.0f, -5.2f);
                pathBuilder.horizontalLineToRelative(0.5f);
                pathBuilder.verticalLineTo(11.5f);
                pathBuilder.close();
                // A 6 by 2.7 piece inside the top strap, from (8.737, 3) to (14.737, 5.7), whose
                // lower edge is a curve with control points at y 4.8.
                pathBuilder.moveTo(8.737f, 3.0f);
                pathBuilder.horizontalLineToRelative(6.0f);
                pathBuilder.verticalLineToRelative(2.7f);
                pathBuilder.curveToRelative(-1.9f, -0.9f, -4.1f, -0.9f, -6.0f, 0.0f);
                pathBuilder.verticalLineTo(3.0f);
                pathBuilder.close();
                // The same piece in the bottom strap, from y 21 to 18.3, with control points at y
                // 19.2.
                pathBuilder.moveTo(14.737f, 21.0f);
                pathBuilder.horizontalLineToRelative(-6.0f);
                pathBuilder.verticalLineToRelative(-2.7f);
                pathBuilder.curveToRelative(1.9f, 0.9f, 4.1f, 0.9f, 6.0f, 0.0f);
                pathBuilder.verticalLineTo(21.0f);
                pathBuilder.close();
                // The dial: four curves through (5.737, 12), (11.737, 6) and (17.737, 12), each 6
                // from (11.737, 12), back to (11.737, 18).
                pathBuilder.moveTo(11.737f, 18.0f);
                pathBuilder.curveToRelative(-3.3f, 0.0f, -6.0f, -2.7f, -6.0f, -6.0f);
                pathBuilder.reflectiveCurveToRelative(2.7f, -6.0f, 6.0f, -6.0f);
                pathBuilder.reflectiveCurveToRelative(6.0f, 2.7f, 6.0f, 6.0f);
                pathBuilder.reflectiveCurveTo(15.037f, 18.0f, 11.737f, 18.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, new SolidColor(Color2.fromArgb(0xFF000000L)));
                final SolidColor handFill = new SolidColor(Color2.fromArgb(0xFF000000L));
                final ArrayList handNodes = new ArrayList<>(32);
                // The hand runs from (11.737, 11.5) to (8.937, 10.2) and (8.537, 11.1), back to
                // (11.737, 12.5), then out to (15.937, 10.5) and (15.537, 9.5) before Close.
                handNodes.add(new MoveTo(11.737f, 11.5f));
                handNodes.add(new RelativeLineTo(-2.8f, -1.3f));
                handNodes.add(new RelativeLineTo(-0.4f, 0.9f));
                handNodes.add(new RelativeLineTo(3.2f, 1.4f));
                handNodes.add(new RelativeLineTo(4.2f, -2.0f));
                handNodes.add(new RelativeLineTo(-0.4f, -1.0f));
                handNodes.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder, handNodes, 0, handFill);
                return builder.build();
            }
            case 4: {
                // Kind 4, Watches: the hand is added before the body, the reverse of kind 3's
                // order.
                final ImageVectorBuilder builder = new ImageVectorBuilder("Watches", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final SolidColor handFill = new SolidColor(Color2.fromArgb(0xFF000000L));
                final Brush defaultBrush = VectorDefaults.DEFAULT_BRUSH;
                final ArrayList handNodes = new ArrayList<>(32);
                // Hand points: (10.6, 10.5), (7.9, 9.3), (7.5, 10.2), (10.6, 11.6), (14.6, 9.6)
                // and (14.1, 8.7), then Close.
                handNodes.add(new MoveTo(10.6f, 10.5f));
                handNodes.add(new RelativeLineTo(-2.7f, -1.2f));
                handNodes.add(new RelativeLineTo(-0.4f, 0.9f));
                handNodes.add(new RelativeLineTo(3.1f, 1.4f));
                handNodes.add(new RelativeLineTo(4.0f, -2.0f));
                handNodes.add(new RelativeLineTo(-0.5f, -0.9f));
                handNodes.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder, handNodes, 0, handFill);
                final SolidColor pathFill = new SolidColor(Color2.fromArgb(0xFF000000L));
                final PathBuilder pathBuilder = new PathBuilder(0, false);
                // One outline for both watches: from (17.1, 7.5) up and left along the top straps
                // to (6.7, 1.5), down the left watch's side through (3.9, 11) to its lower strap
                // at y 20.5, then up to (14.4, 16.5).
                pathBuilder.moveTo(17.1f, 7.5f);
                pathBuilder.verticalLineToRelative(-4.0f);
                pathBuilder.horizontalLineToRelative(-2.7f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineTo(6.7f);
                pathBuilder.verticalLineToRelative(4.1f);
                pathBuilder.curveTo(5.0f, 6.8f, 3.9f, 8.8f, 3.9f, 11.0f);
                pathBuilder.curveToRelative(0.0f, 2.3f, 1.2f, 4.3f, 2.9f, 5.5f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.horizontalLineToRelative(7.6f);
                pathBuilder.verticalLineToRelative(-4.0f);
                // The curves turn at (17.2, 11.1) and (16.7, 8.6), then swing out round the
                // right-hand watch through (19.1, 13.3) to (16.3, 18.2); its strap reaches y 21.5,
                // steps down 1 at x 9.1 to y 22.5, runs right 8 and up to (17.1, 18.8), and curves
                // through (20.1, 13.2) back to (17.1, 7.5).
                pathBuilder.curveToRelative(1.7f, -1.2f, 2.8f, -3.2f, 2.8f, -5.4f);
                pathBuilder.curveToRelative(0.0f, -0.9f, -0.2f, -1.7f, -0.5f, -2.5f);
                pathBuilder.curveToRelative(1.5f, 1.1f, 2.4f, 2.8f, 2.4f, 4.7f);
                pathBuilder.curveToRelative(0.0f, 2.0f, -1.1f, 3.8f, -2.8f, 4.9f);
                pathBuilder.lineToRelative(-0.2f, 0.1f);
                pathBuilder.verticalLineToRelative(3.2f);
                pathBuilder.horizontalLineToRelative(-7.0f);
                pathBuilder.verticalLineToRelative(1.0f);
                pathBuilder.horizontalLineToRelative(8.0f);
                pathBuilder.verticalLineToRelative(-3.7f);
                pathBuilder.curveToRelative(1.9f, -1.3f, 3.0f, -3.4f, 3.0f, -5.6f);
                pathBuilder.curveTo(20.1f, 10.9f, 19.0f, 8.8f, 17.1f, 7.5f);
                pathBuilder.close();
                // A strap slot from (16.1, 4.5) down 2.9, curving to (14.4, 5.7), with straight
                // edges back.
                pathBuilder.moveTo(16.1f, 4.5f);
                pathBuilder.verticalLineToRelative(2.9f);
                pathBuilder.curveToRelative(-0.5f, -0.7f, -1.0f, -1.3f, -1.7f, -1.7f);
                pathBuilder.verticalLineTo(4.5f);
                pathBuilder.horizontalLineTo(16.1f);
                pathBuilder.close();
                // The left watch's top strap slot, from x 7.7 to 13.3 and y 2.5 to 5; the closing
                // curveTo, with controls on its ends, is a straight edge up from (7.7, 5).
                pathBuilder.moveTo(7.7f, 2.5f);
                pathBuilder.horizontalLineToRelative(5.6f);
                pathBuilder.verticalLineTo(5.0f);
                pathBuilder.curveToRelative(-0.9f, -0.4f, -1.8f, -0.6f, -2.8f, -0.6f);
                pathBuilder.reflectiveCurveTo(8.5f, 4.6f, 7.7f, 5.0f);
                pathBuilder.curveTo(7.7f, 5.0f, 7.7f, 2.5f, 7.7f, 2.5f);
                pathBuilder.close();
                // The left watch's bottom strap slot, y 17.1 to 19.5 between x 7.8 and 13.3;
                // horizontalLineTo(13.4) ends 0.1 right of x 13.3, at the start point.
                pathBuilder.moveTo(13.4f, 19.5f);
                pathBuilder.horizontalLineTo(7.8f);
                pathBuilder.verticalLineToRelative(-2.4f);
                pathBuilder.curveToRelative(0.8f, 0.4f, 1.8f, 0.6f, 2.7f, 0.6f);
                pathBuilder.curveToRelative(1.0f, 0.0f, 2.0f, -0.2f, 2.8f, -0.6f);
                pathBuilder.verticalLineToRelative(2.4f);
                pathBuilder.horizontalLineTo(13.4f);
                pathBuilder.close();
                // The left watch's dial: four curves each 5.7 from (10.6, 11), through (4.9, 11),
                // (10.6, 5.3) and (16.3, 11).
                pathBuilder.moveTo(10.6f, 16.7f);
                pathBuilder.curveToRelative(-3.1f, 0.0f, -5.7f, -2.5f, -5.7f, -5.7f);
                pathBuilder.reflectiveCurveToRelative(2.5f, -5.7f, 5.7f, -5.7f);
                pathBuilder.curveToRelative(3.1f, 0.0f, 5.7f, 2.5f, 5.7f, 5.7f);
                pathBuilder.reflectiveCurveTo(13.7f, 16.7f, 10.6f, 16.7f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, pathFill);
                return builder.build();
            }
            case 5: {
                final ImageVectorBuilder builder = new ImageVectorBuilder("Whatsapp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final Brush defaultBrush = VectorDefaults.DEFAULT_BRUSH;
                // Kind 5, Whatsapp, in a single path. The outer bubble from (18.4, 5.7): absolute
                // curves to (5.7, 5.4) and (4.2, 16.6), lines to the tail tip at (2.9, 21.2) and
                // to (7.7, 19.9), a curve to (12, 21.1), and curves through (21.1, 12.2) back to
                // the start.
                final PathBuilder pathBuilder = PathFactory.startAt(18.4f, 5.7f);
                pathBuilder.curveTo(15.0f, 2.1f, 9.3f, 1.9f, 5.7f, 5.4f);
                pathBuilder.curveTo(2.6f, 8.3f, 2.0f, 13.0f, 4.2f, 16.6f);
                pathBuilder.lineToRelative(-1.3f, 4.6f);
                pathBuilder.lineToRelative(4.8f, -1.3f);
                pathBuilder.curveToRelative(1.3f, 0.8f, 2.8f, 1.2f, 4.3f, 1.2f);
                pathBuilder.lineToRelative(0.0f, 0.0f);
                pathBuilder.curveToRelative(5.0f, 0.0f, 9.0f, -4.0f, 9.1f, -8.9f);
                pathBuilder.curveTo(21.1f, 9.7f, 20.1f, 7.4f, 18.4f, 5.7f);
                pathBuilder.close();
                // The inner edge of the bubble, from (12, 19.6) round to its own tail tip at (5.1,
                // 19.1) and through (8, 5.7), (18.3, 8) and (16, 18.3); the lineTo calls to (12,
                // 19.6) at both ends add no length.
                pathBuilder.moveTo(12.0f, 19.6f);
                pathBuilder.lineTo(12.0f, 19.6f);
                pathBuilder.curveToRelative(-1.3f, 0.0f, -2.6f, -0.3f, -3.8f, -1.0f);
                pathBuilder.lineToRelative(-0.3f, -0.2f);
                pathBuilder.lineToRelative(-2.8f, 0.7f);
                pathBuilder.lineToRelative(0.8f, -2.8f);
                pathBuilder.lineTo(5.7f, 16.0f);
                pathBuilder.curveTo(3.5f, 12.5f, 4.5f, 7.9f, 8.0f, 5.7f);
                pathBuilder.reflectiveCurveTo(16.1f, 4.5f, 18.3f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(1.2f, 8.1f, -2.3f, 10.3f);
                pathBuilder.curveTo(14.8f, 19.1f, 13.4f, 19.5f, 12.0f, 19.6f);
                pathBuilder.lineTo(12.0f, 19.6f);
                pathBuilder.close();
                // The handset: from (16.1, 14) in to (14.1, 13.4) and (13.4, 14.3), up through
                // (9.8, 11.7) and (10.4, 10) to the top near (9.2, 7.9), then down through (7.4,
                // 10.1) and (12.1, 15.8) to (16.3, 15.3) and back to (16.1, 14).
                pathBuilder.moveTo(16.1f, 14.0f);
                pathBuilder.lineToRelative(-1.5f, -0.7f);
                pathBuilder.curveToRelative(-0.2f, -0.1f, -0.4f, -0.1f, -0.5f, 0.1f);
                pathBuilder.lineToRelative(-0.7f, 0.9f);
                pathBuilder.curveToRelative(-0.1f, 0.2f, -0.3f, 0.2f, -0.5f, 0.1f);
                pathBuilder.curveToRelative(-0.7f, -0.3f, -1.3f, -0.6f, -1.8f, -1.1f);
                pathBuilder.reflectiveCurveToRelative(-1.0f, -1.0f, -1.3f, -1.6f);
                pathBuilder.curveToRelative(-0.1f, -0.2f, 0.0f, -0.3f, 0.1f, -0.5f);
                pathBuilder.lineToRelative(0.3f, -0.4f);
                pathBuilder.lineToRelative(0.2f, -0.4f);
                pathBuilder.curveToRelative(0.1f, -0.1f, 0.1f, -0.3f, 0.0f, -0.4f);
                pathBuilder.lineTo(9.7f, 8.3f);
                pathBuilder.curveTo(9.5f, 7.9f, 9.3f, 7.9f, 9.2f, 7.9f);
                pathBuilder.horizontalLineTo(8.8f);
                pathBuilder.curveTo(8.6f, 7.9f, 8.3f, 8.0f, 8.2f, 8.2f);
                pathBuilder.curveToRelative(-0.5f, 0.5f, -0.8f, 1.2f, -0.8f, 1.9f);
                pathBuilder.curveToRelative(0.1f, 0.8f, 0.4f, 1.6f, 0.9f, 2.3f);
                pathBuilder.curveToRelative(1.0f, 1.4f, 2.3f, 2.6f, 3.8f, 3.4f);
                pathBuilder.lineToRelative(1.3f, 0.5f);
                pathBuilder.curveToRelative(0.5f, 0.1f, 0.9f, 0.2f, 1.4f, 0.1f);
                pathBuilder.curveToRelative(0.6f, -0.1f, 1.2f, -0.5f, 1.5f, -1.1f);
                pathBuilder.curveToRelative(0.1f, -0.3f, 0.2f, -0.7f, 0.1f, -1.1f);
                pathBuilder.lineTo(16.1f, 14.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, new SolidColor(Color2.fromArgb(0xFF000000L)));
                return builder.build();
            }
            case 6:
                return buildWorldwideIcon();
            // Kind 7 returns whatever Translations.INSTANCE.create() gives, and kind 10 an int
            // state made by StateFactory.mutableIntStateOf with 0; neither is kept, so each call
            // asks again.
            case 7:
                return Translations.INSTANCE.create();
            case 10:
                return StateFactory.mutableIntStateOf(0);
            // Kinds 11 to 23 all return Unit.INSTANCE, the one Unit object, so every one of them
            // yields the same value; 19 and 20 first read WsFeedbackView.DEFAULT_STATE into a
            // local.
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19: {
                int state = WsFeedbackView.DEFAULT_STATE;
                return Unit.INSTANCE;
            }
            case 20: {
                int state = WsFeedbackView.DEFAULT_STATE;
                return Unit.INSTANCE;
            }
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            // Kind 25 returns the RippleDefaults.DEFAULT field, and kind 28 the result of
            // TypographyTokens.Companion.create with false.
            case 25:
                return RippleDefaults.DEFAULT;
            case 28:
                return TypographyTokens.Companion.create(false);
        }
        // The message names the kind, so a kind of 24 fails with "Unknown kind: 24".
        throw new IllegalStateException("Unknown kind: " + kind);
    }
}
