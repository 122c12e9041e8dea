/*
 * Shows a dealer's top-level badges as a clickable row of icons and, after a click, a bottom sheet
 * with the badge list. dealerBadgeIcons filters the given badges to level 3 ones of a known type
 * and remembers the result per badges value. It then emits a row with one icon per badge, taken
 * from iconPainter. A Boolean MutableState decides whether the sheet is shown; the click and
 * dismiss actions are remembered StateToggle instances over that state. Composer groups must be
 * started and ended in matching order, and each exit registers a SectionRestart scope.
 */
package app.obdevik

import p0.g
import U0.a0_2
import app.layout.ComposeNodeSetters
import app.outline.OutlinedCalls
import app.sections.SectionRestart
import app.state.InitialStateFactory
import app.state.StateToggle
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.translation.TranslationGroups
import app.ui.common.TranslationLocal
import app.ui.sheet.BottomSheets
import c0.k0_2
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

object DealerBadges {

    /**
     * Clickable row of icons for the level 3 badges of a known type; a click opens a
     * bottom sheet listing all badges. Nothing is shown when no such badge exists.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dealerBadgeIcons(changed: Int, modifier: Modifier, badges: List<*>, composer: Composer) {
        composer.startRestartGroup(1552322116)
        // showSheet is read as a Boolean further down. It is created here and shared by the click
        // action, the dismiss action and the sheet check.
        val showSheet = h.a_2.z(arrayOf<Any>(), null, null, InitialStateFactory(17), composer, 6) as MutableState
        composer.startReplaceableGroup(290741936)
        val badgesChanged = composer.g(badges)
        var cached = composer.rememberedValue()
        val empty = Composer.Empty
        // The filtered list is remembered keyed on badges, so it is rebuilt only when badges changes
        // and reused on other recompositions of this slot.
        if (badgesChanged || cached === empty) {
            // Keeps only badges at Level3 whose type is not Unknown, in input order. For example,
            // [Level3 Punctuality, Level2 FastShipper, Level3 Unknown] becomes [Level3
            // Punctuality]. Each item must be an ObdaLia.DealerBadge, or the cast throws.
            val list = ArrayList<Any?>()
            for (item in badges) {
                val badge = item as ObdaLia.DealerBadge
                if (badge.level == ObdaLia.DealerBadge.Level.Level3) {
                    val type = ObdaLia.DealerBadge.Type.Unknown
                    if (badge.type != type) {
                        list.add(item)
                    }
                }
            }
            composer.updateRememberedValue(list)
            cached = list
        }
        val shownBadges = cached as List<*>
        composer.endReplaceableGroup()
        // With nothing to show, the restart group is closed at once and the function returns, so
        // neither the row nor the sheet is emitted. The restart scope gets SectionRestart variant
        // 1 here, instead of the variant 2 used at the normal end.
        if (shownBadges.isEmpty()) {
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(SectionRestart(modifier, badges, changed, 1))
            }
            return
        }
        composer.startReplaceableGroup(290749242)
        val stateChanged = composer.g(showSheet)
        var openAction = composer.rememberedValue()
        // The click action is built on the first composition or when the check on showSheet
        // reports a change; otherwise the remembered instance is reused.
        if (stateChanged || openAction === empty) {
            openAction = StateToggle(showSheet, 17)
            composer.updateRememberedValue(openAction)
        }
        val onClick = openAction as Function0<Unit>
        composer.endReplaceableGroup()
        // The caller's modifier is made clickable, so a tap anywhere on the row runs onClick.
        val rowModifier = androidx.compose.foundation.a_2.clickable(modifier, false, null, onClick, 7)
        val spacing = (composer.consume(SpacingLocal.LocalDimens) as Dimens).badgeSpacing
        // Icons are spaced horizontally by the badgeSpacing of the current Dimens.
        val arrangement = c0.i_2(spacing, false, null)
        composer.startReplaceableGroup(693286680)
        val measurePolicy = k0_2.rowMeasurePolicy(arrangement, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = W0.i_2.Constructor
        val content = a0_2.materializerOf(rowModifier)
        // Without an Applier, invalidApplier is called and the throw stops composition before the
        // row node is emitted.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
        p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        // The key hash is written only when inserting or when the remembered value no longer
        // matches.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeNodeSetters.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeNodeSetters.startContent(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
        composer.startReplaceableGroup(-43996383)
        // The filter removed Unknown types, so iconPainter gets only the five types it maps to a
        // painter. The null check still guards the draw call, and the group around it is started
        // and ended for every badge.
        for (badge in shownBadges as List<ObdaLia.DealerBadge>) {
            val painter = iconPainter(badge.type, composer)
            composer.startReplaceableGroup(-43994657)
            if (painter != null) {
                a.a_2.m(painter, "", null, null, null, 0.0f, null, composer, 56, 124)
            }
            composer.endReplaceableGroup()
        }
        ComposeNodeSetters.endNodeGroups(composer, false, false, true, false)
        composer.endReplaceableGroup()
        // The sheet is composed only while showSheet holds true.
        if (showSheet.value as Boolean) {
            // The title text comes from the key detail-page.tabs.awards.
            val title = TranslationGroups.translate(composer.consume(TranslationLocal.LocalTranslations) as Translations, "<this>", "detail-page.tabs.awards", composer, 290762231)
            val sheetStateChanged = composer.g(showSheet)
            var closeAction = composer.rememberedValue()
            // The dismiss action follows the same remember rule as the click action, using
            // StateToggle variant 18 instead of 17.
            if (sheetStateChanged || closeAction === empty) {
                closeAction = StateToggle(showSheet, 18)
                composer.updateRememberedValue(closeAction)
            }
            val onDismiss = closeAction as Function0<Unit>
            composer.endReplaceableGroup()
            // The sheet content is DealerBadgesContent over the unfiltered badges list, so it
            // receives badges of every level and type, not just the ones shown as icons.
            BottomSheets.bottomSheet(onDismiss, null, title, false, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                x0.f_2.composableLambda(composer, -1543628621, DealerBadgesContent(badges)), composer, 0, 3072, 8186)
        }
        // On the normal exit, the restart scope gets the same modifier, badges and changed as this
        // call.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(SectionRestart(modifier, badges, changed, 2))
        }
    }

    /** Icon for a badge type, in a variant picked by the flag of the outlined group helper; none for unknown types. */
    @JvmStatic
    fun iconPainter(type: ObdaLia.DealerBadge.Type, composer: Composer): Painter? {
        // This outer group encloses the whole when and is closed just before the return.
        composer.startReplaceableGroup(-466836242)
        val painter: Painter?
        when (type) {
            ObdaLia.DealerBadge.Type.Punctuality -> {
                val groupKey: Int
                val drawable: Int
                // For each known type, the Boolean from this check picks one of two group keys and
                // one of two drawables, which groupedPainter turns into the painter. The branch
                // then ends two replaceable groups of its own.
                if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1133407648, -953552127, composer)) {
                    groupKey = 1745814283
                    drawable = 2131231458
                } else {
                    groupKey = 1745817026
                    drawable = 2131231457
                }
                painter = ComposeNodeSetters.groupedPainter(composer, groupKey, drawable, composer, false)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            ObdaLia.DealerBadge.Type.Communicator -> {
                val groupKey: Int
                val drawable: Int
                if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1133404862, 147792353, composer)) {
                    groupKey = -1493666142
                    drawable = 2131231466
                } else {
                    groupKey = -1493663335
                    drawable = 2131231465
                }
                painter = ComposeNodeSetters.groupedPainter(composer, groupKey, drawable, composer, false)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            ObdaLia.DealerBadge.Type.PowerSeller -> {
                val groupKey: Int
                val drawable: Int
                if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1133402049, 2061983311, composer)) {
                    groupKey = 921673922
                    drawable = 2131231474
                } else {
                    groupKey = 921676633
                    drawable = 2131231473
                }
                painter = ComposeNodeSetters.groupedPainter(composer, groupKey, drawable, composer, false)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            ObdaLia.DealerBadge.Type.FastShipper -> {
                val groupKey: Int
                val drawable: Int
                if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1133399323, -2007092159, composer)) {
                    groupKey = 454722530
                    drawable = 2131231450
                } else {
                    groupKey = 454725465
                    drawable = 2131231449
                }
                painter = ComposeNodeSetters.groupedPainter(composer, groupKey, drawable, composer, false)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            ObdaLia.DealerBadge.Type.TrustedSeller -> {
                val groupKey: Int
                val drawable: Int
                if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1133396352, 1469174017, composer)) {
                    groupKey = 58249850
                    drawable = 2131231476
                } else {
                    groupKey = 58252561
                    drawable = 2131231475
                }
                painter = ComposeNodeSetters.groupedPainter(composer, groupKey, drawable, composer, false)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Unknown opens and closes an empty group and yields null, so callers must handle a
            // missing painter.
            ObdaLia.DealerBadge.Type.Unknown -> {
                composer.startReplaceableGroup(-775479599)
                composer.endReplaceableGroup()
                painter = null
            }
            else -> throw OutlinedCalls.unexpectedBranch(-1133409684, composer, false)
        }
        composer.endReplaceableGroup()
        return painter
    }
}
