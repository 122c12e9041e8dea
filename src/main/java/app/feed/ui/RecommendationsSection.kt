/*
 * Draws the recommendations header row: a weighted title, a clickable toggle icon tinted by the
 * selected flag, and a clickable icon painted from a resource id. RecommendationsSection serves as
 * the composable content of the surface built in articleFormatSwitch. It stores its four values
 * and reads them on every invoke. Each clickable remembers its own MutableInteractionSource. The
 * toggle's handler is wrapped in a remembered ClickAction, rebuilt only when composer.g(onClick)
 * is true or nothing is stored yet.
 */
package app.feed.ui

import p0.g
import androidx.compose.ui.graphics.vector.ImageVector
import F.ComposeUtil
import T3.InteractionSources
import U0.a0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.common.WindowSizePresets
import c0.k0_2
import androidx.compose.ui.Modifier
import com.branerix.mobile.feature.mychrono.MyChronoAction
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.viewcontroller.ClickAction
import app.ui.icons.CachedN10
import app.theme2.C24Colors
import app.theme2.C24Themes
import app.theme2.ContentColorLocal
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.theme2.Typography
import app.theme2.TypographyLocal
import app.executors2.ResourceIcons
import app.ui.gestures.Strings
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Content of the recommendations header: title, the toggle icon and the article format icon.
 */
class RecommendationsSection(
    onClick: Function0<*>,
    selected: Boolean,
    onShowAll: MyChronoAction,
    iconResId: Int,
) : Function2<Any?, Any?, Any?> {

    @JvmField
    val onClick: Function0<*> = onClick

    @JvmField
    val selected: Boolean = selected

    @JvmField
    val onShowAll: Function0<*> = onShowAll

    /**
     * Turned into a painter through ResourceIcons.painter on every invoke. The value comes from
     * articleFormatSwitch's mapping of display-format ordinals.
     */
    @JvmField
    val iconResId: Int = iconResId

    /**
     * The first argument must be the Composer, and o1 carries the changed flags as a Number.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // When the low flag bits equal 2 and composer.skipping holds, only composer.skipToGroupEnd() runs and no
        // header content is emitted.
        if (((o1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val dimensLocal = SpacingLocal.LocalDimens
            // The row gets horizontal padding from contentPadding and vertical padding from
            // itemPadding, both read from LocalDimens.
            val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                modifier,
                (composer.consume(dimensLocal) as Dimens).contentPadding,
                (composer.consume(dimensLocal) as Dimens).itemPadding,
            )
            val verticalAlignment = Alignment.CenterVertically
            // Row layout node
            composer.startReplaceableGroup(693286680)
            val measurePolicy = k0_2.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val content = a0_2.materializerOf(rowModifier)
            // The row node may only be emitted when composer.applier is an Applier; otherwise invalidApplier() runs
            // and a NullPointerException is thrown before any node is touched.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
            p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
            val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
            // The key hash is written on the composer.inserting path or when the stored value differs from
            // compositeKeyHash, so an unchanged hash costs no write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                app.compose.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            app.compose.ComposeOutlines.materialize(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
            if (!(1.0f > 0.0)) {
                val message = Strings.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The title carries a LayoutWeightElement with fill set to true, so it takes the row
            // width left over by the two icons that follow it.
            val weightElement = LayoutWeightElement(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), true)
            val translations = composer.consume(WindowSizePresets.LocalTranslations) as Translations
            android.support.v4.media.session.a_2.q(
                translations.translate("startPage.recommendations"), weightElement, 0L, 0L, null, null,
                null, 0L, null, 5, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyLocal.LocalTypography) as Typography).sectionTitle, composer, 0, 0, 65020,
            )
            val toggleIcon = CachedN10.toggleIcon.value as ImageVector
            val toggleModifier = androidx.compose.foundation.layout.a_2.padding(
                modifier,
                (composer.consume(dimensLocal) as Dimens).contentPadding,
                0.0f,
                2,
            )
            composer.startReplaceableGroup(-109313978)
            val rememberedSource = composer.rememberedValue()
            val empty = Composer.Empty
            // A new interaction source is created only when the slot is empty. Otherwise the
            // remembered one is reused, so its state survives recomposition.
            val toggleInteractionSource =
                (if (rememberedSource === empty) InteractionSources.createAndRemember(composer) else rememberedSource) as MutableInteractionSource
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-109310210)
            val toggle = onClick
            val toggleChanged = composer.g(toggle)
            var rememberedToggle = composer.rememberedValue()
            // Rebuilt when composer.g(onClick) is true or on first composition. Otherwise the
            // clickable keeps the same handler instance.
            if (toggleChanged || rememberedToggle === empty) {
                rememberedToggle = ClickAction(14, toggle)
                composer.updateRememberedValue(rememberedToggle)
            }
            val onToggle = rememberedToggle as Function0<*>
            composer.endReplaceableGroup()
            val clickableToggle = androidx.compose.foundation.a_2.clickable(
                toggleModifier, toggleInteractionSource, null, false, null, onToggle, 28,
            )
            val tint: Long
            // Each branch passes its own key to composer.startReplaceableGroup, and both share the composer.endReplaceableGroup()
            // below, so the two colour reads stay apart.
            if (selected) {
                composer.startReplaceableGroup(-109307384)
                tint = (composer.consume(C24Themes.LocalColors) as C24Colors).accent()
            } else {
                composer.startReplaceableGroup(-109306234)
                tint = (composer.consume(ContentColorLocal.LocalContentColor) as Color).a
            }
            composer.endReplaceableGroup()
            // The toggle icon gets no content description, the padded clickable modifier and the
            // tint chosen above.
            ComposeUtil.renderIcon(toggleIcon, null, clickableToggle, tint, 0.0f, composer, 48, 16)
            composer.startReplaceableGroup(-109300634)
            // The format icon has its own group key and its own interaction source, so its
            // clickable does not share one with the toggle.
            val rememberedFormatSource = composer.rememberedValue()
            val formatInteractionSource =
                (if (rememberedFormatSource === empty) InteractionSources.createAndRemember(composer) else rememberedFormatSource) as MutableInteractionSource
            composer.endReplaceableGroup()
            // onShowAll is passed directly rather than wrapped in a remembered ClickAction, and
            // this modifier has no padding.
            val clickableFormat = androidx.compose.foundation.a_2.clickable(
                modifier, formatInteractionSource, null, false, null, onShowAll, 28,
            )
            ComposeUtil.renderResourceIcon(
                ResourceIcons.painter(iconResId, composer), null, clickableFormat, 0L, 0.0f, composer, 56, 24,
            )
            // Closes the row node and its groups. This belongs only on this branch, because the
            // skipping branch opens none.
            app.compose.ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
        }
        return Unit
    }
}
