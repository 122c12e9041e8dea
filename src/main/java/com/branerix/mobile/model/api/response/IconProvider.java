/*
 * Produces one value per call to invoke, chosen by the integer fixed at construction: indexes 0 to
 * 9 give serializers, 10 a callback, 11 to 13 generated ids or a random number, 14 to 16 state
 * holders or a constant, and 17 onward vector icons drawn on a 24 by 24 grid. Each icon is
 * assembled the same way: create an ImageVectorBuilder, append filled paths, then call build. A
 * path comes either from a hand-built node list or from a PathBuilder's collected nodes. Any index
 * the switch does not match, including negatives and anything above 28, yields the check-circle
 * icon. The icon, UUID and Random branches construct new objects on every call, and this class
 * keeps no cache.
 */
package com.branerix.mobile.model.api.response;

import android.view.View;

import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonStyle;
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType;
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionType;
import com.branerix.mobile.viewcontroller.ModalStackController;
import com.google.crypto.tink.shaded.protobuf.PathShortcuts;

import app.ui.base.Brush;
import graphics.Colors;
import graphics.SolidColor;
import runtime.ComposeEmptyStateFactory;
import runtime.ComposerKt;
import serialization.EnumDescriptorFactory;
import vector.Close;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathBuilder;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalTo;
import vector.VectorDefaults;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Shared factory whose result depends on {@code index}: serializers, generated ids,
 * state holders and the 24x24 icon vectors.
 */
public final class IconProvider implements Function0 {
    /**
     * Selects the branch invoke takes. It is set once in the constructor and is final, so one
     * instance returns the same kind of value on every call.
     */
    public final int index;

    /**
     * Accepts any int without checking. Values outside 0 to 28 are not rejected here; invoke sends
     * them to the default icon.
     */
    public IconProvider(int i) {
        this.index = i;
    }

    /**
     * Builds the icon named Chat, reached from case 28: two thin bars and a speech-bubble outline,
     * added as three separate paths with the same fill value. Tracing the first bar: it starts at
     * 6,7.95, goes right 12 to x=18, down 1 to y=8.95, and back 12 to x=6, giving a 12 by 1
     * rectangle. The second bar repeats this three units lower, at y=10.95.
     */
    private final Object buildChatIcon() {
        // The name, the 24 by 24 size and the 24 by 24 viewport are the same in every icon here,
        // so all coordinates below fall between 0 and 24. The trailing arguments are passed the
        // same way in each icon.
        ImageVectorBuilder builder = new ImageVectorBuilder("Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Colors.fromArgb(4278190080L));
        Brush brush = VectorDefaults.defaultBrush;
        // The capacity of 32 only presizes the list; the bar itself uses five nodes.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(6.0f, 7.95f));
        arrayList.add(new RelativeHorizontalTo(12.0f));
        arrayList.add(new RelativeVerticalTo(1.0f));
        arrayList.add(new RelativeHorizontalTo(-12.0f));
        // Close.INSTANCE is one shared object, so the same reference ends both bar lists.
        Close close = Close.INSTANCE;
        arrayList.add(close);
        ImageVectorBuilder.addPath(builder, arrayList, 0, solidColor);
        SolidColor solidColor2 = new SolidColor(Colors.fromArgb(4278190080L));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new MoveTo(6.0f, 10.95f));
        arrayList2.add(new RelativeHorizontalTo(12.0f));
        arrayList2.add(new RelativeVerticalTo(1.0f));
        arrayList2.add(new RelativeHorizontalTo(-12.0f));
        arrayList2.add(close);
        ImageVectorBuilder.addPath(builder, arrayList2, 0, solidColor2);
        SolidColor solidColor3 = new SolidColor(Colors.fromArgb(4278190080L));
        // The bubble uses a PathBuilder instead of a raw list. Its nodes are handed to addPath
        // only after both subpaths are closed.
        PathBuilder pathBuilder = new PathBuilder(0, false);
        // Outer outline: from the tail tip at 7,22.05 it goes up 4.1 to y=17.95 and left to x=2.
        // Then up 16 to y=1.95, across 20 to x=22, down 16 to y=17.95, left to x=11.7, and
        // diagonally back to the tip.
        pathBuilder.moveTo(7.0f, 22.05f);
        pathBuilder.verticalLineToRelative(-4.1f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineToRelative(-16.0f);
        pathBuilder.horizontalLineToRelative(20.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.horizontalLineTo(11.7f);
        pathBuilder.lineTo(7.0f, 22.05f);
        pathBuilder.close();
        // Inner edge, one unit inside the outer one: x from 3 to 21 and y from 2.95 to 16.95. The
        // tail notch rises 2.9 at x=8 and slants back up to 11.3,16.95.
        pathBuilder.moveTo(3.0f, 16.95f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.verticalLineToRelative(2.9f);
        pathBuilder.lineToRelative(3.3f, -2.9f);
        pathBuilder.horizontalLineTo(21.0f);
        pathBuilder.verticalLineToRelative(-14.0f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.verticalLineTo(16.95f);
        pathBuilder.close();
        // The bubble is added after both bars, as the third path.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor3);
        return builder.build();
    }

    /**
     * Dispatches on index and returns the value as Object. Cases 0 to 16 delegate to factories,
     * generators or state creation, while cases 17 onward build icons inline, except 28, which
     * calls buildChatIcon.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                // Cases 0 to 3, 5 and 7 to 10 return whatever the named factory gives back,
                // without wrapping or storing it.
                return QuickFilterType.serializer2();
            case 1:
                return SurveyQuestionTemplate.serializer3();
            case 2:
                return TeaserTileType.createSerializer();
            case 3:
                return ObdaLia.ActionButtonIcon.createSerializer();
            case 4:
                // Builds an enum serializer inline from a qualified serial name, the constants
                // from values(), three serial names and one null annotation row per name. The
                // names are listed in parallel to the constants, so a change to the enum needs
                // matching entries in both arrays.
                return EnumDescriptorFactory.createEnumSerializer("com.branerix.mobile.model.api.response.ObdaLia.Availability", ObdaLia.Availability.values(), new String[]{"green", "yellow", "red"}, new Annotation[][]{null, null, null});
            case 5:
                return ObdaLia.DealerBadge.Type.createSerializer();
            case 6:
                // Same inline construction as the Availability case, here with two serial names
                // and two null annotation rows.
                return EnumDescriptorFactory.createEnumSerializer("com.branerix.mobile.model.api.response.ObdaLiaCarouselsConfigType", ObdaLiaCarouselsConfigType.values(), new String[]{"DealerExclusiveOffers", "SimilarOffers"}, new Annotation[][]{null, null});
            case 7:
                return AppUpdateButtonStyle.createSerializer();
            case 8:
                return AppUpdateButtonType.createSerializer();
            case 9:
                return NorbeNiaActionType.getSerializer();
            case 10:
                // Returns the controller's no-op callback object itself; the callback is not run
                // here.
                return ModalStackController.noOpCallback();
            case 11:
                // Returns a fresh random UUID on every call.
                return UUID.randomUUID();
            case 12:
                // Creates a new Random on each call and returns one int from the full range,
                // negatives included, boxed as Integer.
                return new Random().nextInt();
            case 13:
                // Android's View.generateViewId hands out an id usable with setId and advances its
                // counter, so successive calls return different ids. The int is boxed.
                return View.generateViewId();
            case 14:
                // Creates a state holder that starts at false. It uses the same default policy as
                // the holder that starts at null.
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.defaultPolicy);
            case 15:
                // Returns the constant 2, boxed as Integer.
                return 2;
            case 16:
                // Same policy as the false-valued holder, but the initial value is null, so
                // readers see null until something is stored.
                return ComposerKt.createState(null, ComposeEmptyStateFactory.defaultPolicy);
            case 17:
                // Builds AdWatch from three paths: a plus sign at the left, the watch body with
                // its straps, and a short polyline inside the dial.
                ImageVectorBuilder builder2 = new ImageVectorBuilder("AdWatch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush = VectorDefaults.defaultBrush;
                PathBuilder pathBuilder = new PathBuilder(0, false);
                // Plus sign traced from 10,11.5. Left 4 to x=6, up 4 to y=7.5, left 1 to x=5, down
                // 4, left 4 to x=1, down 1 to y=12.5, then mirrored back. The result has arms 1
                // unit thick spanning x 1 to 10 and y 7.5 to 16.5, crossing at 5.5,12.
                pathBuilder.moveTo(10.0f, 11.5f);
                pathBuilder.lineToRelative(-4.0f, 0.0f);
                pathBuilder.lineToRelative(0.0f, -4.0f);
                pathBuilder.lineToRelative(-1.0f, 0.0f);
                pathBuilder.lineToRelative(0.0f, 4.0f);
                pathBuilder.lineToRelative(-4.0f, 0.0f);
                pathBuilder.lineToRelative(0.0f, 1.0f);
                pathBuilder.lineToRelative(4.0f, 0.0f);
                pathBuilder.lineToRelative(0.0f, 4.0f);
                pathBuilder.lineToRelative(1.0f, 0.0f);
                pathBuilder.lineToRelative(0.0f, -4.0f);
                pathBuilder.lineToRelative(4.0f, 0.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder2, pathBuilder.nodes, 0, solidColor);
                SolidColor solidColor2 = new SolidColor(Colors.fromArgb(4278190080L));
                // Body outline starts at the right edge of the dial, 22.5,11.5. It curves up into
                // the top strap between y=1.5 and y=6, then comes down the left side of the dial.
                PathBuilder startedPath = PathShortcuts.startPath(22.5f, 11.5f);
                startedPath.curveToRelative(-0.203f, -2.191f, -1.331f, -4.192f, -3.1f, -5.5f);
                startedPath.verticalLineTo(1.5f);
                startedPath.horizontalLineTo(11.0f);
                startedPath.verticalLineTo(6.0f);
                startedPath.curveToRelative(-1.55f, 1.05f, -2.627f, 2.665f, -3.0f, 4.5f);
                startedPath.horizontalLineToRelative(1.0f);
                // These curves trace the dial's inner edge. It starts 6.2 right of the left
                // opening, runs round through the far side and back, and returns near x=9 with the
                // 6.2-wide curve.
                startedPath.curveToRelative(0.744f, -2.817f, 3.286f, -4.785f, 6.2f, -4.8f);
                startedPath.curveToRelative(3.479f, -0.001f, 6.301f, 2.818f, 6.302f, 6.298f);
                startedPath.reflectiveCurveToRelative(-2.818f, 6.301f, -6.298f, 6.302f);
                startedPath.curveToRelative(-0.002f, 0.0f, -0.003f, 0.0f, -0.005f, 0.0f);
                startedPath.curveToRelative(-2.946f, -0.019f, -5.501f, -2.039f, -6.2f, -4.9f);
                startedPath.horizontalLineTo(8.0f);
                startedPath.curveToRelative(0.397f, 1.852f, 1.465f, 3.49f, 3.0f, 4.6f);
                startedPath.verticalLineToRelative(4.5f);
                startedPath.horizontalLineToRelative(8.4f);
                startedPath.verticalLineToRelative(-4.4f);
                startedPath.curveToRelative(1.859f, -1.273f, 3.008f, -3.349f, 3.1f, -5.6f);
                startedPath.horizontalLineTo(23.0f);
                startedPath.verticalLineToRelative(-1.0f);
                startedPath.horizontalLineTo(22.5f);
                startedPath.close();
                // Top strap cut-out. It curves from 18.3,5.5 to 15.1,4.8 and 12.0,5.5, rises 3 to
                // y=2.5, spans 6.4 to x=18.4, drops 3, and steps back to x=18.3.
                startedPath.moveTo(18.3f, 5.5f);
                startedPath.curveToRelative(-0.994f, -0.489f, -2.092f, -0.73f, -3.2f, -0.7f);
                startedPath.curveToRelative(-1.08f, -0.079f, -2.159f, 0.165f, -3.1f, 0.7f);
                startedPath.verticalLineToRelative(-3.0f);
                startedPath.horizontalLineToRelative(6.4f);
                startedPath.verticalLineToRelative(3.0f);
                startedPath.horizontalLineTo(18.3f);
                startedPath.close();
                // Bottom strap cut-out, mirroring the top one. It runs from 18.3,21.5 left to
                // x=12, up 2.8 to y=18.7, curves through 15.2,19.4 to 18.4,18.7, then goes down
                // 2.8 and closes at x=18.3.
                startedPath.moveTo(18.3f, 21.5f);
                startedPath.horizontalLineTo(12.0f);
                startedPath.verticalLineToRelative(-2.8f);
                startedPath.curveToRelative(0.994f, 0.489f, 2.092f, 0.73f, 3.2f, 0.7f);
                startedPath.curveToRelative(1.101f, -0.03f, 2.187f, -0.267f, 3.2f, -0.7f);
                startedPath.verticalLineToRelative(2.8f);
                startedPath.horizontalLineTo(18.3f);
                startedPath.close();
                ImageVectorBuilder.addPath(builder2, startedPath.nodes, 0, solidColor2);
                SolidColor solidColor3 = new SolidColor(Colors.fromArgb(4278190080L));
                ArrayList arrayList = new ArrayList(32);
                // Polyline inside the dial: 15.1,11.5 to 12.2,10.2 to 11.8,11.1 to 15.2,12.6 to
                // 19.6,10.4 to 19.1,9.5, then closed. That gives a bent stroke whose corner sits
                // at 15.1 to 15.2.
                arrayList.add(new MoveTo(15.1f, 11.5f));
                arrayList.add(new RelativeLineTo(-2.9f, -1.3f));
                arrayList.add(new RelativeLineTo(-0.4f, 0.9f));
                arrayList.add(new RelativeLineTo(3.4f, 1.5f));
                arrayList.add(new RelativeLineTo(4.4f, -2.2f));
                arrayList.add(new RelativeLineTo(-0.5f, -0.9f));
                arrayList.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder2, arrayList, 0, solidColor3);
                return builder2.build();
            case 18:
                // Builds Archive as a single path with three subpaths: the back folder with its
                // tab, a slanted front panel, and the folder's inner cut.
                ImageVectorBuilder builder3 = new ImageVectorBuilder("Archive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor4 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush2 = VectorDefaults.defaultBrush;
                PathBuilder pathBuilder2 = new PathBuilder(0, false);
                // Back folder from 18.895,8.316. Up to y=5.158, left to 9.632, slant to the tab
                // corner 7.421,4.105, left to x=1, down 15.789 to y=19.894, right 17.895 to
                // x=18.895, then up to 23,8.316.
                pathBuilder2.moveTo(18.895f, 8.316f);
                pathBuilder2.verticalLineTo(5.158f);
                pathBuilder2.horizontalLineTo(9.632f);
                pathBuilder2.lineTo(7.421f, 4.105f);
                pathBuilder2.horizontalLineTo(1.0f);
                pathBuilder2.verticalLineToRelative(15.789f);
                pathBuilder2.horizontalLineToRelative(17.895f);
                pathBuilder2.lineTo(23.0f, 8.316f);
                pathBuilder2.horizontalLineTo(18.895f);
                pathBuilder2.close();
                // Front panel: from 21.526,9.368 it slants 3.368 left and 9.474 down to
                // 18.158,18.842. Then left to x=2.263, slants back up to 6.052,9.368, and closes
                // along y=9.368.
                pathBuilder2.moveTo(21.526f, 9.368f);
                pathBuilder2.lineToRelative(-3.368f, 9.474f);
                pathBuilder2.horizontalLineTo(2.263f);
                pathBuilder2.lineToRelative(3.789f, -9.474f);
                pathBuilder2.horizontalLineTo(21.526f);
                pathBuilder2.close();
                // Inner cut: from 7.211,5.158 to 9.422,6.211, across to 17.843, and down to
                // y=8.316. Then left to x=5.421, diagonally to 2.053,16.632, and up the x=2.053
                // edge back to y=5.158.
                pathBuilder2.moveTo(7.211f, 5.158f);
                pathBuilder2.lineToRelative(2.211f, 1.053f);
                pathBuilder2.horizontalLineToRelative(8.421f);
                pathBuilder2.verticalLineToRelative(2.105f);
                pathBuilder2.horizontalLineTo(5.421f);
                pathBuilder2.lineToRelative(-3.368f, 8.316f);
                pathBuilder2.verticalLineTo(5.158f);
                pathBuilder2.horizontalLineTo(7.211f);
                pathBuilder2.close();
                // Passes 1 as the third argument, where most icons pass 0. The default
                // check-circle icon also passes 1.
                ImageVectorBuilder.addPath(builder3, pathBuilder2.nodes, 1, solidColor4);
                return builder3.build();
            case 19:
                // Chevron traced from the tip at 12,17.05. It goes to 3.6,7.55 and 4.4,6.95, back
                // down to 12,15.45, then up to 19.6,6.95 and 20.4,7.55, and closes to the tip.
                // That gives a downward V whose stroke is about 1.6 tall at the tip.
                ImageVectorBuilder builder4 = new ImageVectorBuilder("ArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor5 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush3 = VectorDefaults.defaultBrush;
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new MoveTo(12.0f, 17.05f));
                arrayList2.add(new RelativeLineTo(-8.4f, -9.5f));
                arrayList2.add(new RelativeLineTo(0.8f, -0.6f));
                arrayList2.add(new RelativeLineTo(7.6f, 8.5f));
                arrayList2.add(new RelativeLineTo(7.6f, -8.5f));
                arrayList2.add(new RelativeLineTo(0.8f, 0.6f));
                arrayList2.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder4, arrayList2, 0, solidColor5);
                return builder4.build();
            case 20:
                // Smaller chevron of the same form. It runs from the tip at 12,15.3 to 7.6,9.8,
                // 8.4,9.2, 12,13.7, 15.6,9.2 and 16.4,9.8, then closes. Its arms are 4.4 wide
                // instead of 8.4.
                ImageVectorBuilder builder5 = new ImageVectorBuilder("ArrowDownSmall", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor6 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush4 = VectorDefaults.defaultBrush;
                ArrayList arrayList3 = new ArrayList(32);
                arrayList3.add(new MoveTo(12.0f, 15.3f));
                arrayList3.add(new RelativeLineTo(-4.4f, -5.5f));
                arrayList3.add(new RelativeLineTo(0.8f, -0.6f));
                arrayList3.add(new RelativeLineTo(3.6f, 4.5f));
                arrayList3.add(new RelativeLineTo(3.6f, -4.5f));
                arrayList3.add(new RelativeLineTo(0.8f, 0.6f));
                arrayList3.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder5, arrayList3, 0, solidColor6);
                return builder5.build();
            case 21:
                // Right arrow in one closed polygon. It starts at the lower barb 14.718,15.941,
                // steps to 14.031,15.189, and meets the shaft at 16.932,12.542.
                ImageVectorBuilder builder6 = new ImageVectorBuilder("ArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor7 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush5 = VectorDefaults.defaultBrush;
                PathBuilder pathBuilder3 = new PathBuilder(0, false);
                pathBuilder3.moveTo(14.718f, 15.941f);
                pathBuilder3.lineToRelative(-0.687f, -0.752f);
                pathBuilder3.lineToRelative(2.901f, -2.647f);
                // The shaft runs left to x=5.0, then 1.019 up. The next step goes 11.952 right, to
                // 16.952,11.523, which ends the shaft's top edge slightly further right than its
                // bottom edge began.
                pathBuilder3.lineToRelative(-11.932f, -0.001f);
                pathBuilder3.lineToRelative(0.0f, -1.019f);
                pathBuilder3.lineToRelative(11.952f, 0.001f);
                // Upper barb: to 14.027,8.805, then 14.722,8.059, and on to the point at
                // 19.0,12.036. The close returns to the lower barb.
                pathBuilder3.lineToRelative(-2.925f, -2.718f);
                pathBuilder3.lineToRelative(0.695f, -0.746f);
                pathBuilder3.lineToRelative(4.278f, 3.977f);
                pathBuilder3.close();
                ImageVectorBuilder.addPath(builder6, pathBuilder3.nodes, 0, solidColor7);
                return builder6.build();
            case 22:
                // Builds Attachment as one closed outline of a bent clip. It uses only relative
                // and absolute lines and cubic curves, with no second subpath.
                ImageVectorBuilder builder7 = new ImageVectorBuilder("Attachment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor8 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush6 = VectorDefaults.defaultBrush;
                PathBuilder startedPath2 = PathShortcuts.startPath(20.113f, 3.3f);
                startedPath2.curveToRelative(-1.8f, -1.7f, -4.6f, -1.7f, -6.4f, 0.0f);
                startedPath2.lineToRelative(-11.1f, 10.9f);
                startedPath2.lineToRelative(0.7f, 0.7f);
                startedPath2.lineTo(14.413f, 4.0f);
                startedPath2.curveToRelative(1.4f, -1.4f, 3.6f, -1.4f, 5.0f, 0.0f);
                startedPath2.curveToRelative(1.4f, 1.3f, 1.4f, 3.5f, 0.1f, 4.8f);
                startedPath2.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, -0.1f, 0.1f);
                startedPath2.lineToRelative(-11.6f, 11.4f);
                startedPath2.curveToRelative(-0.9f, 0.9f, -2.3f, 0.9f, -3.2f, 0.0f);
                startedPath2.reflectiveCurveToRelative(-0.9f, -2.3f, 0.0f, -3.1f);
                // Zero-length relative lines like this one add a node without moving the pen.
                startedPath2.lineToRelative(0.0f, 0.0f);
                startedPath2.lineToRelative(10.8f, -10.7f);
                startedPath2.lineToRelative(0.1f, -0.1f);
                startedPath2.curveToRelative(0.5f, -0.5f, 1.2f, -0.5f, 1.7f, 0.0f);
                startedPath2.curveToRelative(0.2f, 0.2f, 0.3f, 0.5f, 0.3f, 0.8f);
                startedPath2.reflectiveCurveToRelative(-0.1f, 0.6f, -0.4f, 0.8f);
                startedPath2.lineToRelative(-5.7f, 5.7f);
                startedPath2.lineToRelative(0.7f, 0.7f);
                startedPath2.lineToRelative(5.8f, -5.7f);
                startedPath2.curveToRelative(0.8f, -0.8f, 0.9f, -2.2f, 0.0f, -3.0f);
                startedPath2.lineToRelative(0.0f, 0.0f);
                startedPath2.curveToRelative(-0.8f, -0.8f, -2.2f, -0.8f, -3.0f, 0.0f);
                startedPath2.lineToRelative(-11.1f, 10.8f);
                startedPath2.curveToRelative(-1.3f, 1.2f, -1.3f, 3.3f, 0.0f, 4.5f);
                startedPath2.lineToRelative(0.0f, 0.0f);
                startedPath2.curveToRelative(1.3f, 1.3f, 3.3f, 1.3f, 4.6f, 0.0f);
                startedPath2.lineToRelative(11.7f, -11.4f);
                // The final absolute curve and line both end at 20.113,3.3, the point the outline
                // started from, before close.
                startedPath2.curveTo(21.812f, 7.9f, 21.812f, 5.1f, 20.113f, 3.3f);
                startedPath2.lineTo(20.113f, 3.3f);
                startedPath2.close();
                ImageVectorBuilder.addPath(builder7, startedPath2.nodes, 0, solidColor8);
                return builder7.build();
            case 23:
                // Builds Auction from two paths: the hammer as one PathBuilder with four subpaths,
                // then a separate base bar.
                ImageVectorBuilder builder8 = new ImageVectorBuilder("Auction", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor9 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush7 = VectorDefaults.defaultBrush;
                PathBuilder pathBuilder4 = new PathBuilder(0, false);
                // The hammer outline starts at 20.85,12.15 and zigzags in 0.7 steps around the
                // head. The handle runs from 10.95,12.15 down-left by 7.8 on each axis to
                // 3.15,19.95, crosses 0.7 to 3.85,20.65, and returns by 7.8 to 11.65,12.85.
                pathBuilder4.moveTo(20.85f, 12.15f);
                pathBuilder4.lineToRelative(-1.4f, -1.4f);
                pathBuilder4.lineToRelative(0.7f, -0.7f);
                pathBuilder4.lineToRelative(-0.7f, -0.7f);
                pathBuilder4.lineToRelative(-0.7f, 0.7f);
                pathBuilder4.lineToRelative(-4.9f, -5.0f);
                pathBuilder4.lineToRelative(0.7f, -0.7f);
                pathBuilder4.lineToRelative(-0.7f, -0.7f);
                pathBuilder4.lineToRelative(-0.7f, 0.7f);
                pathBuilder4.lineToRelative(-1.4f, -1.4f);
                pathBuilder4.lineToRelative(-5.0f, 5.0f);
                pathBuilder4.lineToRelative(1.4f, 1.4f);
                pathBuilder4.lineToRelative(-0.7f, 0.7f);
                pathBuilder4.lineToRelative(0.7f, 0.7f);
                pathBuilder4.lineToRelative(0.7f, -0.7f);
                pathBuilder4.lineToRelative(2.1f, 2.1f);
                pathBuilder4.lineToRelative(-7.8f, 7.8f);
                pathBuilder4.lineToRelative(0.7f, 0.7f);
                pathBuilder4.lineToRelative(7.8f, -7.8f);
                pathBuilder4.lineToRelative(2.1f, 2.1f);
                pathBuilder4.lineToRelative(-0.7f, 0.7f);
                pathBuilder4.lineToRelative(0.7f, 0.7f);
                pathBuilder4.lineToRelative(0.7f, -0.7f);
                // The last two arguments repeat this subpath's starting point 20.85,12.15. Each
                // later finishSubpath call likewise repeats the point of the moveTo before it.
                PathShortcuts.finishSubpath(pathBuilder4, 1.4f, 1.4f, 20.85f, 12.15f);
                // Three smaller subpaths inside the head follow: one starting at 8.15,7.95, one at
                // 9.55,9.35 and one at 18.75,11.45.
                pathBuilder4.moveTo(8.15f, 7.95f);
                pathBuilder4.lineToRelative(3.5f, -3.5f);
                pathBuilder4.lineToRelative(0.8f, 0.6f);
                PathShortcuts.finishSubpath(pathBuilder4, -3.6f, 3.6f, 8.15f, 7.95f);
                pathBuilder4.moveTo(9.55f, 9.35f);
                pathBuilder4.lineToRelative(3.5f, -3.5f);
                pathBuilder4.lineToRelative(4.9f, 4.9f);
                PathShortcuts.finishSubpath(pathBuilder4, -3.5f, 3.5f, 9.55f, 9.35f);
                pathBuilder4.moveTo(18.75f, 11.45f);
                pathBuilder4.lineToRelative(0.7f, 0.7f);
                pathBuilder4.lineToRelative(-3.5f, 3.5f);
                PathShortcuts.finishSubpath(pathBuilder4, -0.7f, -0.7f, 18.75f, 11.45f);
                ImageVectorBuilder.addPath(builder8, pathBuilder4.nodes, 0, solidColor9);
                SolidColor solidColor10 = new SolidColor(Colors.fromArgb(4278190080L));
                ArrayList arrayList4 = new ArrayList(32);
                // Base bar: from 12.05,20.05 across 8 to x=20.05, down 1, and back. This is an 8
                // by 1 rectangle under the hammer.
                arrayList4.add(new MoveTo(12.05f, 20.05f));
                arrayList4.add(new RelativeHorizontalTo(8.0f));
                arrayList4.add(new RelativeVerticalTo(1.0f));
                arrayList4.add(new RelativeHorizontalTo(-8.0f));
                arrayList4.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder8, arrayList4, 0, solidColor10);
                return builder8.build();
            case 24:
                // Builds AuthenticityGuarantee: two text bars, then one path holding a frame, a
                // seal circle, ribbon tails and an inner frame.
                ImageVectorBuilder builder9 = new ImageVectorBuilder("AuthenticityGuarantee", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor11 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush8 = VectorDefaults.defaultBrush;
                ArrayList arrayList5 = new ArrayList(32);
                // Text bars start at y=6 and y=9. They are 16 and 8 long and each 1 tall, both
                // starting at x=4.
                arrayList5.add(new MoveTo(4.0f, 6.0f));
                arrayList5.add(new RelativeHorizontalTo(16.0f));
                arrayList5.add(new RelativeVerticalTo(1.0f));
                arrayList5.add(new RelativeHorizontalTo(-16.0f));
                Close close = Close.INSTANCE;
                arrayList5.add(close);
                ImageVectorBuilder.addPath(builder9, arrayList5, 0, solidColor11);
                SolidColor solidColor12 = new SolidColor(Colors.fromArgb(4278190080L));
                ArrayList arrayList6 = new ArrayList(32);
                arrayList6.add(new MoveTo(4.0f, 9.0f));
                arrayList6.add(new RelativeHorizontalTo(8.0f));
                arrayList6.add(new RelativeVerticalTo(1.0f));
                arrayList6.add(new RelativeHorizontalTo(-8.0f));
                arrayList6.add(close);
                ImageVectorBuilder.addPath(builder9, arrayList6, 0, solidColor12);
                SolidColor solidColor13 = new SolidColor(Colors.fromArgb(4278190080L));
                PathBuilder pathBuilder5 = new PathBuilder(0, false);
                // Outer frame: from 23,2 left to x=1, down to y=17, and right 13.3 to x=14.3. It
                // then goes down to the ribbon point 12,21.9, zigzags across the ribbon ends at
                // 17,19.7 and 22,22, goes up to 19.7,17, and closes along x=23.
                pathBuilder5.moveTo(23.0f, 2.0f);
                pathBuilder5.horizontalLineTo(1.0f);
                pathBuilder5.verticalLineToRelative(15.0f);
                pathBuilder5.horizontalLineToRelative(13.3f);
                pathBuilder5.lineTo(12.0f, 21.9f);
                pathBuilder5.lineToRelative(5.0f, -2.2f);
                pathBuilder5.lineToRelative(5.0f, 2.3f);
                pathBuilder5.lineToRelative(-2.3f, -5.0f);
                pathBuilder5.horizontalLineTo(23.0f);
                pathBuilder5.verticalLineTo(2.0f);
                pathBuilder5.close();
                // Seal circle of radius 3 centred at 17,12.3. It runs from 17,15.3 to 14,12.3,
                // 17,9.3 and 20,12.3, then the absolute curve returns to 17,15.3.
                pathBuilder5.moveTo(17.0f, 15.3f);
                pathBuilder5.curveToRelative(-1.7f, 0.0f, -3.0f, -1.3f, -3.0f, -3.0f);
                pathBuilder5.reflectiveCurveToRelative(1.3f, -3.0f, 3.0f, -3.0f);
                pathBuilder5.reflectiveCurveToRelative(3.0f, 1.3f, 3.0f, 3.0f);
                pathBuilder5.reflectiveCurveTo(18.7f, 15.3f, 17.0f, 15.3f);
                pathBuilder5.close();
                // Ribbon tail area below the seal. It runs from 17,18.6 out to 14.1,19.9, up to
                // 15.9,16.2, and across a shallow curve to 18.2,16.2. It then goes down to 20,20
                // and back.
                pathBuilder5.moveTo(17.0f, 18.6f);
                pathBuilder5.lineToRelative(-2.9f, 1.3f);
                pathBuilder5.lineToRelative(1.8f, -3.7f);
                pathBuilder5.curveToRelative(0.4f, 0.1f, 0.7f, 0.2f, 1.1f, 0.2f);
                pathBuilder5.reflectiveCurveToRelative(0.8f, -0.1f, 1.2f, -0.2f);
                pathBuilder5.lineTo(20.0f, 20.0f);
                pathBuilder5.lineTo(17.0f, 18.6f);
                pathBuilder5.close();
                // Inner frame one unit inside the outer one: x 2 to 22, y 3 to 16. Its lower edge
                // is broken where the seal's 4-unit-radius ring meets it, between x=14.8 and about
                // x=19.1.
                pathBuilder5.moveTo(22.0f, 16.0f);
                pathBuilder5.horizontalLineToRelative(-2.8f);
                pathBuilder5.lineToRelative(-0.1f, -0.3f);
                pathBuilder5.curveToRelative(1.1f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
                pathBuilder5.curveToRelative(0.0f, -2.2f, -1.8f, -4.0f, -4.0f, -4.0f);
                pathBuilder5.reflectiveCurveToRelative(-4.0f, 1.8f, -4.0f, 4.0f);
                pathBuilder5.curveToRelative(0.0f, 1.4f, 0.8f, 2.7f, 1.9f, 3.4f);
                pathBuilder5.lineTo(14.8f, 16.0f);
                pathBuilder5.horizontalLineTo(2.0f);
                pathBuilder5.verticalLineTo(3.0f);
                pathBuilder5.horizontalLineToRelative(20.0f);
                pathBuilder5.verticalLineTo(16.0f);
                pathBuilder5.close();
                ImageVectorBuilder.addPath(builder9, pathBuilder5.nodes, 0, solidColor13);
                return builder9.build();
            case 25:
                // Left chevron traced from 16.45,20.4. It goes to the tip 6.95,12.0, up to
                // 16.45,3.6 and 17.05,4.4, in to 8.55,12.0, out to 17.05,19.6, and closes.
                ImageVectorBuilder builder10 = new ImageVectorBuilder("Back", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor14 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush9 = VectorDefaults.defaultBrush;
                ArrayList arrayList7 = new ArrayList(32);
                arrayList7.add(new MoveTo(16.45f, 20.4f));
                arrayList7.add(new RelativeLineTo(-9.5f, -8.4f));
                arrayList7.add(new RelativeLineTo(9.5f, -8.4f));
                arrayList7.add(new RelativeLineTo(0.6f, 0.8f));
                arrayList7.add(new RelativeLineTo(-8.5f, 7.6f));
                arrayList7.add(new RelativeLineTo(8.5f, 7.6f));
                arrayList7.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder10, arrayList7, 0, solidColor14);
                return builder10.build();
            case 26:
                // Builds BuyersProtection. Both of its paths use a fill value that differs from
                // the one every other icon in this class uses.
                ImageVectorBuilder builder11 = new ImageVectorBuilder("BuyersProtection", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor15 = new SolidColor(Colors.fromArgb(4280525148L));
                Brush brush10 = VectorDefaults.defaultBrush;
                ArrayList arrayList8 = new ArrayList(32);
                // Check mark: 11.3,14.55 to 8.2,12.05 to 8.8,11.25 to 11.2,13.15 to 15.8,7.85 to
                // 16.5,8.45, then closed.
                arrayList8.add(new MoveTo(11.3f, 14.55f));
                arrayList8.add(new RelativeLineTo(-3.1f, -2.5f));
                arrayList8.add(new RelativeLineTo(0.6f, -0.8f));
                arrayList8.add(new RelativeLineTo(2.4f, 1.9f));
                arrayList8.add(new RelativeLineTo(4.6f, -5.3f));
                arrayList8.add(new RelativeLineTo(0.7f, 0.6f));
                arrayList8.add(Close.INSTANCE);
                ImageVectorBuilder.addPath(builder11, arrayList8, 0, solidColor15);
                SolidColor solidColor16 = new SolidColor(Colors.fromArgb(4280525148L));
                PathBuilder pathBuilder6 = new PathBuilder(0, false);
                // Inner shield edge from 12,3.05, running 7 right and 1.2 down to 19,4.25, then
                // down 10.2 and through curves to the bottom point. It ends with a lineTo back to
                // its start rather than close, and the next moveTo begins the outer edge.
                pathBuilder6.moveTo(12.0f, 3.05f);
                pathBuilder6.lineToRelative(7.0f, 1.2f);
                pathBuilder6.verticalLineToRelative(10.2f);
                pathBuilder6.curveToRelative(-0.1f, 0.8f, -0.4f, 1.5f, -1.0f, 2.1f);
                pathBuilder6.curveToRelative(-0.8f, 0.9f, -1.7f, 1.7f, -2.8f, 2.4f);
                pathBuilder6.curveToRelative(-1.1f, 0.7f, -2.2f, 1.4f, -3.4f, 2.0f);
                pathBuilder6.curveToRelative(-1.2f, -0.6f, -2.3f, -1.3f, -3.4f, -2.0f);
                pathBuilder6.curveToRelative(-1.0f, -0.7f, -1.9f, -1.5f, -2.7f, -2.4f);
                pathBuilder6.curveToRelative(-0.5f, -0.6f, -0.8f, -1.3f, -0.8f, -2.1f);
                pathBuilder6.verticalLineTo(4.25f);
                pathBuilder6.lineTo(12.0f, 3.05f);
                // Outer shield edge one unit further out. It runs from 12,2.05 to 4,3.45, down 11
                // to y=14.45, curves round the bottom and back up the right side to 20,14.45, then
                // up and to the start, where close ends the path.
                pathBuilder6.moveTo(12.0f, 2.05f);
                pathBuilder6.lineToRelative(-8.0f, 1.4f);
                pathBuilder6.verticalLineToRelative(11.0f);
                pathBuilder6.curveToRelative(0.0f, 1.0f, 0.4f, 2.0f, 1.1f, 2.7f);
                pathBuilder6.curveToRelative(0.8f, 1.0f, 1.8f, 1.9f, 2.9f, 2.6f);
                pathBuilder6.curveToRelative(1.2f, 0.8f, 2.5f, 1.6f, 3.9f, 2.2f);
                pathBuilder6.curveToRelative(1.4f, -0.6f, 2.7f, -1.4f, 3.9f, -2.2f);
                pathBuilder6.curveToRelative(1.1f, -0.7f, 2.1f, -1.6f, 3.0f, -2.6f);
                pathBuilder6.curveToRelative(0.7f, -0.7f, 1.2f, -1.7f, 1.2f, -2.7f);
                pathBuilder6.verticalLineToRelative(-11.0f);
                pathBuilder6.lineTo(12.0f, 2.05f);
                pathBuilder6.close();
                ImageVectorBuilder.addPath(builder11, pathBuilder6.nodes, 0, solidColor16);
                return builder11.build();
            case 27:
                // Builds Calendar from one frame path and three row bars.
                ImageVectorBuilder builder12 = new ImageVectorBuilder("Calendar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor17 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush11 = VectorDefaults.defaultBrush;
                PathBuilder pathBuilder7 = new PathBuilder(0, false);
                // Outer frame: x 2 to 22, y 5 to 21. Two ring tabs rise to y=3, one spanning x 5
                // to 6 and one spanning x 18 to 19.
                pathBuilder7.moveTo(22.0f, 5.0f);
                pathBuilder7.horizontalLineToRelative(-3.0f);
                pathBuilder7.verticalLineTo(3.0f);
                pathBuilder7.horizontalLineToRelative(-1.0f);
                pathBuilder7.verticalLineToRelative(2.0f);
                pathBuilder7.horizontalLineTo(6.0f);
                pathBuilder7.verticalLineTo(3.0f);
                pathBuilder7.horizontalLineTo(5.0f);
                pathBuilder7.verticalLineToRelative(2.0f);
                pathBuilder7.horizontalLineTo(2.0f);
                pathBuilder7.verticalLineToRelative(16.0f);
                pathBuilder7.horizontalLineToRelative(20.0f);
                pathBuilder7.verticalLineTo(5.0f);
                pathBuilder7.close();
                // Header band: y 6 to 8 across x 3 to 21, with 1-unit notches below the ring tabs
                // at x 5 to 6 and 18 to 19.
                pathBuilder7.moveTo(3.0f, 6.0f);
                pathBuilder7.horizontalLineToRelative(2.0f);
                pathBuilder7.verticalLineToRelative(1.0f);
                pathBuilder7.horizontalLineToRelative(1.0f);
                pathBuilder7.verticalLineTo(6.0f);
                pathBuilder7.horizontalLineToRelative(12.0f);
                pathBuilder7.verticalLineToRelative(1.0f);
                pathBuilder7.horizontalLineToRelative(1.0f);
                pathBuilder7.verticalLineTo(6.0f);
                pathBuilder7.horizontalLineToRelative(2.0f);
                pathBuilder7.verticalLineToRelative(2.0f);
                pathBuilder7.horizontalLineTo(3.0f);
                pathBuilder7.verticalLineTo(6.0f);
                pathBuilder7.close();
                // Body area: x 3 to 21, y 9 to 20.
                pathBuilder7.moveTo(21.0f, 20.0f);
                pathBuilder7.horizontalLineTo(3.0f);
                pathBuilder7.verticalLineTo(9.0f);
                pathBuilder7.horizontalLineToRelative(18.0f);
                pathBuilder7.verticalLineTo(20.0f);
                pathBuilder7.close();
                ImageVectorBuilder.addPath(builder12, pathBuilder7.nodes, 0, solidColor17);
                SolidColor solidColor18 = new SolidColor(Colors.fromArgb(4278190080L));
                ArrayList arrayList9 = new ArrayList(32);
                // Row bars at y=11, 14 and 17, each 1 tall and starting at x=5. Their lengths are
                // 14, 9 and 12, so the first ends at x=19.
                arrayList9.add(new MoveTo(5.0f, 11.0f));
                arrayList9.add(new RelativeHorizontalTo(14.0f));
                arrayList9.add(new RelativeVerticalTo(1.0f));
                arrayList9.add(new RelativeHorizontalTo(-14.0f));
                // The same Close instance ends all three bar lists.
                Close close2 = Close.INSTANCE;
                arrayList9.add(close2);
                ImageVectorBuilder.addPath(builder12, arrayList9, 0, solidColor18);
                SolidColor solidColor19 = new SolidColor(Colors.fromArgb(4278190080L));
                ArrayList arrayList10 = new ArrayList(32);
                arrayList10.add(new MoveTo(5.0f, 14.0f));
                arrayList10.add(new RelativeHorizontalTo(9.0f));
                arrayList10.add(new RelativeVerticalTo(1.0f));
                arrayList10.add(new RelativeHorizontalTo(-9.0f));
                arrayList10.add(close2);
                ImageVectorBuilder.addPath(builder12, arrayList10, 0, solidColor19);
                SolidColor solidColor20 = new SolidColor(Colors.fromArgb(4278190080L));
                ArrayList arrayList11 = new ArrayList(32);
                arrayList11.add(new MoveTo(5.0f, 17.0f));
                arrayList11.add(new RelativeHorizontalTo(12.0f));
                arrayList11.add(new RelativeVerticalTo(1.0f));
                arrayList11.add(new RelativeHorizontalTo(-12.0f));
                arrayList11.add(close2);
                ImageVectorBuilder.addPath(builder12, arrayList11, 0, solidColor20);
                return builder12.build();
            case 28:
                // Chat is built in buildChatIcon rather than inline; its result is returned
                // unchanged.
                return buildChatIcon();
            default:
                // Default branch: any index not matched above, including negatives and values over
                // 28, returns CheckCircleInverse.
                ImageVectorBuilder builder13 = new ImageVectorBuilder("CheckCircleInverse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor21 = new SolidColor(Colors.fromArgb(4278190080L));
                Brush brush12 = VectorDefaults.defaultBrush;
                PathBuilder startedPath3 = PathShortcuts.startPath(12.0f, 1.0f);
                // Circle of radius 11 centred at 12,12, drawn as four cubic quarter-arcs from
                // 12,1. The control offset 6.075 is 11 times the usual 0.5523 factor for
                // approximating a quarter circle with a cubic.
                startedPath3.curveTo(5.925f, 1.0f, 1.0f, 5.925f, 1.0f, 12.0f);
                startedPath3.curveToRelative(0.0f, 6.075f, 4.925f, 11.0f, 11.0f, 11.0f);
                startedPath3.curveToRelative(6.075f, 0.0f, 11.0f, -4.925f, 11.0f, -11.0f);
                startedPath3.curveTo(23.0f, 5.925f, 18.075f, 1.0f, 12.0f, 1.0f);
                startedPath3.close();
                // Check mark: 11.194,16.595 to 6.672,11.927 to 7.549,11.077 to 11.096,14.738 to
                // 16.407,7.957. It then takes absolute lines to 17.37,8.71 and back to the start.
                startedPath3.moveTo(11.194f, 16.595f);
                startedPath3.lineToRelative(-4.522f, -4.668f);
                startedPath3.lineToRelative(0.877f, -0.85f);
                startedPath3.lineToRelative(3.547f, 3.661f);
                startedPath3.lineToRelative(5.311f, -6.781f);
                startedPath3.lineTo(17.37f, 8.71f);
                startedPath3.lineTo(11.194f, 16.595f);
                startedPath3.close();
                // Passes 1 as the third argument, as Archive does, while the other icons pass 0.
                ImageVectorBuilder.addPath(builder13, startedPath3.nodes, 1, solidColor21);
                return builder13.build();
        }
    }
}
