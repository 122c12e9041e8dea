// Cases of ComposeSlotLambda that nothing in the code constructs; kept out of the build.
package app.search5

import actions.ActionDispatcher
import bottomsheet.BottomSheetScope
import buttons.DialogButtons
import callbacks.DispatchingCallback
import cards.TileModel
import collection.CollectionSlots
import collection.CollectionViewModel
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.feature.mychrono.DetailsCallback
import com.branerix.mobile.feature.mychrono.DismissAction
import com.branerix.mobile.feature.sell.ads.add.calvonor.price.PriceFormModel
import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest
import com.branerix.mobile.model.api.shared.SharedImage
import com.branerix.mobile.model.domain.TextFormat
import com.branerix.mobile.model.domain.Translations
import common.Providers
import common.ThemeAccess
import components.SheetComponents
import details.DetailsForm
import dialogs.DialogContent
import dimens.ValueFactory
import filters.FilterModel
import formatting.Formatters
import formatting.PriceFormatting
import forms.Dialogs
import forms.FormState
import forms.SheetArgument
import foundation.Arrangement
import foundation.BoxPolicies
import foundation.BoxWithConstraintsScope
import foundation.ColumnPolicies
import foundation.PaddingValues
import foundation.RowPolicies
import foundation.RowScopeInstance
import functions.ContentSlot4
import handlers.FormHandler
import helpers.NodeGroups
import images.Images
import app.compose.runtime.ComposableLambdas
import layout.ContentScales
import layout.Layouts
import lists.ListScreens
import models.SelectionState
import models.UndoState
import node.NodeSetters
import options.OptionsList
import options.OptionsStyle
import overlays.OverlayContent
import painters.Painters
import pickers.Pickers
import pricesheet.PriceSheetState
import runtime.Applier
import runtime.ComposeRuntime
import runtime.Composer
import runtime.EmptySlot
import runtime.MutableState
import runtime.RuntimeMarker
import runtime.SkippableUpdater
import saveable.Saveables
import screens.ScreenState
import shapes.DrawBlock
import account.ui.SheetCallback
import sheets.SheetScreens
import spacer.Spacers
import tiles.Tiles
import translations.TranslationLocals
import ui.Alignments
import ui.ModifierCompanion
import undo.UndoAction
import units.Units
import p0.end
import com.branerix.mobile.model.domain.ListingKind
import app.theme2.Dimens
import dimens.DimensLocals
import gaps.Gaps
import listing.ListingItem
import listing.ListingLoaded
import models.Features
import ui.Modifier
import notes.NoteChange
import forms.FormScope
import fields.FieldKeys
import com.branerix.mobile.model.domain.TranslationTexts

/**
 * Holds one composable body per kind, each run through the single invoke. first and second carry
 * the values that body needs, and every case casts them to its own types. p1 is the modifier,
 * scope or padding in the cases that read it; p2 is the Composer; p3 holds the changed flags as a
 * Number. If an instance is built with a kind whose first or second do not match the casts, the
 * cast in that case throws ClassCastException.
 */
private class ComposeSlotLambdaUnused(val kind: Int, val first: Any? = null, val second: Any? = null) : (Any?, Any?, Any?) -> Any {
    /**
     * Runs exactly one when branch, picked by kind, and then returns Unit. p1 is ignored in kinds
     * 0, 6, 7, 9 and 12, which read only the composer, and kind 12 also never reads p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifierCompanion = ModifierCompanion
        // The value a remembered slot holds before anything has been stored in it. Kinds 0, 1, 8,
        // 10 and 11 compare against it to decide whether to build and remember a new object.
        val empty = EmptySlot.value
        // The locals shadow the fields, so each branch below reads first and second without this.
        val second = this.second
        val first = this.first
        when (kind) {
            // Shows a gap after a modifier, but only when Features.isShown accepts the condition
            // of the loaded listing's details; otherwise the body emits nothing.
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // changed is a var because the branch below may add the modifier's own bit to it
                // before the skip test reads it.
                var changed = (p3 as Number).toInt()
                // When none of the bits under 0xe are set, the body works out the modifier's bit
                // itself. It adds 4 if the composer reports the modifier changed and 2 if it does
                // not. For example, changed 0 with an unchanged modifier becomes 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(modifier)) 4 else 2
                }
                // Skipping needs changed masked by 0x5b to equal exactly 18 while the composer is
                // skipping. Changed 18 masks to 18 and skips. Changed 20, which carries the 4 for
                // a changed modifier, masks to 16, so the body composes.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (Features.isShown((first as ListingLoaded).listing.details.condition)) {
                    // second must be a ListingItem; only its kind is read, and only to size the
                    // gap.
                    val listingKind = (second as ListingItem).kind
                    val space: Float
                    // The two branches open groups with different keys, and each closes both of
                    // its groups with end(false) before Gaps.gap runs. The group nesting is
                    // therefore balanced on either path.
                    when (listingKind) {
                        ListingKind.Large -> {
                            composer.startReplaceableGroup(1975840403)
                            composer.startReplaceableGroup(1087748064)
                            val dimensLocal = DimensLocals.local
                            // For a Large listing the gap is the sum of the theme's medium and
                            // small dimensions. With a medium of 16 and a small of 8, for example,
                            // space is 24. Any other kind gets medium alone, so 16.
                            space = (composer.consume(dimensLocal) as Dimens).medium +
                                (composer.consume(dimensLocal) as Dimens).small
                            composer.end(false)
                            composer.end(false)
                        }
                        else -> {
                            composer.startReplaceableGroup(1975843122)
                            composer.startReplaceableGroup(-1131499918)
                            space = (composer.consume(DimensLocals.local) as Dimens).medium
                            composer.end(false)
                            composer.end(false)
                        }
                    }
                    // Only the modifier's bits under 0xe are passed on to gap, not the whole
                    // changed value.
                    Gaps.gap(modifier, space, composer, changed and 0xe, 0)
                }
            }
            // Shows an option picker; p1 is not read in this case.
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skipping needs changed masked by 0x51 to equal 16 while the composer is
                // skipping. Changed 16 skips; changed 17 masks to 17 and composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val options = first as OptionsList
                    composer.startReplaceableGroup(-1142527037)
                    // second is cast twice: here to a one-argument function, and at 354 to
                    // ActionDispatcher. It must satisfy both.
                    val onSelect = second as Function1<*, *>
                    val invalid = composer.changed(onSelect)
                    var callback = composer.rememberedValue()
                    // The callback is rebuilt only when onSelect differs from the last composition
                    // or the slot still holds the empty value. Otherwise the same remembered
                    // instance goes to optionPicker on each recomposition.
                    if (invalid || callback === empty) {
                        callback = DispatchingCallback(onSelect as ActionDispatcher, 27)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function1<*, *>
                    composer.end(false)
                    // The picker gets no leading value, the options from first, the remembered
                    // callback and the Generic style.
                    SheetComponents.optionPicker(null, options, onClick, OptionsStyle.Generic, composer, 3072, 1)
                }
            }
            // Sheet content whose click callback captures both the sheet scope and the onSelect
            // function from second.
            1 -> {
                val scope = p1 as BottomSheetScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1706736360)
                    val onSelect = second as Function1<*, *>
                    // A scope whose bits under 0xe equal 4 also forces a new callback, besides a
                    // changed onSelect. The 4 is the bit set at 367 when the composer reports the
                    // scope changed. This matters because SheetCallback captures the scope.
                    val invalid = composer.changed(onSelect) or ((changed and 0xe) == 4)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === empty) {
                        callback = SheetCallback(onSelect, scope, 5)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function1<*, *>
                    composer.end(false)
                    // first must be the SelectionState shown in the sheet.
                    SheetScreens.sheetContent(first as SelectionState, onClick, composer, 0)
                }
            }
            // Forwards the sheet scope and the argument in second to the slot in first, after the
            // same skip test as the other scope-taking kinds.
            4 -> {
                val scope = p1 as BottomSheetScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Changed 18 with a skipping composer skips, and the slot is not invoked at all.
                // Any value whose masked bits differ from 18 invokes the slot and passes it the
                // scope bits under 0xe.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as ContentSlot4).invoke(scope, second as SheetArgument, composer, changed and 0xe)
                }
            }
            // A tile from the model in first, with second as its click action; p1 is ignored.
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // second must be a no-argument function; a different function type would throw
                    // at this cast.
                    val onClick = second as Function0<*>
                    Tiles.tile(first as TileModel, onClick, composer, 8)
                }
            }
            // Builds the price summary as a padded column. It holds a price row, a commission row
            // and a revenue row, with spacers and a divider between them, and ends with a hint for
            // currencies without checkout.
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column's padding uses the theme's medium and then large dimensions, both
                    // read from the composer at this point.
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(
                        modifierCompanion,
                        ThemeAccess.dimens(composer).medium,
                        ThemeAccess.dimens(composer).large
                    )
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val nodeFactory = NodeSetters.nodeFactory
                    val columnContent = Layouts.materializerOf(columnModifier)
                    // The applier check runs once, and its result is reused before each row's node
                    // is started. If the applier is not an Applier, invalidApplier is called each
                    // time, ahead of any node work.
                    val validApplier = composer.applier is Applier<*>
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    // When inserting, a new node comes from nodeFactory; on recomposition the
                    // existing node is reused. Either way, the measure policy, locals and key hash
                    // below are applied to it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.updateNode(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeSetters.setCompositionLocals
                    ComposeRuntime.updateNode(columnLocals, setLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash is not set again.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeGroups.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeGroups.emitContent(0, columnContent, SkippableUpdater(composer), composer, 2058660585)

                    // Price row
                    composer.startReplaceableGroup(693286680)
                    // One arrangement and one alignment serve all three rows, so the price,
                    // commission and revenue rows are laid out alike.
                    val rowArrangement = Arrangement.start
                    val rowAlignment = Alignments.top
                    // Each row repeats the column's node sequence: a policy, a key hash, locals, a
                    // node, then content.
                    val priceRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val priceKeyHash = composer.compoundKeyHash
                    val priceLocals = composer.currentCompositionLocalMap()
                    val priceContent = Layouts.materializerOf(modifierCompanion)
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(priceRowPolicy, setMeasurePolicy, composer)
                    ComposeRuntime.updateNode(priceLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != priceKeyHash) {
                        NodeGroups.applyCompositeKeyHash(priceKeyHash, composer, priceKeyHash, setKeyHash)
                    }
                    NodeGroups.emitContent(0, priceContent, SkippableUpdater(composer), composer, 2058660585)
                    val rowScope = RowScopeInstance
                    val translationsLocal = TranslationLocals.local
                    val priceTranslations = composer.consume(translationsLocal) as Translations
                    // The price label gets a row weight of 1.0f, while the value text after it
                    // gets no weight.
                    android.support.v4.media.session.a_2.q(
                        priceTranslations.get("private-seller.add-funnel.price.your-price"),
                        rowScope.weight(modifierCompanion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    // second must be a FormState whose model is a PriceFormModel. Any other model
                    // throws ClassCastException here, before the price value is shown.
                    val priceField = second as FormState
                    val price = (priceField.model as PriceFormModel).value
                    android.support.v4.media.session.a_2.q(
                        PriceFormatting.format(price, false, composer, 8, 1), null, 0L, 0L, null, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer).strong, composer, 0, 0,
                        65534
                    )
                    // The price, commission and revenue rows each end with this same call and the
                    // same flags, after their two texts. The spacer that follows is emitted after
                    // it.
                    NodeGroups.endNodeGroups(composer, false, true, false, false)
                    Spacers.spacer(
                        androidx.compose.foundation.layout.d_2.height(modifierCompanion, ThemeAccess.dimens(composer).large),
                        composer
                    )

                    // Sales commission row
                    composer.startReplaceableGroup(693286680)
                    // The commission row is built the same way as the price row, sharing the
                    // arrangement, alignment, setters and applier check.
                    val commissionRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val commissionKeyHash = composer.compoundKeyHash
                    val commissionLocals = composer.currentCompositionLocalMap()
                    val commissionContent = Layouts.materializerOf(modifierCompanion)
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(commissionRowPolicy, setMeasurePolicy, composer)
                    ComposeRuntime.updateNode(commissionLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != commissionKeyHash) {
                        NodeGroups.applyCompositeKeyHash(commissionKeyHash, composer, commissionKeyHash, setKeyHash)
                    }
                    NodeGroups.emitContent(0, commissionContent, SkippableUpdater(composer), composer, 2058660585)
                    val commissionTranslations = composer.consume(translationsLocal) as Translations
                    val commissionText = commissionTranslations.get("private-seller.add-funnel.price.sales-commission")
                    // first must be the PriceSheetState. Its currency supplies both the commission
                    // rate here and the checkout test at 576.
                    val sheetState = first as PriceSheetState
                    // The commission rate is formatted and put into the translated commission text
                    // by TextFormat.format. The row's value is the absolute sales fee of the price
                    // model.
                    android.support.v4.media.session.a_2.q(
                        TextFormat.format(
                            commissionText,
                            Formatters.formatRate(sheetState.currency.commission, composer, 48, 0)
                        ),
                        rowScope.weight(modifierCompanion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    // The model is cast again from the same priceField. Both the fee below and the
                    // revenue come from this single PriceFormModel.
                    val priceModel = priceField.model as PriceFormModel
                    android.support.v4.media.session.a_2.q(
                        PriceFormatting.format(priceModel.salesFeeAbsolute, false, composer, 8, 1), null, 0L, 0L,
                        null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        ThemeAccess.typography(composer).strong, composer, 0, 0, 65534
                    )
                    NodeGroups.endNodeGroups(composer, false, true, false, false)
                    Spacers.spacer(
                        androidx.compose.foundation.layout.d_2.height(modifierCompanion, ThemeAccess.dimens(composer).large),
                        composer
                    )
                    // Large spacers on both sides of this divider set the revenue row apart from
                    // the price and commission rows above.
                    SheetComponents.divider(0.0f, 0, 7, 0L, null, composer)
                    Spacers.spacer(
                        androidx.compose.foundation.layout.d_2.height(modifierCompanion, ThemeAccess.dimens(composer).large),
                        composer
                    )

                    // Revenue row
                    composer.startReplaceableGroup(693286680)
                    // The revenue row is built like the two rows above. Unlike them, its label
                    // also takes the strong typography, as its value does.
                    val revenueRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val revenueKeyHash = composer.compoundKeyHash
                    val revenueLocals = composer.currentCompositionLocalMap()
                    val revenueContent = Layouts.materializerOf(modifierCompanion)
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(revenueRowPolicy, setMeasurePolicy, composer)
                    ComposeRuntime.updateNode(revenueLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != revenueKeyHash) {
                        NodeGroups.applyCompositeKeyHash(revenueKeyHash, composer, revenueKeyHash, setKeyHash)
                    }
                    NodeGroups.emitContent(0, revenueContent, SkippableUpdater(composer), composer, 2058660585)
                    val revenueTranslations = composer.consume(translationsLocal) as Translations
                    android.support.v4.media.session.a_2.q(
                        revenueTranslations.get("private-seller.add-funnel.price.your-revenue"),
                        rowScope.weight(modifierCompanion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, ThemeAccess.typography(composer).strong, composer, 0, 0, 65532
                    )
                    android.support.v4.media.session.a_2.q(
                        PriceFormatting.format(priceModel.revenue, false, composer, 8, 1), null, 0L, 0L, null, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer).strong,
                        composer, 0, 0, 65534
                    )
                    NodeGroups.endNodeGroups(composer, false, true, false, false)
                    // This group wraps only the optional hint, so it is opened and closed whether
                    // or not the hint is shown.
                    composer.startReplaceableGroup(59586741)
                    // The hint appears only when the currency does not enable checkout.
                    // spacerThenConsume places a large spacer before it and returns the
                    // translations used for its text.
                    if (!sheetState.currency.checkoutEnabled) {
                        val hintTranslations = NodeGroups.spacerThenConsume(
                            modifierCompanion,
                            ThemeAccess.dimens(composer).large,
                            composer,
                            translationsLocal
                        ) as Translations
                        android.support.v4.media.session.a_2.q(
                            hintTranslations.get("private-seller.add-funnel.price.not-a-checkout-currency"),
                            null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070
                        )
                    }
                    // This call runs on both paths of the checkout test, with flags that differ
                    // from the per-row calls. The column's last end(false) follows it.
                    NodeGroups.endNodeGroups(composer, false, false, true, false)
                    composer.end(false)
                }
            }
            // A screen body that pads a box by contentPadding. It shows a details form there and,
            // while a value is selected, a dialog above it.
            8 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same modifier-bit step as in the other kinds is inlined here for
                // contentPadding. For example, changed 0 with unchanged padding becomes 2, which
                // masks to 2 rather than 18, so the body composes.
                if ((((if ((changed and 0xe) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed)) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // first must be the CollectionViewModel. Its two flows and its details request
                    // feed the form below.
                    val viewModel = first as CollectionViewModel
                    // items and form are read through value further down, so the form is built
                    // from the latest value that each flow has delivered.
                    val items = ThemeAccess.collectAsState(viewModel.itemsFlow, composer)
                    val form = ThemeAccess.collectAsState(viewModel.formFlow, composer)
                    // The selection is held by rememberSaveable with an empty key array.
                    // ValueFactory(12) is passed to it as the source of its value.
                    val selectedState = Saveables.rememberSaveable(
                        arrayOf<Any>(), null, null, ValueFactory(12), composer, 6
                    ) as MutableState<*>
                    // A null selection means no dialog; a Long value opens the dialog for that
                    // selection.
                    val selected = selectedState.value as Long?
                    composer.startReplaceableGroup(1973619170)
                    if (selected != null) {
                        // The boxed Long is read into a plain long that the dialog content
                        // captures at this composition.
                        val selectedValue = selected.toLong()
                        composer.startReplaceableGroup(642669635)
                        // The dismiss action captures only selectedState. It is rebuilt only when
                        // that state object changes or when nothing has been remembered yet.
                        val invalid = composer.changed(selectedState)
                        var dismissAction = composer.rememberedValue()
                        if (invalid || dismissAction === empty) {
                            dismissAction = DismissAction(selectedState, 15)
                            composer.updateRememberedValue(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<*>
                        composer.end(false)
                        // The dialog's content and buttons are passed as composable lambdas with
                        // fixed keys. The content gets the view model, the selected value and its
                        // state; the buttons get only the state.
                        Dialogs.dialog(
                            onDismiss,
                            ComposableLambdas.composableLambda(
                                composer, 66495195, DialogContent(viewModel, selectedValue, selectedState, 2)
                            ),
                            null,
                            ComposableLambdas.composableLambda(composer, 1575595673, DialogButtons(selectedState, 9)),
                            CollectionSlots.title, null, null, 0L, null, composer,
                            27696, 484
                        )
                    }
                    // Closes the group opened before the null check. A null selection therefore
                    // still opens and closes an empty group, which keeps the groups that follow in
                    // the same place.
                    composer.end(false)
                    // The box is padded by the contentPadding received in p1, so the form stays
                    // inside the area it describes.
                    val boxModifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, contentPadding)
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val nodeFactory = NodeSetters.nodeFactory
                    val boxContent = Layouts.materializerOf(boxModifier)
                    // The applier is checked here directly rather than through a saved flag, since
                    // this box creates only one node.
                    if (composer.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(boxPolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeRuntime.updateNode(locals, NodeSetters.setCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeGroups.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeGroups.emitContent(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
                    // The list and form state may both be null and are passed on as they are. A
                    // FormHandler ties the details callback in second to the view model and the
                    // selection state.
                    val itemList = items.value as List<*>?
                    val formState = form.value as FormState?
                    val handler = FormHandler(second as DetailsCallback, viewModel, selectedState, 20)
                    // The stability value of the request is or-ed with 8, shifted six places left,
                    // then or-ed with 0x48. With a stability value of 0, that gives 8 shl 6 = 512,
                    // and 512 or 72 = 584.
                    val flags = (NormeVioUpdateObdaLiaRequest.`$stable` or 8) shl 6 or 0x48
                    // The form receives the view model's details request, the collected list and
                    // form, and the handler.
                    DetailsForm.content(viewModel.detailsRequest, itemList, formState, handler, composer, flags)
                    NodeGroups.endNodeGroups(composer, false, true, false, false)
                }
            }
            // Button text: second is the String shown, and first supplies the line count and the
            // ellipsize setting.
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val button = first as LocalizedButtonCompose
                    val lineCount = button.lineCount
                    // The overflow value passed is 2 when the button ellipsizes and 1 otherwise.
                    // It goes positionally beside lineCount, which is passed unchanged.
                    val overflow = if (button.ellipsize) 2 else 1
                    android.support.v4.media.session.a_2.q(
                        second as String, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, overflow, false, 0,
                        lineCount, null, null, composer, 0, 0, 112638
                    )
                }
            }
            // An image with an overlay inside constraints. The overlay receives the scope, the
            // click action and a remembered width.
            10 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The scope's own bit comes from composer.changed(scope) when the caller leaves
                // the bits under 0xe clear. Changed 18 with a skipping composer skips; any other
                // masked value composes.
                if ((((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed)) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(205099927)
                    var widthValue = composer.rememberedValue()
                    // The width state is created only while the slot is empty, from the scope's
                    // maxWidth at that moment. A later maxWidth does not replace it, because no
                    // other condition rebuilds it.
                    if (widthValue === empty) {
                        widthValue = ComposeRuntime.mutableStateOf(
                            Units.toDp(scope.maxWidth()),
                            RuntimeMarker.structuralEqualityPolicy
                        )
                        composer.updateRememberedValue(widthValue)
                    }
                    // The state is cast as a MutableState and handed to the overlay, which
                    // receives the same instance on every recomposition.
                    val widthState = widthValue as MutableState<*>
                    composer.end(false)
                    // The painter comes from the URL of the SharedImage in first. The image gets
                    // an empty content description and a modifier chain of full width, a ratio of
                    // 2.5f and a draw block.
                    Images.image(
                        Painters.rememberPainter((first as SharedImage).url, null, composer, 0, 62),
                        "",
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.a_2.aspectRatio(
                                androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f),
                                2.5f,
                                false
                            ),
                            DrawBlock(28)
                        ),
                        null, ContentScales.scale, 0.0f, null, composer, 24624, 104
                    )
                    // The overlay lambda receives the scope, second as its click action, and the
                    // remembered width state.
                    Providers.provide(
                        true,
                        ComposableLambdas.composableLambda(
                            composer, 1107616435, OverlayContent(scope, second as Function0<*>, widthState, 20)
                        ),
                        composer,
                        54
                    )
                }
            }
            // A filter picker inside a bottom sheet, whose click callback captures the sheet
            // scope.
            11 -> {
                val scope = p1 as BottomSheetScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1497078128)
                    // A scope marked changed at 728 with the bit 4 forces a new callback, just as
                    // a changed onSelect does.
                    val scopeChanged = (changed and 0xe) == 4
                    val onSelect = second as Function1<*, *>
                    val invalid = composer.changed(onSelect) or scopeChanged
                    var callback = composer.rememberedValue()
                    if (invalid || callback === empty) {
                        // second is cast to FormHandler for the callback, after being cast to a
                        // one-argument function at 735; it has to be both.
                        callback = SheetCallback(scope, onSelect as FormHandler, 6)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function1<*, *>
                    composer.end(false)
                    // first must be the FilterModel the picker shows.
                    Pickers.picker(first as FilterModel, onClick, composer, 8)
                }
            }
            // An undo notice for a deleted saved search. It has no skip test, so it composes every
            // time it runs, and neither p1 nor changed is read.
            12 -> {
                val composer = p2 as Composer
                // The translations are read twice from the same local, once for the title and once
                // for the info text.
                val translationsLocal = TranslationLocals.local
                val titleTranslations = composer.consume(translationsLocal) as Translations
                val title = titleTranslations.get("savedSearch.delete.undo-title")
                val infoTranslations = composer.consume(translationsLocal) as Translations
                // The undo action pairs the UndoState in first with the two-argument function in
                // second.
                android.support.v4.media.session.a_2.s(
                    title,
                    infoTranslations.get("savedSearch.delete.undo-info"),
                    UndoAction(first as UndoState, second as Function2<*, *, *>, 1),
                    composer,
                    0
                )
            }
            // A list screen padded by the padding in p1, showing the items of the ScreenState in
            // first.
            13 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Changed 0 with unchanged padding becomes 2 and composes. Changed 18 skips while
                // the composer is skipping.
                if ((((if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed)) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // second may be null, as the nullable cast allows, and the list then gets no
                    // listener.
                    ListScreens.content(
                        androidx.compose.foundation.layout.a_2.padding(modifierCompanion, padding),
                        (first as ScreenState).items,
                        second as Function1<*, *>?,
                        composer,
                        0,
                        0
                    )
                }
            }
            else -> {
                // Every kind not listed above comes here, so any unknown kind is treated as the
                // note form and needs a FormScope in p1.
                val form = p1 as FormScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The form scope's bit is set as in the other kinds: 4 if the composer reports it
                // changed, 2 if not.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(form)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val dimensLocal = DimensLocals.local
                    // first must be a Modifier. It is padded by the theme's medium dimension
                    // before being used for the column.
                    val padding = (composer.consume(dimensLocal) as Dimens).medium
                    val columnModifier = android.support.v4.media.session.a_2.m0(
                        androidx.compose.foundation.layout.a_2.padding(first as Modifier, padding)
                            .then(androidx.compose.foundation.layout.d_2.b),
                        android.support.v4.media.session.a_2.k0(composer)
                    )
                    // Children of the column are spaced by the medium dimension, read again from
                    // the same local.
                    val spacing = Arrangement.spacedBy((composer.consume(dimensLocal) as Dimens).medium)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val nodeFactory = NodeSetters.nodeFactory
                    val columnContent = Layouts.materializerOf(columnModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(columnPolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeRuntime.updateNode(locals, NodeSetters.setCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeGroups.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The column node is set up in the same order as in kind 7: applier check,
                    // node, policy, locals, key hash, then content.
                    NodeGroups.emitContent(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                    val translationsLocal = TranslationLocals.local
                    val translations = composer.consume(translationsLocal) as Translations
                    // The field's label is the translated note text, read once here.
                    val label = translations.get("common.your-note")
                    val fieldCompanion = ModifierCompanion
                    val fieldModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(fieldCompanion, 1.0f)
                    // The note field writes through NoteChange into the FormState in second. The
                    // last flag value moves changed's bits under 0xe up 24 places. For example,
                    // changed 4 gives 0x4000000, which or-ed with 0x8000036 yields 0xC000036.
                    form.textField(
                        FieldKeys.note, NoteChange(second as FormState, 2), fieldModifier, label, null, null, null,
                        null, false, 10, 10, 1000, false, null, false, false, null, null, composer, 905970056,
                        0x8000036 or ((changed shl 24) and 0xe000000), 258288
                    )
                    // The helper text's padding passes medium as the second of its four values,
                    // and the result is widened to full width. Its flags move changed's bits under
                    // 0xe up 12 places. For example, changed 4 gives 0x4000, which or-ed with
                    // 0x8000 yields 0xC000.
                    form.helperText(
                        TranslationTexts.formHint(composer.consume(translationsLocal) as Translations),
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(
                            androidx.compose.foundation.layout.a_2.padding(
                                fieldCompanion, 0.0f, (composer.consume(dimensLocal) as Dimens).medium, 0.0f, 0.0f, 13
                            ),
                            1.0f
                        ),
                        false, 0.0f, composer,
                        0x8000 or ((changed shl 12) and 0xe000), 12
                    )
                    // Closes the column node and its groups after the field and the helper text,
                    // with the same flags used at the end of each row in kind 7.
                    NodeGroups.endNodeGroups(composer, false, true, false, false)
                }
            }
        }
        // Every kind returns Unit, whether it composed, skipped to its group end or emitted
        // nothing.
        return Unit
    }
}
