/*
 * Renders one of seven composable bodies, chosen by caseIndex, and casts the four invoke arguments
 * and the stored target and callback to the types that case expects. Cases 0 and 6 and the default
 * case act as pager page content keyed by the page index. Cases 1 to 3 follow the Compose
 * change-flag protocol and may skip their body. Cases 4 and 5 emit a Column layout node inline
 * under the target modifier. Each branch opens and closes replaceable groups with its own fixed
 * keys, so branches don't share slot state, and every path that doesn't throw returns Unit.
 */
package app.lifecycle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp
import app.camera.capture.ComposeUi
import app.messenger.OutgoingAttachment
import app.chat.theme.ColorsHolder
import app.layout.ComposeNodeSetters
import app.messenger.contracts.CategoryOverview
import app.messenger.contracts.DefaultState
import app.messenger.contracts.ListingEventDetail
import app.messenger.contracts.NormeVioState
import app.model.shared.NormeVioType
import app.prefs.UiCallback
import app.questionnaire.FeedbackState
import app.questionnaire.SurveyState
import app.questionnaire.ThankYou
import app.registration.ChangeHandlerFunction
import app.report.ActionLambda
import app.report.ReportOfferState
import app.settings.Language
import app.support.ActionDispatcher
import app.support2.SupportContent
import app.survey2.SurveyRenderer
import app.theme2.C24Themes
import app.theme2.Dimens
import app.theme2.TypographyLocals
import app.translations.Translations
import app.ui.cards.CardComponents
import app.ui.components.AppComponents
import app.ui.components.SliderComponents2
import app.ui.components.StateColors12
import app.ui.components.TranslatedLambda
import app.ui.compose.ContentLambda
import app.ui.composables.ComposeComponentsKt
import app.ui.gestures.ComposeIllegalStateBuilder
import app.ui.helpers.ComposeUtilKt
import app.ui.labels.LabelLambda
import app.ui.text.TextComposables
import com.branerix.mobile.model.domain.Message
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.invalidApplier

/**
 * target and callback are untyped, and each case casts them to what it needs, so a renderer built
 * with a caseIndex and mismatched objects fails with ClassCastException only when it is invoked.
 */
class ContentRenderer(
    val target: Any,
    val caseIndex: Int,
    val callback: Any
) : Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseIndex) {
            // Page content for a pager, where the page index selects a NormeVioType section.
            0 -> {
                val f = p1 as PagerScope
                val intValue = p2 as Int
                val everyComposer = p3 as Composer
                // intValue is the page index and must be a valid NormeVioType ordinal,
                // otherwise values() throws.
                val section = NormeVioType.values()[intValue]
                val st = target as NormeVioState
                // Only the first section gets a click handler, and only when the owned overview
                // state is a CategoryOverview or equals ListingEventDetail or DefaultState; in
                // every other case at stays null and the card gets no handler.
                val at = when (section.ordinal) {
                    0 -> {
                        val ifCategory = st.ownedOverviewState
                        if (ifCategory is CategoryOverview || ifCategory == ListingEventDetail || ifCategory == DefaultState) {
                            val cb = callback as (Any) -> Unit
                            UiCallback(cb, 1, st)
                        } else null
                    }
                    1 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                val backgroundDimmed = P.e_2.a(1, Color.copy(0.1f, NormeVioColors.statusColor(section, everyComposer)))
                val content = x0.f_2.composableLambda(everyComposer, -2002136262, ContentLambda(section, st, at, 2))
                // The card receives the handler at, the background built from the section's status
                // color and the content lambda; the trailing integers are passed as fixed flags.
                CardComponents.dropDownMenuPlaceholder(null, at, false, false, null, 0L, 0L, 0f, 0L, backgroundDimmed, null, content, everyComposer, 12582912, 48, 1405)
                return Unit
            }
            1 -> {
                val f = p1 as ColumnScope
                val thm = p2 as ColorsHolder
                val everyComposer = p3 as Composer
                val changed = p4 as Int
                var dirty = changed
                // When the caller hasn't already set a slot, the composer is asked: the first
                // argument's slot records 4 for changed or 2 for unchanged, and the second
                // argument's slot records 32 or 16.
                if ((changed and 0xe) == 0) {
                    dirty = (if (everyComposer.changed(f)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (everyComposer.changed(thm)) 32 else 16)
                }
                // The body is skipped only when the masked flags equal 146 and the composer is
                // skipping. For example, with changed 0 and neither argument changed, dirty is 2
                // or 16 = 18, the masked value is 18, and the body still runs.
                if ((dirty and 0x2db) == 146 && everyComposer.skipping) {
                    everyComposer.skipToGroupEnd()
                } else {
                    val attachment = target as OutgoingAttachment
                    // In the flag word, f's bits are forwarded in the low slot, thm's bits are
                    // shifted left by 12 from the 0x70 slot into 0x70000 to match thm's sixth
                    // position, and 0x1040 is ORed in as constant flags.
                    ComposeUtilKt.renderAttachmentMessage(
                        f,
                        attachment.attachments,
                        callback as (Any) -> Unit,
                        attachment.timestamp,
                        attachment.status,
                        thm,
                        attachment.state,
                        null,
                        null,
                        null,
                        everyComposer,
                        dirty and 0xe or 0x1040 or (dirty shl 12 and 0x70000),
                        448
                    )
                }
                return Unit
            }
            2 -> {
                val pos = p1 as Float
                val area = p2 as Boolean
                val everyComposer = p3 as Composer
                val changed = p4 as Int
                var dirty = changed
                // This uses the same change-flag steps as case 1, applied to the slider position
                // and the area flag.
                if ((changed and 0xe) == 0) {
                    dirty = (if (everyComposer.changed(pos)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (everyComposer.changed(area)) 32 else 16)
                }
                // For example, with changed 0, pos changed and area unchanged, dirty is 4 or 16 =
                // 20, and 20 and 0x2db gives 16, not 146, so the tooltip is drawn.
                if ((dirty and 0x2db) == 146 && everyComposer.skipping) {
                    everyComposer.skipToGroupEnd()
                } else {
                    // Shifting by 3 moves each argument's flags one 3-bit slot up, matching pos
                    // and area as the tooltip's second and third parameters. For dirty 20, shifted
                    // is 160, and the flag word is 32 or 128 or 0x30000.
                    val shifted = dirty shl 3
                    val cb = callback as (Any) -> Unit
                    SliderComponents2.tooltip(null, pos, area, target as StateColors12, cb, everyComposer, shifted and 0x70 or 0x30000 or (shifted and 0x380))
                }
                return Unit
            }
            3 -> {
                val f = p1 as ColumnScope
                val fn = p2 as () -> Unit
                val everyComposer = p3 as Composer
                val changed = p4 as Int
                // Only the second argument, fn, is checked, by instance identity; 32 marks it
                // changed and 16 unchanged.
                val dirty = if ((changed and 0x70) == 0) changed or (if (everyComposer.changedInstance(fn)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && everyComposer.skipping) {
                    everyComposer.skipToGroupEnd()
                } else {
                    val offer = target as ReportOfferState
                    var index = 0
                    for (item in offer.reportReasons) {
                        // i is the zero-based position of the reason, and it is captured in that
                        // reason's click handler.
                        val i = index++
                        val reason = item
                        val label = x0.f_2.composableLambda(everyComposer, 1227885413, LabelLambda(reason, 13))
                        everyComposer.startReplaceableGroup(1961962904)
                        val cb = callback as (Any) -> Unit
                        // The remembered handler is rebuilt when the callback, the index or fn
                        // changed; (dirty and 0x70) == 32 is fn's changed flag from above.
                        val b2 = everyComposer.changed(cb) or everyComposer.changed(i) or ((dirty and 0x70) == 32)
                        var handle = everyComposer.rememberedValue()
                        // Composer.Empty means nothing has been remembered at this slot yet, as on
                        // the first composition.
                        if (b2 || handle == Composer.Empty) {
                            // The callback must also be a ChangeHandlerFunction, or this cast
                            // throws.
                            val handler = cb as ChangeHandlerFunction
                            val wrapped = ActionLambda(handler, i, fn)
                            everyComposer.updateRememberedValue(wrapped)
                            handle = wrapped
                        }
                        everyComposer.endReplaceableGroup()
                        AppComponents.dropDownItem(label, handle as () -> Unit, null, null, null, false, null, null, everyComposer, 6)
                    }
                }
                return Unit
            }
            4 -> {
                val f = p1 as AnimatedContentScope
                val likely = p2 as Boolean
                val everyComposer = p3 as Composer
                val mod = Modifier
                // When likely is true, the branch emits a Column of message texts; when false, it
                // emits a full-width Spacer. The distinct group keys keep the two branches' slot
                // state apart.
                if (likely) {
                    everyComposer.startReplaceableGroup(1231599792)
                    // Column node emitted inline with the target modifier
                    everyComposer.startReplaceableGroup(-483455358)
                    val measurer = columnMeasurePolicy(Arrangement.Top, Alignment.Start, everyComposer)
                    everyComposer.startReplaceableGroup(-1323940314)
                    val hash = everyComposer.compoundKeyHash
                    val locals = everyComposer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    // target must be a Modifier, and it becomes the Column's own modifier.
                    val materializer = modifierMaterializerOf(target as Modifier)
                    if (everyComposer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    everyComposer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (everyComposer.inserting) {
                        everyComposer.createNode(factory)
                    } else {
                        everyComposer.useNode()
                    }
                    p0.p_2.set(measurer, ComposeUiNode.SetMeasurePolicy, everyComposer)
                    p0.p_2.set(locals, ComposeUiNode.SetResolvedCompositionLocals, everyComposer)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is written only on insert or when the remembered value
                    // differs from it.
                    if (everyComposer.inserting || everyComposer.rememberedValue() != hash) {
                        ComposeNodeSetters.updateCompositeKeyHash(hash, everyComposer, hash, setHash)
                    }
                    ComposeNodeSetters.materialize(0, materializer, SkippableUpdater(everyComposer), everyComposer, 2058660585)
                    everyComposer.startReplaceableGroup(-1395331570)
                    // callback must be a State holding a list of Message. Reading value during
                    // composition makes this block recompose when that state changes.
                    val items = (callback as State<*>).value as List<Message>
                    for (message in items) {
                        // Each text gets top padding from the small spacing's extra value and the
                        // theme's muted color, and is drawn at 16 sp.
                        val pl = mod.padding(top = (everyComposer.consume(Dimens.spaceSmall)).extra)
                        val ch = (everyComposer.consume(C24Themes.schemeLocal)).mutedState
                        TextComposables.renderOptionalMessage(message.text, pl, ch, 0L, null, null, null, 0L, null, 0, 16.sp, 0, false, 0, null, null, null, everyComposer, 0, 6, 130040)
                    }
                    // Closes the node, then the two groups opened above, in reverse order of
                    // opening.
                    ComposeNodeSetters.endNode(everyComposer, false, false, true, false)
                    everyComposer.endReplaceableGroup()
                    everyComposer.endReplaceableGroup()
                } else {
                    everyComposer.startReplaceableGroup(1231999599)
                    Spacer(mod.fillMaxWidth(1.0f), everyComposer, 6)
                    everyComposer.endReplaceableGroup()
                }
                return Unit
            }
            5 -> {
                // Builds a Column of survey content under the target modifier, and the survey
                // state decides whether it shows feedback or thank-you content.
                val f = p1 as AnimatedContentScope
                val state4 = p2 as SurveyState
                val everyComposer = p3 as Composer
                // Column node emitted inline with the target modifier
                everyComposer.startReplaceableGroup(-483455358)
                val measurer = columnMeasurePolicy(Arrangement.Top, Alignment.Start, everyComposer)
                everyComposer.startReplaceableGroup(-1323940314)
                val hash = everyComposer.compoundKeyHash
                val locals = everyComposer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(target as Modifier)
                if (everyComposer.applier !is Applier<*>) {
                    invalidApplier()
                }
                everyComposer.startReusableNode()
                if (everyComposer.inserting) {
                    everyComposer.createNode(factory)
                } else {
                    everyComposer.useNode()
                }
                p0.p_2.set(measurer, ComposeUiNode.SetMeasurePolicy, everyComposer)
                p0.p_2.set(locals, ComposeUiNode.SetResolvedCompositionLocals, everyComposer)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (everyComposer.inserting || everyComposer.rememberedValue() != hash) {
                    ComposeNodeSetters.updateCompositeKeyHash(hash, everyComposer, hash, setHash)
                }
                ComposeNodeSetters.materialize(0, materializer, SkippableUpdater(everyComposer), everyComposer, 2058660585)
                val tmp = state4 is FeedbackState
                val mod0 = Modifier
                if (tmp) {
                    // The feedback branch shows the question text in title typography, the
                    // question body, a divider and a submit button that is enabled only when
                    // isEnabled returns true.
                    everyComposer.startReplaceableGroup(-1148481657)
                    val state = state4 as FeedbackState
                    val t = state.question().text
                    val color = (everyComposer.consume(TypographyLocals.typography)).title
                    android.support.v4.media.session.a_2.q(t, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, color, everyComposer, 0, 0, 65534)
                    val cb = callback as (Any) -> Unit
                    SurveyRenderer.renderSurveyQuestion(state, cb, everyComposer, 0)
                    val pd5 = mod0.height((everyComposer.consume(Dimens.spaceSmall)).section)
                    ComposeUtilKt.renderToggleDivider(pd5, everyComposer)
                    val tmp0 = (everyComposer.consume(Translations.local)).translate("feedback.submit")
                    val but1 = state.isEnabled()
                    val res = HorizontalAlignElement(Alignment.CenterHorizontally).fillMaxWidth(1.0f)
                    everyComposer.startReplaceableGroup(-1699597685)
                    // The submit action is remembered and is rebuilt only when the callback
                    // changes.
                    val ncb = everyComposer.changed(cb)
                    var nev = everyComposer.rememberedValue()
                    if (ncb || nev == Composer.Empty) {
                        val action = ActionDispatcher(cb, 10)
                        everyComposer.updateRememberedValue(action)
                        nev = action
                    }
                    everyComposer.endReplaceableGroup()
                    ComposeUi.submitButton(tmp0, nev as () -> Unit, res, but1, false, null, everyComposer, 0, 48)
                    everyComposer.endReplaceableGroup()
                } else {
                    // Thank-you content is padded at the top by the small spacing's large value
                    // and spans the full width.
                    val is1 = state4 is ThankYou
                    if (is1) {
                        everyComposer.startReplaceableGroup(-1147632598)
                        val m = mod0.padding(top = (everyComposer.consume(Dimens.spaceSmall)).large).fillMaxWidth(1.0f)
                        SurveyRenderer.renderSurveyScreen(m, everyComposer, 0)
                        everyComposer.endReplaceableGroup()
                    } else {
                        // Any other SurveyState throws, so the Column is completed only for
                        // FeedbackState and ThankYou.
                        throw ComposeIllegalStateBuilder.build(-1699617797, everyComposer, false)
                    }
                }
                // Closes the Column node for both rendered branches; the throwing branch never
                // reaches this line.
                ComposeNodeSetters.endNode(everyComposer, false, true, false, false)
                return Unit
            }
            6 -> {
                val p = p1 as PagerScope
                val intValue = p2 as Int
                val everyComposer = p3 as Composer
                val msg = target as SupportContent
                val lambda = callback as (Any) -> Unit
                // Page 0 shows the primary benefits and page 1 the secondary ones; any other index
                // emits only an empty group, leaving the page blank. In both cases the callback
                // must also be a TranslatedLambda.
                if (intValue == 0) {
                    everyComposer.startReplaceableGroup(-1486796172)
                    ComposeComponentsKt.supportBenefits(msg, lambda as TranslatedLambda, null, everyComposer, 8)
                    everyComposer.endReplaceableGroup()
                } else if (intValue == 1) {
                    everyComposer.startReplaceableGroup(-1486791941)
                    ComposeComponentsKt.supportBenefitsSecondary(msg, lambda as TranslatedLambda, null, everyComposer, 8)
                    everyComposer.endReplaceableGroup()
                } else {
                    everyComposer.startReplaceableGroup(1154227293)
                    everyComposer.endReplaceableGroup()
                }
                return Unit
            }
            else -> {
                val pp = p1 as PagerScope
                val intValue = p2 as Int
                val everyComposer = p3 as Composer
                // Language.entries[intValue] throws for an index outside the entries. Ordinal 0
                // renders target and ordinal 1 renders callback, each invoked as (Composer, Int)
                // -> Unit with 0, and any further language throws.
                val lang = Language.entries[intValue]
                val o = lang.ordinal
                if (o == 0) {
                    everyComposer.startReplaceableGroup(553169707)
                    val renderer: (Composer, Int) -> Unit = target as (Composer, Int) -> Unit
                    renderer(everyComposer, 0)
                    everyComposer.endReplaceableGroup()
                } else if (o == 1) {
                    everyComposer.startReplaceableGroup(553171277)
                    val second: (Composer, Int) -> Unit = callback as (Composer, Int) -> Unit
                    second(everyComposer, 0)
                    everyComposer.endReplaceableGroup()
                } else {
                    throw ComposeIllegalStateBuilder.build(553168408, everyComposer, false)
                }
                return Unit
            }
        }
    }
}
