/*
 * Composes one page of a three-page empty state, where the page index picks an image and one
 * translated headline and description. It emits a box with a column inside, creating each node on
 * first composition and reusing it later, then draws the image and two text blocks through
 * TextRowLambda. Both blocks get the full headline or description list and the same textMeasurer,
 * so each takes its line count from all three pages' texts rather than only the shown one.
 */
package app.lambdas

import app.theme2.Dimens
import app.theme2.ModifierStyles
import app.theme2.Shapes
import app.theme2.ShapesLocal
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

object EmptyStatePager : Mb.o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only the type of p1 is checked; the value is not used afterwards.
        p1 as g0.w_2
        // Index into the three-entry lists below; a value outside 0 to 2 throws
        // IndexOutOfBoundsException at imageIds[page].
        val page = (p2 as Number).toInt()
        val composer = p3 as Composer
        (p4 as Number).toInt()
        val translationsLocal = WindowSizePresets.small
        // Entry n of headlines, descriptions and the image ids all belong to the same page, so
        // their order must match.
        val headlines = zb.x_2.j(
            (composer.consume(translationsLocal) as Translations).translate("watch-collection.empty-state.logged-out.1.headline"),
            (composer.consume(translationsLocal) as Translations).translate("watch-collection.empty-state.logged-out.2.headline"),
            (composer.consume(translationsLocal) as Translations).translate("watch-collection.empty-state.logged-out.3.headline")
        )
        val descriptions = zb.x_2.j(
            (composer.consume(translationsLocal) as Translations).translate("watch-collection.empty-state.logged-out.1.description"),
            (composer.consume(translationsLocal) as Translations).translate("watch-collection.empty-state.logged-out.2.description"),
            (composer.consume(translationsLocal) as Translations).translate("watch-collection.empty-state.logged-out.3.description")
        )
        // Built from headlines.size and shared by both text blocks below.
        val textMeasurer = i5.d_2.N(headlines.size, 0, composer)
        val modifier = Modifier
        val fillModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f)
        val alignment = Alignment.Center
        composer.startReplaceableGroup(733328855)
        val boxMeasurePolicy = c0.s_2.rememberBoxMeasurePolicy(alignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap
        val constructor = W0.i_2.Constructor
        val boxUpdate = U0.a0_2.materializerOf(fillModifier)
        // Computed once and checked again before the column node is emitted.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // composer.inserting decides whether the node is created through constructor or the existing one
        // is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = W0.i_2.SetMeasurePolicy
        p0.p_2.set(boxMeasurePolicy, setMeasurePolicy, composer)
        val setLocalMap = W0.i_2.SetResolvedCompositionLocals
        p0.p_2.set(boxLocalMap, setLocalMap, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        // The key hash is written on first insertion and afterwards only when it differs from the
        // remembered value, so unchanged passes skip the write.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            B7.W_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        B7.W_2.t(0, boxUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // The column becomes the box's child because the box node is still open at this point.
        val columnModifier = ModifierStyles.pageContent(modifier)
        val horizontalAlignment = Alignment.CenterHorizontally
        composer.startReplaceableGroup(-483455358)
        // Children are stacked from the top and centred horizontally.
        val columnMeasurePolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnUpdate = U0.a0_2.materializerOf(columnModifier)
        if (!hasApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        p0.p_2.set(columnMeasurePolicy, setMeasurePolicy, composer)
        p0.p_2.set(columnLocalMap, setLocalMap, composer)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            B7.W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        B7.W_2.t(0, columnUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
        composer.startReplaceableGroup(-457029127)
        // The id list is built on the first pass only and read back from the remembered slot
        // afterwards.
        var pageRes = composer.rememberedValue()
        if (pageRes === Composer.Empty) {
            // drawable resource ids of the three page images
            pageRes = zb.x_2.j(2131231825, 2131231826, 2131231827)
            composer.updateRememberedValue(pageRes)
        }
        val imageIds = pageRes as List<*>
        composer.endReplaceableGroup()
        // Picks the image for this page, so page must be 0, 1 or 2.
        val painter = la.b_2.J((imageIds[page] as Number).toInt(), composer)
        val spacingLocal = SpacingLocal.local
        // The image modifier starts from plain Modifier with Dimens.spacing, the constants -10 and
        // 256, and Shapes.imageShape.
        za.m0_2.d(
            painter,
            a.a_2.M(androidx.compose.foundation.layout.d_2.size(android.support.v4.media.session.a_2.l0(androidx.compose.foundation.layout.a_2.padding(modifier, 0.0f, (composer.consume(spacingLocal) as Dimens).spacing, 1), -10.0f), 256.0f), (composer.consume(ShapesLocal.local) as Shapes).imageShape),
            composer,
            56
        )
        // Headline block: TextRowLambda kind 0 with the full headlines list, this page and the
        // shared measurer.
        za.m0_2.BoxWithConstraints(androidx.compose.foundation.layout.a_2.padding(modifier, (B7.W_2.e(modifier, (composer.consume(spacingLocal) as Dimens).largeSpacing, composer, spacingLocal) as Dimens).spacing, 0.0f, 2), null, false, x0.f_2.composableLambda(composer, 1059241789, TextRowLambda(headlines, page, textMeasurer, 0)), composer, 3072, 6)
        // Description block: kind 1 selects the description style; page and measurer are the same
        // as the headline's.
        za.m0_2.BoxWithConstraints(androidx.compose.foundation.layout.a_2.padding(modifier, (B7.W_2.e(modifier, (composer.consume(spacingLocal) as Dimens).spacing, composer, spacingLocal) as Dimens).spacing, 0.0f, 2), null, false, x0.f_2.composableLambda(composer, -758903130, TextRowLambda(descriptions, page, textMeasurer, 1)), composer, 3072, 6)
        B7.W_2.x(composer, false, true, false, false)
        B7.W_2.x(composer, false, true, false, false)
        return Unit
    }
}
