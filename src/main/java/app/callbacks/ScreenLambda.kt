/*
 * A single three-argument content slot serves many unrelated screens: the integer kind picks which
 * piece of Compose UI, or which composable value producer, runs, and captured supplies the one
 * object that piece needs, cast to the type that branch expects. Each call receives a receiver or
 * input value in p1, the Composer in p2 and the caller's changed bitmask in p3. Most branches emit
 * UI and return Unit, while kinds 0, 9, 10, 11, 17 and 21 return a computed value instead: a
 * label, formatted money, a country name or a Modifier. The larger branches are moved into private
 * helpers that keep the same argument layout and skip rules.
 */
package app.callbacks

import accordion.ExpandableGroup
import accordion.InfoMessage
import actions.ActionButtons
import addwatch.ZeroValueState
import addwatchstate.Failure
import addwatchstate.Loading
import addwatchstate.ScreenState
import addwatchstate.Success
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import animation.AnimateAsState
import animation.AnimationSpecs
import animation.Easings
import app.bottomsheet.SheetController
import buttons.ButtonComposables
import app.checkout.ButtonConfig
import collectionfilter.CollectionFilter
import collections.Lists
import collections.SingletonLists
import collectionstate.ActionState
import collectionstate.DetailState
import collectionstate.StateAlt
import collectionstate.StateDefault
import com.branerix.mobile.feature.explore.youtube.ValidationAction
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.feature.mychrono.AccountValidationHandler
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import com.branerix.mobile.feature.mychrono.MyChronoController
import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.model.api.response.NormeVioItemDto
import com.branerix.mobile.model.domain.MessengerFilter
import com.branerix.mobile.model.domain.TranslationFallbackKt
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.Translations2
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import common.ScrollbarDrawer
import common.ScrollbarVisibilityEffect
import common.TranslationsKt
import app.ui7.ComposeHelpers
import composable.ComposableLambdaKt
import app.checkout.infobox.ConditionInfo
import conditionui.ConditionComposables
import app.lambdas.ConsentWidgets
import app.communication.work.DismissAction
import drawing.CustomColorDrawer
import app.screens.ScreenContentLambda
import flows.Stores
import app.ui.components2.ComposeScreensKt
import graphics.ColorUtils
import graphics.Shapes
import groups.GroupErrors
import icons.AddIcon
import icons.CollectionIcon
import infos.InfoState
import app.jalnora.ActionInvoker
import java.math.BigDecimal
import java.util.Locale
import kotlin.Pair
import kotlin.Unit
import lambdas.ContentSlot
import layoutnodes.NodeHelpers
import layouts.Arrangement
import layouts.BoxLayout
import layouts.BoxScope
import layouts.ButtonScope
import layouts.ColumnLayout
import layouts.ColumnScope
import layouts.PaddingValues
import messages.CommonComposables
import app.messenger.OutgoingText
import modifiers.Alignment
import modifiers.Modifier
import money.MoneyFormatting
import node.NodeOperations
import notices.InfoMessages
import outlined.OutlinedCalls
import app.clock.ReserveNotificationComposables
import app.clock.ReserveNotificationViewModel
import app.clock.TimedItem
import runtime.Applier
import runtime.Composer
import runtime.ComposerKt
import runtime.MutableState
import runtime.RuntimeKt
import runtime.RuntimeMarker
import runtime.SkippableUpdater
import screens.ScreenComposables
import scroll.RememberedState
import sell.SellAction
import sell.SellLambdas
import app.seller.SellerDetailsViewState
import sellercallbacks.SellerLambda
import sheetactions.ActionExploreLambda
import app.ui.components.DraggableAnchorsState
import styleguide.FormState
import styleguide.SwipeToDismissComposables
import styleguide.SwitchColors
import styleguide.SwitchDefaults
import app.search.SuggestionsState
import app.questionnaire.SurveyState
import swipe.SwipeLambdas
import app.compose.tabs.TabPosition
import tabs.RouteItem
import theme.Colors
import theme.ColorsKt
import app.theme2.Dimens
import theme.DimensKt
import app.theme2.Typography
import theme.TypographyKt
import uilayout.LayoutKt
import units.Dp
import vectors.ImageVector
import app.checkout.address.ViewModelCallbackAdapter
import visibility.AnimatedVisibilityScope
import normevio.ChartEntries
import normevio.ChartEntry
import normevio.ChartValueType
import app.model.shared.CountryDto
import app.model.shared.MoneyDto
import app.model.shared.PriceChartDataDto
import p0.end

/**
 * Pairs one captured object with a kind selector. Both are fixed at construction, so an instance
 * runs the same branch every time it is invoked. Whoever builds it must pass a captured value of
 * the type that kind casts to, or invoke fails with a cast exception on its first call.
 */
class ScreenLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : ContentSlot {

    /**
     * Dispatches on kind. Branches that take a tracked parameter merge the caller's bits with
     * composer.changed and test against 91. Branches that track none test the raw mask against 81.
     * In both cases an unchanged call on a skipping composer jumps straight to the group end. Any
     * kind value outside the listed cases falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The bare Modifier companion, used as the start of most modifier chains below.
        val modifier = Modifier
        when (kind) {
            19 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                var dirtyFlags = rawMask
                // The composer is asked only when the caller left bits 1 to 3 empty. A result of 4
                // records that padding changed since the last composition, and 2 records that it
                // is the same.
                if ((rawMask and 14) == 0) {
                    dirtyFlags = rawMask or if (composer.changed(padding)) 4 else 2
                }
                // Worked example: with rawMask 16 and an unchanged padding, dirtyFlags becomes 18,
                // and 18 and 91 gives 18, so a skipping composer skips the body. If padding
                // changed, 20 and 91 gives 16 and the body runs again. A force bit of 1 also gives
                // a value other than 18, so the body runs.
                if ((dirtyFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The scaffold padding from p1 is applied first, and the further modifier is
                    // chained onto it afterwards.
                    val m = androidx.compose.foundation.layout.a_2.padding(modifier, padding)
                        .then(androidx.compose.foundation.layout.d_2.c)
                    // Everything from here to endNode must run in the same order on every
                    // composition, because the composer matches groups by position and by these
                    // keys.
                    composer.startReplaceableGroup(733328855)
                    val b = BoxLayout.boxMeasurePolicy(Alignment.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // Box layout node
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val factory = NodeOperations.factory
                    val content = LayoutKt.materializerOf(m)
                    // Checks the applier before any node is created. If it is not an Applier,
                    // invalidApplier is called, and the throw after it makes sure control never
                    // goes on into node creation.
                    if (composer.applier !is Applier<*>) {
                        RuntimeKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On the first composition (inserting), a fresh layout node is built from
                    // factory. On later compositions, the node already stored at this slot is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the current composition locals are pushed into the
                    // node through the matching setters from NodeOperations.
                    RuntimeKt.updateNode(b, NodeOperations.setMeasurePolicy, composer)
                    RuntimeKt.updateNode(locals, NodeOperations.setCompositionLocalMap, composer)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs, so an unchanged recomposition does not repeat the
                    // write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeHelpers.materialize(0, content, SkippableUpdater(composer), composer, 2058660585)
                    // z drives the whole box. Its screenState picks which of the three contents
                    // renders, and its formState feeds the form in the Success case.
                    val z = captured as ZeroValueState
                    // Both flows are observed before the branch. The subscriptions therefore
                    // happen in every screen state, and the form value is already at hand when
                    // Success is reached.
                    val fo = Stores.observe(z.screenState, composer)
                    val fo2 = Stores.observe(z.formState, composer)
                    // Loading, Failure and Success each open a group with its own key, so moving
                    // between states replaces the whole inner subtree. Any other ScreenState
                    // subtype reaches noBranch, and its result is thrown.
                    val state0 = fo.value as ScreenState
                    when (state0) {
                        is Loading -> {
                            composer.startReplaceableGroup(356827039)
                            CommonComposables.loadingIndicator(0, 1, null, composer)
                            composer.end(false)
                        }
                        is Failure -> {
                            composer.startReplaceableGroup(356829919)
                            // The error content is a ScreenContentLambda of kind 28 holding the
                            // Failure itself, so that inner content has the failed state
                            // available.
                            ButtonComposables.errorState(null, null, ComposableLambdaKt.composableLambda(composer, 709798825, ScreenContentLambda(state0, 28)), composer, 384, 3)
                            composer.end(false)
                        }
                        is Success -> {
                            composer.startReplaceableGroup(-1822889569)
                            // Each callback is a bound reference to a method of z, named by the
                            // string arguments. onFormUpdate takes the new form state, as its
                            // descriptor shows. The submit callback and the two tracking callbacks
                            // take no arguments. Input in the form therefore flows back into the
                            // same ZeroValueState whose flows are observed above.
                            ComposeScreensKt.formScreen(state0, fo2.value as FormState, SellerLambda(1, z, ZeroValueState::class.java, "onFormUpdate", "onFormUpdate(Lcom/branerix/mobile/styleguide/component/C24FormState;)V", 0, 27), ViewModelCallbackAdapter(0, z, ZeroValueState::class.java, "onFormSubmit", "onFormSubmit()V", 0, 25), ViewModelCallbackAdapter(0, z, ZeroValueState::class.java, "trackRequiredDataWatchInfoClick", "trackRequiredDataWatchInfoClick()V", 0, 26), ViewModelCallbackAdapter(0, z, ZeroValueState::class.java, "trackRequiredDataEstimatedWorthInfoClick", "trackRequiredDataEstimatedWorthInfoClick()V", 0, 27), composer, 8 or ((NormeVioAddItemFormRequest.`$stable` or 8) shl 3))
                            composer.end(false)
                        }
                        else -> throw GroupErrors.noBranch(356824857, composer, false)
                    }
                    NodeHelpers.endNode(composer, false, true, false, false)
                }
                return Unit
            }
            // Larger kinds are handed to private helpers that take the same three arguments, and
            // their results are returned unchanged.
            27 -> return sellScreenContent(p1, p2, p3)
            26 -> return accordionContent(p1, p2, p3)
            20 -> {
                val hc = p1 as ButtonScope
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                // No parameter change is tracked here, so the raw mask is tested against 81. A
                // value of 16 lets a skipping composer bail out, while a set force bit (1) or bit
                // 64 keeps it composing.
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val a = SwipeLambdas.background
                    // Kind 20 renders the swipe background for the captured DraggableAnchorsState,
                    // passing the fixed background content from SwipeLambdas.
                    SwipeToDismissComposables.swipeBackground(captured as DraggableAnchorsState, a, composer, 48)
                }
                return Unit
            }
            15 -> {
                val controller = p1 as SheetController
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                var dirtyFlags = rawMask
                if ((rawMask and 14) == 0) {
                    // Same change rule as kind 19, applied to the sheet controller: 4 if it
                    // changed, 2 if not.
                    dirtyFlags = rawMask or if (composer.changed(controller)) 4 else 2
                }
                if ((dirtyFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 15 shows the seller's description as HTML info content under the
                    // translated info title.
                    val m = (captured as SellerDetailsViewState).sellerDetails.description
                    val lang = Translations2.infoTitle(composer.consume(TranslationsKt.LocalTranslations) as Translations)
                    composer.startReplaceableGroup(988278289)
                    // Reuses the change bit computed above instead of asking the composer again.
                    // The DismissAction is rebuilt only when the controller changed or nothing was
                    // remembered yet, so the callback keeps the same identity across
                    // recompositions with the same controller.
                    val changed = (dirtyFlags and 14) == 4
                    var cb = composer.rememberedValue()
                    if (changed || cb == ComposerKt.Empty) {
                        cb = DismissAction(controller, 3)
                        composer.updateRememberedValue(cb)
                    }
                    composer.end(false)
                    ComposeHelpers.htmlInfoContent(m, lang, cb as Function0<Unit>, composer, 0)
                }
                return Unit
            }
            14 -> {
                val controller = p1 as SheetController
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                var dirtyFlags = rawMask
                if ((rawMask and 14) == 0) {
                    // The same rule written with the condition negated: an unchanged controller
                    // gives 2, a changed one gives 4.
                    dirtyFlags = rawMask or if (!composer.changed(controller)) 2 else 4
                }
                if ((dirtyFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 14 reads the current value of the view model's state flow on each
                    // composition and renders it as a TimedItem. The ActionInvoker passed
                    // alongside bundles that view model with this sheet's controller.
                    val holder = captured as ReserveNotificationViewModel
                    val title = Stores.observe(holder.state, composer).value
                    ReserveNotificationComposables.ReserveNotificationContent(title as TimedItem, ActionInvoker(holder, 1, controller), composer, 0)
                }
                return Unit
            }
            18 -> {
                val controller = p1 as SheetController
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 18 builds a column padded by the medium dimension and lists every watch
                    // condition grade in it.
                    val pad = (composer.consume(DimensKt.LocalDimens) as Dimens).medium
                    val m = android.support.v4.media.session.a_2.m0(androidx.compose.foundation.layout.a_2.padding(captured as Modifier, pad), android.support.v4.media.session.a_2.k0(composer))
                    composer.startReplaceableGroup(-483455358)
                    val b = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // Column layout node
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val factory = NodeOperations.factory
                    val content = LayoutKt.materializerOf(m)
                    if (composer.applier !is Applier<*>) {
                        RuntimeKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.updateNode(b, NodeOperations.setMeasurePolicy, composer)
                    RuntimeKt.updateNode(locals, NodeOperations.setCompositionLocalMap, composer)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeHelpers.materialize(0, content, SkippableUpdater(composer), composer, 2058660585)
                    composer.startReplaceableGroup(-1287098827)
                    // Seven slots, filled in display order: new, unworn, very good, good, average,
                    // poor and incomplete. Each slot is assigned before the list is built from the
                    // array.
                    val conditions = arrayOfNulls<ConditionInfo>(7)
                    val t = composer.consume(TranslationsKt.LocalTranslations) as Translations
                    // Each grade is a translated title plus its translated bullets. The new grade
                    // has a single bullet, so it uses a singleton list instead of an array.
                    val newTitle = t.translate("watch.details.condition.new")
                    val newBullets = SingletonLists.listOf(t.translate("watch.details.condition.new.bullet1"))
                    conditions[0] = ConditionInfo(newTitle, newBullets)
                    val unwornBullets = arrayOfNulls<String>(2)
                    val unwornTitle = t.translate("watch.details.condition.unworn")
                    // Some bullets go through OutlinedCalls.translate and others call translate
                    // directly. Both are given the same Translations instance and a key.
                    unwornBullets[0] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.unworn.bullet1", t, "<this>")
                    unwornBullets[1] = t.translate("watch.details.condition.unworn.bullet2")
                    val unworn = ConditionInfo(unwornTitle, Lists.listOf(*unwornBullets))
                    val veryGoodBullets = arrayOfNulls<String>(4)
                    val veryGoodTitle = t.translate("watch.details.condition.very.good")
                    veryGoodBullets[0] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.very.good.bullet1", t, "<this>")
                    veryGoodBullets[1] = t.translate("watch.details.condition.very.good.bullet2")
                    veryGoodBullets[2] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.very.good.bullet3", t, "<this>")
                    // The shared polished bullet key is reused by the very good, good, average and
                    // poor grades, so one translation serves all four.
                    veryGoodBullets[3] = t.translate("watch.details.condition.common.polished")
                    val veryGood = ConditionInfo(veryGoodTitle, Lists.listOf(*veryGoodBullets))
                    val goodBullets = arrayOfNulls<String>(6)
                    val goodTitle = t.translate("watch.details.condition.good")
                    goodBullets[0] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.good.bullet1", t, "<this>")
                    goodBullets[1] = t.translate("watch.details.condition.good.bullet2")
                    goodBullets[2] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.good.bullet3", t, "<this>")
                    goodBullets[3] = t.translate("watch.details.condition.good.bullet4")
                    goodBullets[4] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.good.bullet5", t, "<this>")
                    goodBullets[5] = t.translate("watch.details.condition.common.polished")
                    val good = ConditionInfo(goodTitle, Lists.listOf(*goodBullets))
                    val averageBullets = arrayOfNulls<String>(7)
                    val averageTitle = t.translate("watch.details.condition.average")
                    averageBullets[0] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.average.bullet1", t, "<this>")
                    averageBullets[1] = t.translate("watch.details.condition.average.bullet2")
                    averageBullets[2] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.average.bullet3", t, "<this>")
                    averageBullets[3] = t.translate("watch.details.condition.average.bullet4")
                    averageBullets[4] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.common.polished", t, "<this>")
                    averageBullets[5] = t.translate("watch.details.condition.average.bullet6")
                    averageBullets[6] = t.translate("watch.details.condition.average.bullet7")
                    val average = ConditionInfo(averageTitle, Lists.listOf(*averageBullets))
                    val poorBullets = arrayOfNulls<String>(6)
                    val poorTitle = OutlinedCalls.translate(t, "<this>", "watch.details.condition.poor", t, "<this>")
                    poorBullets[0] = t.translate("watch.details.condition.poor.bullet1")
                    poorBullets[1] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.poor.bullet2", t, "<this>")
                    poorBullets[2] = t.translate("watch.details.condition.poor.bullet3")
                    poorBullets[3] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.poor.bullet4", t, "<this>")
                    poorBullets[4] = t.translate("watch.details.condition.common.polished")
                    poorBullets[5] = t.translate("watch.details.condition.poor.bullet6")
                    val poor = ConditionInfo(poorTitle, Lists.listOf(*poorBullets))
                    val incompleteBullets = arrayOfNulls<String>(3)
                    val incompleteTitle = t.translate("watch.details.condition.incomplete")
                    incompleteBullets[0] = OutlinedCalls.translate(t, "<this>", "watch.details.condition.incomplete.bullet1", t, "<this>")
                    incompleteBullets[1] = t.translate("watch.details.condition.incomplete.bullet2")
                    incompleteBullets[2] = t.translate("watch.details.condition.incomplete.bullet3")
                    val incomplete = ConditionInfo(incompleteTitle, Lists.listOf(*incompleteBullets))
                    // The other six grades are stored only after all of them are built. Only the
                    // array index decides their order on screen.
                    conditions[1] = unworn
                    conditions[2] = veryGood
                    conditions[3] = good
                    conditions[4] = average
                    conditions[5] = poor
                    conditions[6] = incomplete
                    // One conditionSection per grade, in array order, inside the column opened
                    // above.
                    for (info in Lists.listOf(*conditions) as List<ConditionInfo>) {
                        ConditionComposables.conditionSection(info, composer, 8)
                    }
                    NodeHelpers.endNode(composer, false, false, true, false)
                    composer.end(false)
                }
                return Unit
            }
            24 -> return accountValidationSheet(p1, p2, p3)
            23 -> return inboxButtonContent(p1, p2, p3)
            22 -> return animatedVisibilityContent(p1, p2, p3)
            21 -> return scrollbarModifier(p1, p2, p3)
            0 -> {
                // Kind 0 turns a numeric index into a chart label. It scans the captured entries
                // and returns the label of the first entry whose index equals n. For entries with
                // indices 0, 1 and 2 and n = 1, the label of the second entry comes back. A null
                // n, or an index that no entry has, runs past every entry and ends in
                // NoSuchElementException.
                val n = p1 as Int?
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                composer.startReplaceableGroup(920658649)
                val i = ((captured as ChartEntries).entries as List<ChartEntry>).iterator()
                while (i.hasNext()) {
                    val obj = i.next()
                    if (n == null || obj.index != n.toInt()) continue
                    composer.end(false)
                    return obj.label
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            1 -> {
                val controller = p1 as SheetController
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 shows the second element of the captured Pair as text with medium
                    // padding, followed by a spacer of the large dimension.
                    val label = (captured as Pair<*, *>).second as String
                    // The dimens local is read twice: once for the text padding and once for the
                    // spacer height.
                    val d1 = DimensKt.LocalDimens
                    val f1 = (composer.consume(d1) as Dimens).medium
                    android.support.v4.media.session.a_2.q(label, androidx.compose.foundation.layout.a_2.padding(modifier, f1, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                    CommonSpacer.spacer(modifier, (composer.consume(d1) as Dimens).large, composer)
                }
                return Unit
            }
            28 -> return tabContent(p1, p2, p3)
            12 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                var dirtyFlags = rawMask
                if ((rawMask and 14) == 0) {
                    dirtyFlags = rawMask or if (!composer.changed(padding)) 2 else 4
                }
                if ((dirtyFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 12 shows the captured filter's text as HTML. The scaffold padding is
                    // applied first, then the medium dimension as the first padding value, then
                    // the large dimension as the top padding.
                    val txt = (captured as CollectionFilter).text
                    val m = androidx.compose.foundation.layout.a_2.padding(modifier, padding)
                    val d = DimensKt.LocalDimens
                    ScreenComposables.htmlText(txt, android.support.v4.media.session.a_2.n0(androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.layout.a_2.padding(m, (composer.consume(d) as Dimens).medium, 0.0f, 2), 0.0f, (composer.consume(d) as Dimens).large, 0.0f, 0.0f, 13), null, composer, 1), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131068)
                }
                return Unit
            }
            8 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                var dirtyFlags = rawMask
                if ((rawMask and 14) == 0) {
                    dirtyFlags = rawMask or if (!composer.changed(padding)) 2 else 4
                }
                if ((dirtyFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 8 builds a full-width column inside the scaffold padding, with the
                    // medium dimension as extra padding, and emits one info row per captured
                    // message.
                    val m = android.support.v4.media.session.a_2.m0(androidx.compose.foundation.layout.d_2.fillMaxWidth(androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.layout.a_2.padding(modifier, padding), (composer.consume(DimensKt.LocalDimens) as Dimens).medium, 0.0f, 2), 1.0f), android.support.v4.media.session.a_2.k0(composer))
                    composer.startReplaceableGroup(-483455358)
                    val b = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // Column layout node
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val factory = NodeOperations.factory
                    val content = LayoutKt.materializerOf(m)
                    if (composer.applier !is Applier<*>) {
                        RuntimeKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.updateNode(b, NodeOperations.setMeasurePolicy, composer)
                    RuntimeKt.updateNode(locals, NodeOperations.setCompositionLocalMap, composer)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeHelpers.materialize(0, content, SkippableUpdater(composer), composer, 2058660585)
                    composer.startReplaceableGroup(1428767400)
                    // An empty item list still emits the column, just with no rows in it.
                    for (item in (captured as InfoMessages).items as List<InfoMessage>) {
                        Widgets.infoRow(item, composer, 0)
                    }
                    NodeHelpers.endNode(composer, false, false, true, false)
                    composer.end(false)
                }
                return Unit
            }
            6 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = captured as NormeVioItemDto
                    // A missing preview image is turned into a null Uri instead of being parsed,
                    // so ConsentUriEffect receives either a parsed Uri or null.
                    val pv = item.previewImage
                    val uri = if (pv != null) Uri.parse(pv) else null
                    ConsentWidgets.ConsentUriEffect(uri, composer, 8)
                }
                return Unit
            }
            17 -> {
                val modifier2 = p1 as Modifier
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                // Kind 17 returns a Modifier for a tab indicator. The captured TabPosition's width
                // and left offset are each animated with a 250 ms tween, no delay and the default
                // easing. When the tab position changes, both values therefore move toward their
                // new targets over 250 ms instead of jumping.
                composer.startReplaceableGroup(740250630)
                val tab = captured as TabPosition
                val width = tab.width
                val easing = Easings.defaultEasing
                val dpAnim = AnimateAsState.animateDp(width, AnimationSpecs.tween(250, 0, easing, 2), null, composer, 0, 12)
                // A second spec instance is built for the left offset, so the two animations run
                // side by side with equal timing.
                val animationSpec2 = AnimationSpecs.tween(250, 0, easing, 2)
                val dpAnim2 = AnimateAsState.animateDp(tab.left, animationSpec2, null, composer, 0, 12)
                // The chain fills the width, aligns to the bottom, passes the animated left value
                // on to the next step and finally sets the animated width. Both Dp values are read
                // from their animation states during this call.
                val m2 = androidx.compose.foundation.layout.d_2.width(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.wrapContentSize(androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier2, 1.0f), Alignment.bottom, 2), (dpAnim2.value as Dp).value, 0.0f, 2), (dpAnim.value as Dp).value)
                composer.end(false)
                return m2
            }
            10 -> {
                val country = p1 as CountryDto
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                composer.startReplaceableGroup(-1548027264)
                // Kind 10 names a country in the captured display locale. A Locale is built with
                // an empty language and the country code, so for code FR and an English display
                // locale the result is "France".
                val locale = captured as Locale
                val code = country.code
                val displayCountry = Locale("", code).getDisplayCountry(locale)
                composer.end(false)
                return displayCountry
            }
            16 -> {
                val hc = p1 as ButtonScope
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 16 renders a configured button label with an optional leading icon.
                    val config = captured as ButtonConfig
                    val leading = config.icon
                    composer.startReplaceableGroup(1281734859)
                    // The icon's group is opened whether or not an icon exists. Adding or removing
                    // the icon therefore changes only the inside of this group, not the slot
                    // positions of the text after it.
                    if (leading != null) {
                        Widgets.icon(leading, null, null, 0L, 0.0f, composer, 48, 28)
                    }
                    composer.end(false)
                    val label = config.label
                    val text = if (config.allCaps) label.uppercase(Locale.ROOT) else label
                    android.support.v4.media.session.a_2.q(text, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558)
                }
                return Unit
            }
            4 -> {
                // Kind 4 renders a switch showing the checked value passed in p1, using the
                // captured colors.
                val checked = p1 as Boolean
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                var dirtyFlags = rawMask
                if ((rawMask and 14) == 0) {
                    dirtyFlags = rawMask or if (composer.changed(checked)) 4 else 2
                }
                if ((dirtyFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The shift moves checked's change bits from bits 1 to 3 into bits 4 to 6,
                    // where the call expects its second argument. For example, dirtyFlags 4
                    // becomes 32 after shl 3 and the mask of 112.
                    SwitchDefaults.Switch(null, checked, captured as SwitchColors, composer, ((dirtyFlags shl 3) and 112) or 3072)
                }
                return Unit
            }
            5 -> {
                val controller = p1 as SheetController
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                var dirtyFlags = rawMask
                if ((rawMask and 14) == 0) {
                    dirtyFlags = rawMask or if (!composer.changed(controller)) 2 else 4
                }
                if ((dirtyFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5 builds a column with medium padding and medium spacing between
                    // children. It holds the translated account-validation description and a
                    // full-width primary button whose action combines the captured
                    // MessengerOverviewViewModel with this sheet's controller.
                    val pad = DimensKt.LocalDimens
                    val m = androidx.compose.foundation.layout.a_2.padding(modifier, (composer.consume(pad) as Dimens).medium)
                    val spacing = Arrangement.spacedBy((composer.consume(pad) as Dimens).medium)
                    composer.startReplaceableGroup(-483455358)
                    val b = ColumnLayout.columnMeasurePolicy(spacing, Alignment.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // Column layout node
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val factory = NodeOperations.factory
                    val content = LayoutKt.materializerOf(m)
                    if (composer.applier !is Applier<*>) {
                        RuntimeKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.updateNode(b, NodeOperations.setMeasurePolicy, composer)
                    RuntimeKt.updateNode(locals, NodeOperations.setCompositionLocalMap, composer)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeHelpers.materialize(0, content, SkippableUpdater(composer), composer, 2058660585)
                    val translationsLocal = TranslationsKt.LocalTranslations
                    val description = (composer.consume(translationsLocal) as Translations).translate("mychrono24.accountValidation.description")
                    android.support.v4.media.session.a_2.q(description, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val fm = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f)
                    val lang = composer.consume(translationsLocal) as Translations
                    val label = lang.translate("mychrono24.accountValidation.button")
                    val mod = captured as MessengerOverviewViewModel
                    ButtonComposables.primaryButton(label, ActionExploreLambda(mod, 9, controller), fm, false, false, null, composer, 384, 56)
                    NodeHelpers.endNode(composer, false, true, false, false)
                }
                return Unit
            }
            7 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cat = captured as MessengerFilter
                    // The filter's ordinal picks which empty-state description is translated. Each
                    // ordinal opens its own group, and translateEndingGroup receives the composer
                    // along with the key. An ordinal past 3 reaches noBranch and throws.
                    val msg = when (cat.ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(1771803823)
                            OutlinedCalls.translateEndingGroup(composer.consume(TranslationsKt.LocalTranslations) as Translations, "<this>", "messenger.emptyState.decription", composer, false)
                        }
                        1 -> {
                            composer.startReplaceableGroup(1771806934)
                            OutlinedCalls.translateEndingGroup(composer.consume(TranslationsKt.LocalTranslations) as Translations, "<this>", "messenger.unread.emptyState.description", composer, false)
                        }
                        2 -> {
                            composer.startReplaceableGroup(1771810393)
                            OutlinedCalls.translateEndingGroup(composer.consume(TranslationsKt.LocalTranslations) as Translations, "<this>", "messenger.unreplied.emptyState.description", composer, false)
                        }
                        3 -> {
                            composer.startReplaceableGroup(1771813880)
                            OutlinedCalls.translateEndingGroup(composer.consume(TranslationsKt.LocalTranslations) as Translations, "<this>", "messenger.archived.emptyState.description", composer, false)
                        }
                        else -> throw GroupErrors.noBranch(1771801680, composer, false)
                    }
                    android.support.v4.media.session.a_2.q(msg, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            9 -> {
                // Kind 9 formats a chart value as money in the captured currency. Converting
                // through num.toString() keeps the short decimal form: 0.1 becomes BigDecimal 0.1,
                // not the long binary expansion that BigDecimal(Double) would give. NaN and
                // infinite values have no decimal form, so the BigDecimal constructor throws
                // NumberFormatException for them.
                val num = (p1 as Number).toDouble()
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                composer.startReplaceableGroup(-2021033433)
                val bd = BigDecimal(num.toString())
                val money = MoneyDto(bd, (captured as PriceChartDataDto).currencyCode)
                val out = MoneyFormatting.format(money, true, composer, 56, 0)
                composer.end(false)
                return out
            }
            11 -> {
                val m1 = p1 as Modifier
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                // Kind 11 returns a Modifier for an image slot. With no captured Uri, the slot is
                // filled with the placeholder color on a rectangle. With a Uri, it is given a
                // CustomColorDrawer.
                composer.startReplaceableGroup(261571339)
                val colors = composer.consume(ColorsKt.LocalColors) as Colors
                val img = captured as Uri?
                val m2 = if (img == null) {
                    androidx.compose.foundation.a_2.background(m1, colors.placeholder(), Shapes.rectangle)
                } else {
                    // This nested group exists only in the non-null branch. The drawer is
                    // remembered and rebuilt only when the colors value changes or nothing has
                    // been remembered yet.
                    composer.startReplaceableGroup(-1614079625)
                    val changed = composer.changed(colors)
                    var cb = composer.rememberedValue()
                    if (changed || cb == ComposerKt.Empty) {
                        cb = CustomColorDrawer(colors, 0)
                        composer.updateRememberedValue(cb)
                    }
                    composer.end(false)
                    androidx.compose.ui.draw.a_2.b(m1, cb as Function1<Any?, Unit>)
                }
                composer.end(false)
                return m2
            }
            13 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 13 shows a suggestions section title, localized against the current
                    // translations, in the subtitle style.
                    val state = captured as SuggestionsState
                    val lang = composer.consume(TranslationsKt.LocalTranslations) as Translations
                    val text = TranslationFallbackKt.localize(lang, state.title)
                    val d = DimensKt.LocalDimens
                    val top = (composer.consume(d) as Dimens).medium
                    val start = (composer.consume(d) as Dimens).medium
                    val end = (composer.consume(d) as Dimens).medium
                    // Top, start and end use the medium dimension while bottom uses extraSmall, so
                    // the title sits closer to what follows it than to what precedes it.
                    val bottom = (composer.consume(d) as Dimens).extraSmall
                    val padded = androidx.compose.foundation.layout.a_2.padding(modifier, start, top, end, bottom)
                    android.support.v4.media.session.a_2.q(text, padded, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(TypographyKt.LocalTypography) as Typography).subtitle, composer, 0, 0, 65532)
                }
                return Unit
            }
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 labels the chart by value type: ordinal 0 shows the estimated-worth
                    // label and ordinal 1 the profit-or-loss label. Any further constant reaches
                    // noBranch and throws.
                    val typeName = when ((captured as ChartValueType).ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(-562734256)
                            OutlinedCalls.translateEndingGroup(composer.consume(TranslationsKt.LocalTranslations) as Translations, "<this>", "watch-collection.estimated-worth.label", composer, false)
                        }
                        1 -> {
                            composer.startReplaceableGroup(-562731063)
                            OutlinedCalls.translateEndingGroup(composer.consume(TranslationsKt.LocalTranslations) as Translations, "<this>", "watch-collection.profitOrLoss", composer, false)
                        }
                        else -> throw GroupErrors.noBranch(-562736865, composer, false)
                    }
                    val f1 = (composer.consume(DimensKt.LocalDimens) as Dimens).small
                    android.support.v4.media.session.a_2.q(typeName, androidx.compose.foundation.layout.a_2.padding(modifier, f1), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                }
                return Unit
            }
            25 -> return addToCollectionButton(p1, p2, p3)
            2 -> {
                val hc = p1 as ButtonScope
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                var dirtyFlags = rawMask
                if ((rawMask and 14) == 0) {
                    // Here the scope itself is the tracked parameter, because the weight modifier
                    // below is taken from it.
                    dirtyFlags = rawMask or if (composer.changed(hc)) 4 else 2
                }
                if ((dirtyFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 gives the outgoing message weight 2 in the scope, with fill set to
                    // false. The message may take up to its weighted share without being forced to
                    // fill it.
                    val m = hc.weight(modifier, 2.0f, false)
                    CommonComposables.outgoingMessage(captured as OutgoingText, m, composer, 8)
                }
                return Unit
            }
            else -> {
                val controller = p1 as SheetController
                val composer = p2 as Composer
                val rawMask = (p3 as Number).toInt()
                if ((rawMask and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every kind value not matched above, such as a negative number or one past
                    // 28, renders the captured InfoState content.
                    ComposeHelpers.infoContent((captured as InfoState).content, composer, 0)
                }
                return Unit
            }
        }
    }

    /**
     * Kind 24 has the same layout as kind 5: medium padding, medium spacing, the description text
     * and then a full-width primary button. Here, though, the button action is a ValidationAction
     * built from the captured AccountValidationHandler and this sheet's controller.
     */
    private fun accountValidationSheet(recv: Any?, composerObj: Any?, rawMaskObj: Any?): Any? {
        val recvSc = recv as SheetController
        val composer = composerObj as Composer
        var dirtyFlags = (rawMaskObj as Number).toInt()
        if ((dirtyFlags and 14) == 0) {
            dirtyFlags = dirtyFlags or if (composer.changed(recvSc)) 4 else 2
        }
        if ((dirtyFlags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            run {
                val padding = DimensKt.LocalDimens
                val m = androidx.compose.foundation.layout.a_2.padding(Modifier, (composer.consume(padding) as Dimens).medium)
                val spacing = Arrangement.spacedBy((composer.consume(padding) as Dimens).medium)
                composer.startReplaceableGroup(-483455358)
                val b = ColumnLayout.columnMeasurePolicy(spacing, Alignment.start, composer)
                composer.startReplaceableGroup(-1323940314)
                // Column layout node
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val factory = NodeOperations.factory
                val content = LayoutKt.materializerOf(m)
                if (composer.applier !is Applier<*>) {
                    RuntimeKt.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeKt.updateNode(b, NodeOperations.setMeasurePolicy, composer)
                RuntimeKt.updateNode(locals, NodeOperations.setCompositionLocalMap, composer)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeHelpers.materialize(0, content, SkippableUpdater(composer), composer, 2058660585)
                val translationsLocal = TranslationsKt.LocalTranslations
                android.support.v4.media.session.a_2.q((composer.consume(translationsLocal) as Translations).translate("mychrono24.accountValidation.description"), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val fm = androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f)
                val next = (composer.consume(translationsLocal) as Translations).translate("mychrono24.accountValidation.button")
                // The action holds both the handler and the controller, so the button's callback
                // has both objects available when it runs.
                ButtonComposables.primaryButton(next, ValidationAction(captured as AccountValidationHandler, 3, recvSc), fm, false, false, null, composer, 384, 56)
                NodeHelpers.endNode(composer, false, true, false, false)
            }
        }
        return Unit
    }

    /**
     * Kind 23 renders the MyChrono content for the captured controller's view model. It hands that
     * content a bound reference to the controller's onShowNotificationInbox, which takes no
     * arguments. The skip test uses 81 because no parameter change is tracked.
     */
    private fun inboxButtonContent(recvObj: Any?, composerObj: Any?, rawMaskObj: Any?): Any? {
        val padding = recvObj as PaddingValues
        val composer = composerObj as Composer
        val dirtyFlags = (rawMaskObj as Number).toInt()
        if ((dirtyFlags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            run {
                ScreenComposables.myChronoContent((captured as MyChronoController).getViewModel(), MyChronoActionFunction(0, captured as MyChronoController, MyChronoController::class.java, "onShowNotificationInbox", "onShowNotificationInbox()V", 0, 2), null, composer, 8)
            }
        }
        return Unit
    }

    /**
     * Kind 22 shows the survey's current hint as caption text when there is one and emits nothing
     * when currentHint returns null. Unlike the other UI kinds it has no skip test, so the hint is
     * read again on every invocation.
     */
    private fun animatedVisibilityContent(recvObj: Any?, composerObj: Any?, rawMaskObj: Any?): Any? {
        val scope = recvObj as AnimatedVisibilityScope
        val composer = composerObj as Composer
        val rawMask = (rawMaskObj as Number).toInt()
        run {
            val meta = (captured as SurveyState).currentHint()
            if (meta != null) {
                val txt = meta.message().text()
                android.support.v4.media.session.a_2.q(txt, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, (composer.consume(TypographyKt.LocalTypography) as Typography).caption, composer, 0, 0, 65022)
            }
        }
        return Unit
    }

    /**
     * Kind 28 shows a route item's title, resolved against the current translations and padded by
     * the small dimension.
     */
    private fun tabContent(recv: Any?, composerObj: Any?, rawMaskObj: Any?): Any? {
        val scope = recv as ColumnScope
        val composer = composerObj as Composer
        val dirtyFlags = (rawMaskObj as Number).toInt()
        if ((dirtyFlags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            run {
                val f1 = (composer.consume(DimensKt.LocalDimens) as Dimens).small
                val m = androidx.compose.foundation.layout.a_2.padding(Modifier, f1)
                android.support.v4.media.session.a_2.q((captured as RouteItem).title.get(composer.consume(TranslationsKt.LocalTranslations) as Translations) as String, m, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
            }
        }
        return Unit
    }

    /**
     * Kind 26 draws the header row of an expandable group: an optional leading icon, then the
     * translated title. The title takes weight 1 with fill set to true, so it occupies the width
     * left over after the icon.
     */
    private fun accordionContent(recv: Any?, composerObj: Any?, rawMaskObj: Any?): Any? {
        var dirtyFlags = (rawMaskObj as Number).toInt()
        val hc = recv as ButtonScope
        val composer = composerObj as Composer
        if ((dirtyFlags and 14) == 0) {
            dirtyFlags = dirtyFlags or if (composer.changed(hc)) 4 else 2
        }
        if ((dirtyFlags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            run {
                val configHolder = captured as ExpandableGroup
                // The icon is produced by invoking the header's own composable, so it is resolved
                // before the group below and may be null.
                val leading = configHolder.header.icon.invoke(composer, 0) as ImageVector?
                composer.startReplaceableGroup(-675077478)
                if (leading != null) {
                    val dimens = DimensKt.LocalDimens
                    // The icon gets the medium dimension as start padding and the small dimension
                    // as end padding, which separates it from the title.
                    Widgets.icon(leading, null, androidx.compose.foundation.layout.a_2.padding(Modifier, (composer.consume(dimens) as Dimens).medium, 0.0f, (composer.consume(dimens) as Dimens).small, 0.0f, 10), 0L, 0.0f, composer, 48, 24)
                }
                composer.end(false)
                val label = configHolder.title.get(composer.consume(TranslationsKt.LocalTranslations) as Translations) as String
                android.support.v4.media.session.a_2.q(label, hc.weight(Modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(TypographyKt.LocalTypography) as Typography).body, composer, 0, 0, 65532)
            }
        }
        return Unit
    }

    /**
     * Kind 25 renders the collection button content: an icon followed by a label, both chosen from
     * the captured DetailState.
     */
    private fun addToCollectionButton(recv: Any?, composerObj: Any?, rawMaskObj: Any?): Any? {
        val hc = recv as ButtonScope
        val composer = composerObj as Composer
        val dirtyFlags = (rawMaskObj as Number).toInt()
        if ((dirtyFlags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            run {
                val state = captured as DetailState
                // ActionState selects the collection icon and the view-in-collection label.
                // StateDefault and StateAlt both select the add icon and the add label. Any other
                // DetailState throws while the icon is being chosen.
                val inCollection = state is ActionState
                val icon: ImageVector
                if (inCollection) {
                    icon = CollectionIcon.lazyVector.value as ImageVector
                } else {
                    if (state != StateDefault && state != StateAlt) {
                        throw NoWhenBranchMatchedException()
                    }
                    icon = AddIcon.lazyVector.value as ImageVector
                }
                Widgets.icon(icon, null, null, 0L, 0.0f, composer, 48, 28)
                val next: String
                if (inCollection) {
                    // Each label case opens its own group key, so switching between the two states
                    // replaces the text group instead of reusing it.
                    composer.startReplaceableGroup(769062016)
                    next = OutlinedCalls.translateEndingGroup(composer.consume(TranslationsKt.LocalTranslations) as Translations, "<this>", "common.button.view-in-watch-collection", composer, false)
                } else {
                    if (state != StateDefault && state != StateAlt) {
                        throw GroupErrors.noBranch(769058482, composer, false)
                    }
                    composer.startReplaceableGroup(769068415)
                    next = OutlinedCalls.translateEndingGroup(composer.consume(TranslationsKt.LocalTranslations) as Translations, "<this>", "common.button.add-to-watch-collection", composer, false)
                }
                android.support.v4.media.session.a_2.q(next, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558)
            }
        }
        return Unit
    }

    /**
     * Kind 27 places a floating action button. Its click is a SellAction over the captured
     * SellController, and its content is the fixed SellLambdas.buttonContent.
     */
    private fun sellScreenContent(recv: Any?, composerObj: Any?, rawMaskObj: Any?): Any? {
        val dirtyFlags = (rawMaskObj as Number).toInt()
        val padding = recv as PaddingValues
        val composer = composerObj as Composer
        if ((dirtyFlags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            run {
                ActionButtons.floatingButton(SellAction(captured as SellController, 1), null, false, null, null, SellLambdas.buttonContent, composer, 196608, 30)
            }
        }
        return Unit
    }

    /**
     * Kind 21 returns a Modifier that draws a fading scrollbar for the captured RememberedState. A
     * remembered Boolean starting at true is created once, ScrollbarVisibilityEffect is launched
     * with it, and the bar's alpha is animated from that flag together with the scroll activity.
     * The drawer is rebuilt only when one of its inputs changes.
     */
    private fun scrollbarModifier(recv: Any?, composerObj: Any?, rawMaskObj: Any?): Any? {
        val hm = recv as Modifier
        val composer = composerObj as Composer
        val rawMask = (rawMaskObj as Number).toInt()
        composer.startReplaceableGroup(424160414)
        val dimens = DimensKt.LocalDimens
        val width = (composer.consume(dimens) as Dimens).extraLarge
        // minHeight is a constant 6, so it is left out of the change check below.
        val minHeight = 6f
        val f1 = (composer.consume(dimens) as Dimens).extraSmall
        val f2 = (composer.consume(dimens) as Dimens).extraSmall
        // The foreground color at half alpha, so the bar is drawn translucent.
        val color = ColorUtils.withAlpha(0.5f, (composer.consume(ColorsKt.LocalColors) as Colors).foreground())
        composer.startReplaceableGroup(1894231816)
        var cur = composer.rememberedValue()
        val empty = ComposerKt.Empty
        // The flag is created only when nothing is remembered yet and has no change key, so the
        // same state object lives for the whole time this call stays in composition.
        if (cur == empty) {
            // The structural policy means that writing a value equal to the current one does not
            // notify readers.
            cur = RuntimeKt.mutableStateOf(true, RuntimeMarker.structuralPolicy)
            composer.updateRememberedValue(cur)
        }
        val state = cur as MutableState<Boolean>
        composer.end(false)
        composer.startReplaceableGroup(1894233729)
        var effect = composer.rememberedValue()
        if (effect == empty) {
            effect = ScrollbarVisibilityEffect(state, null)
            composer.updateRememberedValue(effect)
        }
        composer.end(false)
        // With Unit as the key, the effect is launched once and is not restarted on recomposition.
        RuntimeKt.launchedEffect(Unit, effect as Function2<Any?, Any?, Any?>, composer)
        val isScrolling = captured as RememberedState
        // The first composition that sees an active scroll while the flag is still true flips it
        // to false. After that, the alpha target follows whether a scroll is in progress.
        if (state.value && isScrolling.scrollable.isScrollInProgress()) {
            state.value = false
        }
        // Fade out slowly once idle, fade in quickly while scrolling
        val target = if (!state.value && !isScrolling.scrollable.isScrollInProgress()) Pair(0.0f, 600) else Pair(1.0f, 150)
        // Trace: at first the flag is true, so the target is alpha 1 over 150 ms. Once scrolling
        // begins the flag drops to false. As soon as scrolling stops, the target becomes alpha 0
        // over 600 ms. If a new scroll starts while the flag is still false, the target returns to
        // 1 over 150 ms.
        val alphaAnim = AnimateAsState.animateFloat(target.first, AnimationSpecs.tween(target.second, 0, null, 6), "scrollbarAlpha", composer, 3072, 20)
        composer.startReplaceableGroup(1894248281)
        // The drawer depends on the scroll state, the alpha animation, the width, both extraSmall
        // dimensions and the color. A change in any of them rebuilds it, while an unchanged set
        // reuses the remembered instance.
        val changed = composer.changed(isScrolling) or composer.changed(alphaAnim) or composer.changedFloat(width) or composer.changedFloat(f1) or composer.changedFloat(f2) or composer.changedLong(color)
        var drawer = composer.rememberedValue()
        if (changed || drawer == empty) {
            drawer = ScrollbarDrawer(captured as RememberedState, width, minHeight, f1, f2, color, alphaAnim)
            composer.updateRememberedValue(drawer)
        }
        composer.end(false)
        // The returned modifier starts from the caller's hm and carries the remembered drawer, so
        // the caller can keep chaining onto it.
        val res = androidx.compose.ui.draw.a_2.c(hm, drawer as Function1<Any?, Unit>)
        composer.end(false)
        return res
    }
}
