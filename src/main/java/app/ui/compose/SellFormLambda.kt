/*
 * Draws one of many Compose screens, sheets, forms and list rows, chosen by the integer kind fixed
 * at construction. The class is a ContentSlot: invoke receives a receiver scope, a Composer and a
 * change-bit integer, then either runs an inline branch or hands the same three arguments to a
 * private method picked by kind. The four untyped fields carry that branch's inputs and are cast
 * to whatever types it expects, so the constructor arguments must match the kind or a
 * ClassCastException follows. Most branches first merge and test the change bits to decide whether
 * the whole body can be skipped, then open layout nodes and replaceable groups in fixed start/end
 * order. Callbacks are kept with rememberedValue/updateRememberedValue so they are rebuilt only
 * when their inputs change. Kind 24 builds a second instance with kind 23 as the body of a form,
 * so instances can nest.
 */
package app.ui.compose

import p0.a
import p0.g
import actions.BoundAction
import actions.BoundCallback
import actions.BoundFunctionReference
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.ui.helpers.ComposeUtilKt as Basics
import branching.BranchOutlines
import buttons.IconButtons
import chart.ChartAction
import chart.ChartCallback
import chart.ChartInfoEffect
import chart.ChartScreen
import chart.ChartViewModel
import chart.DialogContent
import chart.OverlayCallback
import chart.OverlayEffect
import chart.TooltipEffect
import charts.ChartComposables
import chartstate.ChartInfo
import chartstate.ChartLayout
import chartstate.ChartOverlay
import chartstate.ChartScreenState
import chartstate.InfoOverlay
import collection.BoundItemAction
import collection.ItemAction
import collection.PurchaseItem
import com.branerix.mobile.feature.mychrono.StateToggle
import com.branerix.mobile.feature.sell.ads.add.calvonor.price.PriceFormModel
import com.branerix.mobile.feature.normevio.show.details.MenuItemClick
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import com.branerix.mobile.model.api.response.DialogResponse
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.domain.CommonTexts
import com.branerix.mobile.model.domain.CustomItemOptions
import com.branerix.mobile.model.domain.FilterSelection
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.TextFormatting
import com.branerix.mobile.model.domain.Translator
import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest
import app.evsatec.imageupload.ImageUploadState
import components.Components
import customitem.BoxField
import customitem.BoxRule
import customitem.CaseField
import customitem.ChoiceLabel
import customitem.CustomItemSingletons
import customitem.DialField
import customitem.FieldUpdate
import customitem.ManufacturerField
import customitem.ModelField
import customitem.PapersField
import customitem.PapersRule
import customitem.ReferenceField
import customlisting.ListingEvents
import customlisting.ListingManufacturerField
import customlisting.ListingModelField
import customlisting.ListingReferenceField
import customscreen.CustomItemFailed
import customscreen.CustomItemLoading
import customscreen.CustomItemReady
import customscreen.CustomItemState
import design.DesignSystem
import design.FormFields
import design.SimilarWatches
import dialogs.DismissDialog
import dividers.Dividers
import editing.EditAction
import errorpanels.ErrorContent
import errors.RetryContent
import factories.FormBody
import factories.SelectionAction
import factories.StateFactory
import filters.FilterSingletons
import formfields.FieldAccessor
import formkit.ActivationSingletons
import formkit.BackgroundBoxScope
import app.ui.components.FormScope
import app.ui.components.FormState
import formkit.GridColumns
import formkit.GridContent
import formkit.PagerIndicator
import formkit.ReportAction
import formkit.RequiredRule
import forms.Forms
import headers.Headers
import icons.DeleteIcon
import icons.EditIcon
import icons.InfoIcon
import imagecallbacks.ImageEvent
import images.ImagePicker
import java.util.ArrayList
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KProperty1
import labels.LabelFunction
import layout.LayoutHelpers
import layout.PriceHints
import linkclicks.LinkClick
import links.LinkHandler
import listingactions.ListingAction
import listingscreen.ListingContent
import listingscreen.ListingError
import listingscreen.ListingLoading
import listingscreen.ListingState
import locals.CompactWidth
import locals.ExpandedWidth
import locals.TranslationLocals
import locals.WidthClass
import manufacturerui.ManufacturerPicker
import media.MediaComposables
import menu.MenuItem
import menuactions.DismissThen
import options.OptionHeader
import optionsui.OptionSingletons
import outline.ComposeOutlines
import outline.SaveFunction
import outline.SharedFunction
import pagerlambdas.PageCount
import price.CurrencyInfo
import price.FilterSection
import price.Period
import price.PeriodRange
import price.PriceAmount
import price.PriceInfo
import pricefields.PriceFields
import pricescreen.FocusEffect
import pricescreen.PriceField
import pricescreen.PriceScreenState
import pricescreen.PriceSingletons
import pricescreen.RevenueFocusEffect
import progress.Progress
import purchase.PurchaseInfo
import purchasefields.PurchaseBoxField
import purchasefields.PurchaseBoxRule
import purchasefields.PurchaseChoiceLabel
import purchasefields.PurchasePapersField
import purchasefields.PurchasePapersRule
import purchasefields.PurchaseSingletons
import reports.ReportLoading
import reports.ReportReady
import reports.ReportState
import reportsui.ReportScreen
import restoresteps.RestoreStep
import restoring.RestoreFunction
import retry.RetryAction
import savesteps.SaveStep
import saving.SaverFactory
import app.scan.ScanNoMatch
import scanner.ScanOptions
import scanner.ScanResult
import scanner.ScanSuccess
import scannersheets.ScannerSheets
import scannerui.ScannerComposables
import sheet.SheetScope
import sheetactions.SheetSelect
import account.ui.SheetCallback
import sheetcontent.ListContent
import sheetcontent.OptionContent
import sheetlabels.KeyFactory
import sheetlabels.LabelFactory
import slot.ContentSlot
import statecallbacks.ClearState
import statecallbacks.ItemClick
import texts.TextOutlines
import theme.BooleanStateFactory
import theme.Spacing
import theme.SpacingLocals
import theme.ThemeModifiers
import theme.ThemeState
import app.theme2.Typography
import theme.TypographyLocals
import translatedlabels.TranslatedLabel
import widgets.Widgets
import U0.a0_2
import p0.a
import p0.g
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Holds four untyped inputs and a kind code; invoke casts the inputs per kind, so each
 * construction site must pass values of the right types in the right slots for its kind. For
 * example, kind 24 builds kind 23 with the scaffold padding as primary, the form state as
 * secondary, the manufacturer list as tertiary and the event handler as quaternary, which are
 * exactly the casts the custom listing fields make. Any kind outside 0 to 26, negatives included,
 * reaches the option-list branch at the end of invoke.
 */
class SellFormLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val kind: Int,
) : ContentSlot {

    // Bottom sheet with the edit and delete entries of a collection item.
    private fun editDeleteSheet(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The receiver must be a SheetScope. It is used for the change-bit test and given to both
        // DismissThen actions, which also receive the edit and delete callbacks from the fields.
        val sheetScope = receiver as SheetScope
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        // When bits 1 to 3 of changed are all 0, the caller has given no change state for the
        // scope, so they are filled from composer.g(sheetScope): 4 when it returns true, 2
        // otherwise. For example, changed = 0x10 becomes 0x14 or 0x12. Any value already in those
        // bits is kept as it is.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.g(sheetScope)) 4 else 2
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6. The body is skipped only when those bits
        // equal 18 (bits 1 and 4) and composer.skipping is true. For example, changed = 0x12 may skip,
        // but changed = 0x14 (scope bits 4) gives 0x10 and always runs the body.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The group keys passed to startReplaceableGroup identify each group to the composer.
            // The start calls here must keep their order and stay matched with the closing calls
            // later in the method, or the stored slots (remembered actions, key hashes) are read
            // from the wrong positions.
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            // The measure policy, local map, node factory and materializer are all taken before
            // the node is started, so the values written to the node below come from this pass.
            val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val columnContent = a0_2.materializerOf(modifier)
            // hasApplier is read once here and reused for every nested layout in this method, so
            // composer.applier is not checked again. When it is false, invalidApplier() is called and a
            // NullPointerException ends the method.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            // On the first composition (inserting) a new node is created from the factory; on
            // later passes the existing node is reused. The two set calls and the key-hash check
            // after this run on both paths, so a reused node still gets this pass's policy and
            // locals.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
            p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            // The key hash is written only when inserting or when the stored value differs from
            // keyHash, so an unchanged hash costs no update on later passes.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            composer.startReplaceableGroup(324079777)
            // Builds the edit entry: the edit icon, the label translated from "common.edit" and a
            // DismissThen built from the sheet scope, the secondary callback and the tertiary
            // EditAction with code 22.
            val editIcon = EditIcon.vector.value as ImageVector
            val translations = TranslationLocals.current
            val translator = composer.consume(translations) as Translator
            val editLabel = translator.translate("common.edit")
            // secondary must be a Function1 and tertiary an EditAction; both casts run on every
            // non-skipped pass, even though only the edit entry uses them.
            val onEdit = secondary as Function1<*, *>
            val editAction = tertiary as EditAction
            // The edit entry's dismiss action is created anew on every pass. The delete action
            // below is instead stored with composer.updateRememberedValue and read back through composer.rememberedValue().
            val editDismiss = DismissThen(sheetScope, onEdit, editAction, 22)
            val editItem = MenuItem(editIcon, editLabel, editDismiss)
            val deleteIcon = DeleteIcon.vector.value as ImageVector
            // The delete label is produced by TextOutlines.translateAndStartGroup from the current
            // Translator, the literal "<this>", the key "common.delete-watch" and group key
            // 324072784.
            val deleteLabel = TextOutlines.translateAndStartGroup(
                composer.consume(translations) as Translator, "<this>", "common.delete-watch", composer, 324072784,
            )
            // scopeChanged is true only when the scope bits equal 4. For changed = 0x14 the bits
            // are 4, so the delete action is rebuilt; for changed = 0x12 they are 2, and the
            // stored action is reused unless composer.g(onDelete) returns true.
            val scopeChanged = (changed and 0xe) == 4
            val onDelete = primary as Function0<*>
            val deleteChanged = scopeChanged or composer.g(onDelete)
            // Composer.Empty in this slot means nothing has been stored there yet, which is the
            // case on the first composition; that forces the action to be built once even when
            // neither input reports a change.
            var deleteAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (deleteChanged || deleteAction == empty) {
                // quaternary is cast to MutableState only inside this branch, so it is read only
                // when the delete action is rebuilt; the confirm state and primary are then passed
                // to DismissThen with code 23.
                val confirmState = quaternary as MutableState<Any?>
                deleteAction = DismissThen(sheetScope, onDelete, confirmState, 23)
                composer.updateRememberedValue(deleteAction)
            }
            // The array fixes the display order: the loop below draws its entries in list order,
            // so the edit entry is always above the delete entry.
            val items = arrayOfNulls<MenuItem>(2)
            items[0] = editItem
            val deleteCallback = deleteAction as Function0<*>
            composer.endReplaceableGroup()
            items[1] = MenuItem(deleteIcon, deleteLabel, deleteCallback)
            // Every item gets its own group with the same key 803991076, so the click callback
            // stored for an item is found by its position in the list. It is rebuilt when
            // composer.g(item) returns true for that position or the slot is still Empty.
            for (item in zb.x_2.ofArray(items) as List<MenuItem>) {
                val rowModifier = d_2.q(d_2.fillMaxWidth(modifier, 1.0f), null, false, 3)
                composer.startReplaceableGroup(803991076)
                val itemChanged = composer.g(item)
                var onClick = composer.rememberedValue()
                if (itemChanged || onClick == empty) {
                    onClick = MenuItemClick(item, 1)
                    composer.updateRememberedValue(onClick)
                }
                val clickCallback = onClick as Function0<*>
                composer.endReplaceableGroup()
                // The row's click uses the stored MenuItemClick(item, 1) callback; the row is
                // padded by the medium spacing and its children are spaced by the small spacing
                // and centred vertically.
                val clickableRow = androidx.compose.foundation.a_2.clickable(rowModifier, false, null, clickCallback, 7)
                val spacingLocal = SpacingLocals.local
                val paddedRow = a_2.padding(clickableRow, (composer.consume(spacingLocal) as Spacing).medium)
                val rowArrangement = c0.m_2.spacedBy((composer.consume(spacingLocal) as Spacing).small)
                val centerVertically = Alignment.CenterVertically
                composer.startReplaceableGroup(693286680)
                val rowPolicy = c0.k0_2.rowMeasurePolicy(rowArrangement, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowFactory = W0.i_2.Constructor
                val rowContent = a0_2.materializerOf(paddedRow)
                // The applier test is not repeated; the value read for the outer column is reused
                // for each row node.
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                p0.p_2.set(rowPolicy, W0.i_2.SetMeasurePolicy, composer)
                p0.p_2.set(rowLocalMap, W0.i_2.SetResolvedCompositionLocals, composer)
                val rowSetKeyHash = W0.i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                ComposeOutlines.startSkippableContent(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // Each row shows the item's icon followed by its label; the label is cast to
                // String, which holds because both labels come from translation calls above.
                Basics.icon(item.icon as ImageVector, null, null, 0L, 0.0f, composer, 48, 28)
                val label = item.label as String
                android.support.v4.media.session.a_2.q(
                    label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070,
                )
                ComposeOutlines.endGroups(composer, false, true, false, false)
            }
            // Ends the column content after the last row; the final endReplaceableGroup then ends
            // the outer group opened at the start of the else branch.
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
        // Every invoke target returns Unit, whether the body ran or was skipped.
        return Unit
    }

    // Form for adding a custom watch to the collection.
    private fun customItemForm(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The receiver is the FormScope whose fields, choice fields and submit button build the
        // form; its change bits are reused below to pass scope state on to those calls.
        val formScope = receiver as FormScope
        val composer = composerArg as Composer
        val changedIn = (changedArg as Number).toInt()
        // The same change-bit merge as in the other methods, folded into one expression: only when
        // bits 1 to 3 are 0 are they set to 4 or 2 from composer.g(formScope).
        val changed = if ((changedIn and 0xe) == 0) changedIn or (if (composer.g(formScope)) 4 else 2) else changedIn
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The outer column's modifier combines a padding built from the medium spacing with
            // the value of android.support.v4.media.session.a_2.k0(composer).
            val outerModifier = android.support.v4.media.session.a_2.m0(
                a_2.padding(modifier, 0.0f, DesignSystem.spacing(composer).medium, 1),
                android.support.v4.media.session.a_2.k0(composer),
            )
            // Children of the outer column are spaced by the medium spacing, so header, image row,
            // fields, choices and submit block are evenly separated.
            val outerArrangement = c0.m_2.spacedBy(DesignSystem.spacing(composer).medium)
            composer.startReplaceableGroup(-483455358)
            val start = Alignment.Start
            val outerPolicy = c0.z_2.columnMeasurePolicy(outerArrangement, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val outerContent = a0_2.materializerOf(outerModifier)
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = W0.i_2.SetMeasurePolicy
            p0.p_2.set(outerPolicy, setPolicy, composer)
            val setLocals = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(outerLocalMap, setLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, outerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // The form header fills the width and is padded by the medium spacing before the image
            // row.
            Headers.formHeader(
                a_2.padding(d_2.fillMaxWidth(modifier, 1.0f), DesignSystem.spacing(composer).medium, 0.0f, 2), composer, 0,
            )
            // One group holds two stored image callbacks, both built from the secondary event
            // handler: ImageEvent code 9 is passed to imageRow as its second argument and code 10
            // as its third.
            composer.startReplaceableGroup(-1540344666)
            val onEvent = secondary as Function1<*, *>
            val eventChanged = composer.g(onEvent)
            var imageAdded = composer.rememberedValue()
            val empty = Composer.Empty
            if (eventChanged || imageAdded == empty) {
                imageAdded = ImageEvent(onEvent, 9)
                composer.updateRememberedValue(imageAdded)
            }
            val addImage = imageAdded as Function1<*, *>
            // The Boolean from P_2.w decides, together with the Empty check, whether the second
            // ImageEvent is rebuilt; the first uses composer.g(onEvent) directly.
            val eventChangedAgain = com.google.crypto.tink.shaded.protobuf.P_2.w(composer, false, -1540341402, onEvent)
            var imageRemoved = composer.rememberedValue()
            if (eventChangedAgain || imageRemoved == empty) {
                imageRemoved = ImageEvent(onEvent, 10)
                composer.updateRememberedValue(imageRemoved)
            }
            val removeImage = imageRemoved as Function1<*, *>
            composer.endReplaceableGroup()
            val imageRowModifier = d_2.fillMaxWidth(modifier, 1.0f)
            val imagePadding = a_2.PaddingValues(DesignSystem.spacing(composer).medium, 0.0f, 2)
            // primary is the list of image upload states; it feeds the image row here and later
            // decides whether the submit button is enabled.
            val images = primary as List<*>
            ImagePicker.imageRow(images, addImage, removeImage, imageRowModifier, imagePadding, composer, 3080)
            val fieldsModifier = a_2.padding(modifier, DesignSystem.spacing(composer).medium, 0.0f, 2)
            // The fields column uses the medium spacing and start alignment; it holds
            // manufacturer, model, reference, case and dial, in that order.
            val fieldsPolicy = com.google.crypto.tink.shaded.protobuf.P_2.e(
                DesignSystem.spacing(composer).medium, composer, -483455358, start, composer,
            )
            composer.startReplaceableGroup(-1323940314)
            val fieldsKeyHash = composer.compoundKeyHash
            val fieldsLocalMap = composer.currentCompositionLocalMap
            val fieldsContent = a0_2.materializerOf(fieldsModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(fieldsPolicy, setPolicy, composer)
            p0.p_2.set(fieldsLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != fieldsKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(fieldsKeyHash, composer, fieldsKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, fieldsContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val manufacturerKey = ManufacturerField
            val formState = tertiary as FormState
            // The current manufacturer comes from the form state's value, which must be the custom
            // item request type; the selectable manufacturers come from the quaternary options.
            val manufacturer = (formState.value as NormeVioAddCustomItemFormRequest).manufacturerModel
            val options = quaternary as CustomItemOptions
            val manufacturers = options.manufacturers
            val manufacturerUpdate = FieldUpdate(onEvent, formState, 0)
            val scopeBits = changed and 0xe
            // The flags pack the scope bits in bits 1 to 3 and shift the form-state bits and the
            // manufacturer type's $stable into higher fields. If both $stable values were 0 and
            // the scope bits were 4, the result would be 0x8048 | 4 | 0x200 = 0x824C.
            val formStateBits = 8 or NormeVioAddCustomItemFormRequest.`$stable`
            ManufacturerPicker.field(
                formScope, manufacturerKey, formState, manufacturer, manufacturers, manufacturerUpdate, composer,
                0x8048 or scopeBits or (formStateBits shl 6) or (ManufacturerDto.`$stable` shl 9),
            )
            val modelKey = ModelField
            val modelAccessor = FieldAccessor(formState, 1)
            val translations = TranslationLocals.current
            val translator = composer.consume(translations) as Translator
            val modelLabel = TextFormatting.label(translator.translate("common.model.label"), false)
            // scopeFlags moves the scope's change bits from bits 1 to 3 up to bits 25 to 27. For
            // changed = 0x14, (0x14 shl 24) and 0xe000000 gives 0x4000000; for changed = 0x12 it
            // gives 0x2000000.
            val scopeFlags = (changed shl 24) and 0xe000000
            // The model field edits slot 1 of the form state through FieldAccessor and uses the
            // "common.model.label" text passed through TextFormatting.label with false.
            formScope.textField(
                modelKey, modelAccessor, null, modelLabel, null, null, null, null, false, 0, 0, null, false, null, true,
                false, null, null, composer, 8, 0x8006000 or scopeFlags, 245748,
            )
            // The reference field edits slot 2; apart from its key, accessor and label it differs
            // from the model field only in the Boolean arguments and the flag values passed.
            formScope.textField(
                ReferenceField, FieldAccessor(formState, 2), null,
                CommonTexts.referenceLabel(composer.consume(translations) as Translator), null, null, null, null, false, 0, 0,
                null, true, null, false, false, null, null, composer, 8, 0x8000180 or scopeFlags, 258036,
            )
            val caseKey = CaseField
            // The case label is read twice from the same translator call, so the long and short
            // label arguments of the dropdown receive the same text.
            val caseLabel = CommonTexts.caseLabel(composer.consume(translations) as Translator)
            val caseShortLabel = CommonTexts.caseLabel(composer.consume(translations) as Translator)
            val caseUpdate = FieldUpdate(onEvent, formState, 1)
            // dropdownFlags is shared by the case and dial dropdowns. With scope bits 4 and a
            // form-state $stable of 0 it is 0x40208 | 4 | (8 shl 3) = 0x4024C.
            val dropdownFlags = 0x40208 or scopeBits or (formStateBits shl 3)
            FormFields.dropdown(
                dropdownFlags, null, formScope, formState, caseLabel, caseShortLabel, options.caseMaterials, caseUpdate,
                caseKey, composer, false,
            )
            // Unlike the case dropdown, the dial dropdown has distinct long and short labels from
            // two translation keys, and its choices come from options.dialColors.
            val dialKey = DialField
            val dialTranslator = composer.consume(translations) as Translator
            val dialLabel = dialTranslator.translate("common.dial-color.label.long")
            val dialShortTranslator = composer.consume(translations) as Translator
            val dialShortLabel = dialShortTranslator.translate("common.dial-color.label.short")
            val dialUpdate = FieldUpdate(onEvent, formState, 2)
            FormFields.dropdown(
                dropdownFlags, null, formScope, formState, dialLabel, dialShortLabel, options.dialColors, dialUpdate,
                dialKey, composer, false,
            )
            ComposeOutlines.endGroups(composer, false, true, false, false)
            val choicesPolicy = com.google.crypto.tink.shaded.protobuf.P_2.e(
                DesignSystem.spacing(composer).extraSmall, composer, -483455358, start, composer,
            )
            composer.startReplaceableGroup(-1323940314)
            val choicesKeyHash = composer.compoundKeyHash
            val choicesLocalMap = composer.currentCompositionLocalMap
            val choicesContent = a0_2.materializerOf(modifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(choicesPolicy, setPolicy, composer)
            p0.p_2.set(choicesLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != choicesKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(choicesKeyHash, composer, choicesKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, choicesContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // Both choice fields offer the same two options, true first and false second, so the
            // first entry shown is the true choice.
            val papersChoices = arrayOfNulls<Boolean>(2)
            val boxChoices = arrayOfNulls<Boolean>(2)
            boxChoices[0] = true
            boxChoices[1] = false
            val boxOptions = zb.x_2.ofArray(boxChoices)
            val boxStart = DesignSystem.spacing(composer).medium
            val boxEnd = DesignSystem.spacing(composer).medium
            val boxTop = Components.contentPadding(composer)
            val boxBottom = Components.contentPadding(composer)
            // Each choice field's padding takes its start and end from the medium spacing and its
            // other two values from the b and d members of two contentPadding results.
            val boxPadding = c0.e0_2(boxStart, boxTop.b, boxEnd, boxBottom.d)
            val boxModifier = a_2.padding(modifier, DesignSystem.spacing(composer).small, 0.0f, 2)
            // Each choice field has exactly one rule, a RequiredRule wrapping its own rule object,
            // so a form with neither option chosen does not pass that rule.
            val boxRules = zb.w_2.c(RequiredRule(BoxRule))
            val boxKey = BoxField
            val boxAccessor = FieldAccessor(formState, 3)
            val boxLabelKind = ChoiceLabel.Box
            val boxLabel = CustomItemSingletons.boxLabel
            // choiceFlags moves the scope bits from bits 1 to 3 to bits 7 to 9 and adds 0x240. For
            // changed = 0x14, (0x14 shl 6) and 0x380 is 0x100, so the flags become 0x340.
            val choiceFlags = 0x240 or ((changed shl 6) and 0x380)
            formScope.choiceField(
                boxKey, boxAccessor, boxOptions, boxLabelKind, boxLabel, null, null, 0.0f, boxModifier, null, boxPadding,
                boxRules, composer, 24968, choiceFlags, 736,
            )
            papersChoices[0] = true
            papersChoices[1] = false
            val papersOptions = zb.x_2.ofArray(papersChoices)
            val papersStart = DesignSystem.spacing(composer).medium
            val papersEnd = DesignSystem.spacing(composer).medium
            val papersTop = Components.contentPadding(composer)
            val papersBottom = Components.contentPadding(composer)
            val papersPadding = c0.e0_2(papersStart, papersTop.b, papersEnd, papersBottom.d)
            val papersModifier = a_2.padding(modifier, DesignSystem.spacing(composer).small, 0.0f, 2)
            val papersRules = zb.w_2.c(RequiredRule(PapersRule))
            // The papers field uses slot 4 of the form state and the same option list, spacing and
            // flag layout as the box field that uses slot 3.
            formScope.choiceField(
                PapersField, FieldAccessor(formState, 4), papersOptions, ChoiceLabel.Papers,
                CustomItemSingletons.papersLabel, null, null, 0.0f, papersModifier, null, papersPadding, papersRules,
                composer, 24968, choiceFlags, 736,
            )
            ComposeOutlines.endGroups(composer, false, true, false, false)
            // The submit block is its own column with the medium spacing, placed after the choices
            // column is ended.
            val submitModifier = a_2.padding(modifier, DesignSystem.spacing(composer).medium, 0.0f, 2)
            val submitPolicy = com.google.crypto.tink.shaded.protobuf.P_2.e(
                DesignSystem.spacing(composer).medium, composer, -483455358, start, composer,
            )
            composer.startReplaceableGroup(-1323940314)
            val submitKeyHash = composer.compoundKeyHash
            val submitLocalMap = composer.currentCompositionLocalMap
            val submitContent = a0_2.materializerOf(submitModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(submitPolicy, setPolicy, composer)
            p0.p_2.set(submitLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != submitKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(submitKeyHash, composer, submitKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, submitContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val addTranslator = composer.consume(translations) as Translator
            val addLabel = addTranslator.translate("common.add-now")
            val buttonModifier = a_2.padding(modifier, 0.0f, DesignSystem.spacing(composer).medium, 1)
            // Submitting is only possible while no image is still uploading.
            val imagesReady = (images as Iterable<*>).none { (it as ImageUploadState) is ImageUploadState.Uploading }
            // The submit flags move the scope bits to bits 13 to 15: for changed = 0x14, (0x14 shl
            // 12) and 0xe000 is 0x4000, so 0xC000 is passed. With an empty image list none()
            // returns true, so the button is enabled.
            formScope.submitButton(
                addLabel, buttonModifier, imagesReady, 0.0f, composer, 0x8000 or ((changed shl 12) and 0xe000), 8,
            )
            // A hint from "wc.add.requiredinfo" is drawn under the button and aligned to the end
            // edge.
            val hintTranslator = composer.consume(TranslationLocals.current) as Translator
            val requiredInfo = hintTranslator.translate("wc.add.requiredinfo")
            val end = Alignment.End
            android.support.v4.media.session.a_2.q(
                requiredInfo, HorizontalAlignElement(end), 0L, 0L, null, null, null, 0L,
                null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068,
            )
            // The last two calls end the submit column and then the outer column, in reverse order
            // of their opening.
            ComposeOutlines.endGroups(composer, false, true, false, false)
            ComposeOutlines.endGroups(composer, false, true, false, false)
        }
        return Unit
    }

    /**
     * Shows the custom item screen inside a box padded by the receiver's PaddingValues. primary
     * must be a CustomItemState: loading shows a progress indicator, failed shows an error
     * placeholder with retry content, ready shows the form; any other state ends in the exception
     * returned by BranchOutlines.unmatched.
     */
    private fun customItemScreen(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val contentPadding = receiver as PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The merged change bits are only used for the skip test; the body passes no flags derived
        // from them.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val boxModifier = a_2.padding(Modifier, contentPadding)
            composer.startReplaceableGroup(733328855)
            val boxPolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val boxContent = a0_2.materializerOf(boxModifier)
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
            p0.p_2.set(boxPolicy, W0.i_2.SetMeasurePolicy, composer)
            p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val state = primary as CustomItemState
            if (state is CustomItemLoading) {
                composer.startReplaceableGroup(-1627240357)
                Progress.indicator(0, 1, null, composer)
                composer.endReplaceableGroup()
            } else {
                val failed = state is CustomItemFailed
                // quaternary is cast to Function1 before branching and is then used by both the
                // failed branch, where it must also be a RetryAction, and the ready branch.
                val onEvent = quaternary as Function1<*, *>
                if (failed) {
                    composer.startReplaceableGroup(-1627237185)
                    Widgets.errorPlaceholder(
                        null, null, x0.f_2.composableLambda(composer, 155225999, RetryContent(state, 21, onEvent as RetryAction)),
                        composer, 384, 3,
                    )
                    composer.endReplaceableGroup()
                } else {
                    if (state !is CustomItemReady) {
                        throw BranchOutlines.unmatched(-1627242621, composer, false)
                    }
                    composer.startReplaceableGroup(-1627226077)
                    val options = state.options
                    // With the request type's $stable at 0 the flags are (8 shl 3) or 0x208 =
                    // 0x248.
                    val flags = ((8 or NormeVioAddCustomItemFormRequest.`$stable`) shl 3) or 0x208
                    // The ready form receives the images list from secondary, the form state from
                    // tertiary, the options from the ready state and the same event handler.
                    Dividers.customItemForm(secondary as List<*>, tertiary as FormState, options, onEvent, composer, flags)
                    composer.endReplaceableGroup()
                }
            }
            ComposeOutlines.endGroups(composer, false, true, false, false)
        }
        return Unit
    }

    // Pager with a page indicator below it.
    private fun pagerWithIndicator(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The receiver is a c0.y_2 scope; its a() result seeds the width class once, and its
        // change bits decide skipping.
        val constraintsScope = receiver as c0.y_2
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if (((if ((changed and 0xe) == 0) changed or (if (composer.g(constraintsScope)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(886933679)
            // The width state is created only when its slot is Empty, so it keeps the value from
            // the first composition. This method only reads it; it is also handed to ListContent.
            var widthState = composer.rememberedValue()
            if (widthState == Composer.Empty) {
                widthState = mutableStateOf(ChartComposables.initialWidthClass(constraintsScope.a()), structuralEqualityPolicy())
                composer.updateRememberedValue(widthState)
            }
            val widthClass: State<Any?> = widthState as MutableState<Any?>
            composer.endReplaceableGroup()
            val pages = secondary as List<*>
            val pagerState = lorsanex.ui.I_2.a(0, 3, PageCount(7, pages), composer)
            // primary is called directly during composition whenever pagerState.k.c() returns
            // true, so it can run again on any later pass where that still holds.
            if (pagerState.k.c()) {
                (primary as Function0<*>).invoke()
            }
            val modifier = Modifier
            val columnModifier = d_2.fillMaxWidth(modifier, 1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val columnContent = a0_2.materializerOf(columnModifier)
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
            p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
            p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            // Here the row content is started by invoking the materializer directly and then
            // opening group 2058660585, where other methods use
            // ComposeOutlines.startSkippableContent.
            columnContent.invoke(SkippableUpdater<Any?>(composer), composer, Integer.valueOf(0))
            composer.startReplaceableGroup(2058660585)
            // Pages are drawn by a composable lambda with key 1012000665 around ListContent, built
            // from the page list, the tertiary and quaternary callbacks, the width state and code
            // 3.
            val pageContent = x0.f_2.composableLambda(
                composer, 1012000665,
                ListContent(pages, tertiary as Function1<*, *>, quaternary as Function0<*>, widthClass, 3),
            )
            Forms.pager(pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, pageContent, composer, 0, 384, 4094)
            val horizontal = Z.A0_2.Horizontal
            val centerHorizontally = Alignment.CenterHorizontally
            val indicatorAlignment = HorizontalAlignElement(centerHorizontally)
            val spacingLocal = SpacingLocals.local
            // The page indicator uses the same pager state as the pager, so it follows the current
            // page; it is centred horizontally and padded by the small spacing.
            PagerIndicator.indicator(
                pagerState, horizontal, a_2.padding(indicatorAlignment, 0.0f, (composer.consume(spacingLocal) as Spacing).small, 1), 0,
                null, 0.0f, composer, 48, 56,
            )
            // The divider is shown only while the stored width class is ExpandedWidth; the
            // surrounding group keeps the composer's structure the same whether or not it is
            // drawn.
            composer.startReplaceableGroup(45897570)
            val currentWidth = widthClass.getValue() as WidthClass
            if (currentWidth is ExpandedWidth) {
                Dividers.divider(0.0f, 0, 6, 0L, a_2.padding(modifier, (composer.consume(spacingLocal) as Spacing).medium), composer)
            }
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
        return Unit
    }

    /**
     * Shows the similar-watches list under the "watch-scanner.similar-watches.headline" headline
     * for a successful scan. The receiver is the available size as a Dp; its float value is both
     * compared for change and passed on to the list.
     */
    private fun similarWatches(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val availableSize = (receiver as Dp).value
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if ((changed and 0xe) == 0) {
            // Here the change bits come from composer.changed on the size value, not from composer.g on
            // the receiver.
            changed = changed or if (composer.changed(availableSize)) 4 else 2
        }
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val translator = composer.consume(TranslationLocals.current) as Translator
            // The list flags move the size's change bits from bits 1 to 3 up to bits 16 to 18 and
            // add 0x40. For changed = 4, (4 shl 15) and 0x70000 is 0x20000, so 0x20040 is passed.
            SimilarWatches.list(
                translator.translate("watch-scanner.similar-watches.headline"), (primary as ScanSuccess).similarWatches,
                secondary as Function1<*, *>, tertiary as Function1<*, *>, quaternary as Function0<*>, availableSize, null,
                composer, ((changed shl 15) and 0x70000) or 0x40,
            )
        }
        return Unit
    }

    /**
     * Same as the successful-scan list except for the no-match headline key and the list taken
     * from a ScanNoMatch; the flag layout and callback order are identical.
     */
    private fun noMatchWatches(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val availableSize = (receiver as Dp).value
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(availableSize)) 4 else 2
        }
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val translator = composer.consume(TranslationLocals.current) as Translator
            SimilarWatches.list(
                translator.translate("watch-scanner.similar-watches.no-match.headline"),
                (primary as ScanNoMatch).similarWatches, secondary as Function1<*, *>, tertiary as Function1<*, *>,
                quaternary as Function0<*>, availableSize, null, composer, ((changed shl 15) and 0x70000) or 0x40,
            )
        }
        return Unit
    }

    /**
     * Same list again, but primary is already the list of similar watches rather than a scan
     * result holding one.
     */
    private fun similarWatchList(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val availableSize = (receiver as Dp).value
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(availableSize)) 4 else 2
        }
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val translator = composer.consume(TranslationLocals.current) as Translator
            val headline = translator.translate("watch-scanner.similar-watches.headline")
            val onOpen = secondary as Function1<*, *>
            val onFavorite = tertiary as Function1<*, *>
            SimilarWatches.list(
                headline, primary as List<*>, onOpen, onFavorite, quaternary as Function0<*>, availableSize, null, composer,
                ((changed shl 15) and 0x70000) or 0x40,
            )
        }
        return Unit
    }

    /**
     * Options sheet of the scanner: three stored SheetCallbacks wrap the secondary, tertiary and
     * quaternary actions with codes 4, 5 and 6, and are handed to ScannerSheets.optionsSheet with
     * the primary ScanOptions.
     */
    private fun scanOptionsSheet(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val sheetScope = receiver as SheetScope
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.g(sheetScope)) 4 else 2
        }
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1439555579)
            val scopeBits = changed and 0xe
            val always = true
            val firstScopeChanged = scopeBits == 4
            val firstAction = secondary as Function0<*>
            // Each callback is rebuilt when the scope bits equal 4 or composer.g returns true for
            // its action, or when its slot is still Empty. Each has its own group, so the three
            // stored values never share a slot.
            val firstChanged = firstScopeChanged or composer.g(firstAction)
            var firstCallback = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstCallback == empty) {
                firstCallback = SheetCallback(sheetScope, firstAction, 4)
                composer.updateRememberedValue(firstCallback)
            }
            val onFirst = firstCallback as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1439550238)
            val secondScopeChanged = scopeBits == 4
            val secondAction = tertiary as Function0<*>
            val secondChanged = secondScopeChanged or composer.g(secondAction)
            var secondCallback = composer.rememberedValue()
            if (secondChanged || secondCallback == empty) {
                secondCallback = SheetCallback(sheetScope, secondAction, 5)
                composer.updateRememberedValue(secondCallback)
            }
            val onSecond = secondCallback as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1439544363)
            // This is the same test as the two above written with if/else: true only when
            // scopeBits is 4.
            val thirdScopeChanged = if (scopeBits != 4) false else always
            val thirdAction = quaternary as Function0<*>
            val thirdChanged = thirdScopeChanged or composer.g(thirdAction)
            var thirdCallback = composer.rememberedValue()
            if (thirdChanged || thirdCallback == empty) {
                thirdCallback = SheetCallback(sheetScope, thirdAction, 6)
                composer.updateRememberedValue(thirdCallback)
            }
            val onThird = thirdCallback as Function0<*>
            composer.endReplaceableGroup()
            ScannerSheets.optionsSheet(primary as ScanOptions, onFirst, onSecond, onThird, composer, 0)
        }
        return Unit
    }

    // Price step of the private seller listing funnel.
    private fun priceForm(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The receiver is the FormScope for the price field; its change bits are later passed on
        // as 8 | (changed and 0xe).
        val formScope = receiver as FormScope
        val composer = composerArg as Composer
        val changedIn = (changedArg as Number).toInt()
        val changed = if ((changedIn and 0xe) == 0) changedIn or (if (composer.g(formScope)) 4 else 2) else changedIn
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The column is drawn on the screen background and padded on all sides by the medium
            // spacing.
            val screenModifier = android.support.v4.media.session.a_2.n0(
                ThemeModifiers.screenBackground(modifier), null, composer, 1,
            )
            val spacingLocal = SpacingLocals.local
            val paddedModifier = a_2.padding(screenModifier, (composer.consume(spacingLocal) as Spacing).medium)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val columnContent = a0_2.materializerOf(paddedModifier)
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = W0.i_2.SetMeasurePolicy
            p0.p_2.set(columnPolicy, setPolicy, composer)
            val setLocals = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(localMap, setLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val translations = TranslationLocals.current
            val translator = composer.consume(translations) as Translator
            val headline = translator.translate("private-seller.add-funnel.price.headline")
            val typographyLocal = TypographyLocals.local
            android.support.v4.media.session.a_2.q(
                headline, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                null, (composer.consume(typographyLocal) as Typography).headline, composer, 0, 0, 65534,
            )
            val screenState = primary as PriceScreenState
            // The notice banner appears only when the listing has a notice. Its group is opened
            // whether or not the notice exists, so the slots after it keep the same positions
            // either way.
            val notice = screenState.listing.notice
            composer.startReplaceableGroup(-685568221)
            if (notice != null) {
                ScannerSheets.noticeBanner(notice, composer, 8)
            }
            composer.endReplaceableGroup()
            Basics.spacer(d_2.height(modifier, (composer.consume(spacingLocal) as Spacing).large), composer)
            // Visibility of the suggestion sheet is a MutableState made by h.a_2.z with
            // BooleanStateFactory(10); it is read as a Boolean both by the price field and by the
            // effect below.
            val suggestionVisible = h.a_2.z(arrayOfNulls<Any>(0), null, null, BooleanStateFactory(10), composer, 6) as MutableState<Any?>
            val formState = secondary as FormState
            val currency = (formState.value as PriceFormModel).price.currency
            val suggestionShown = suggestionVisible.getValue() as Boolean
            val priceModel = formState.value as PriceFormModel
            val suggestion = priceModel.suggestion
            // The suggestion text is null when either the suggestion or its amount is null;
            // otherwise it is the amount's toPlainString result.
            val suggestionText = suggestion?.amount?.toPlainString()
            val fieldModifier = androidx.compose.ui.focus.a_2.b(modifier, FieldUpdate(formState, quaternary as Function1<*, *>))
            val priceKey = PriceField
            val priceAccessor = FieldAccessor(formState, 16)
            composer.startReplaceableGroup(-685553265)
            // The toggle passed to the price field is a StateToggle with code 11 over the
            // visibility state, rebuilt only when composer.g(suggestionVisible) returns true or
            // the slot is Empty.
            val suggestionChanged = composer.g(suggestionVisible)
            var suggestionToggle = composer.rememberedValue()
            val empty = Composer.Empty
            if (suggestionChanged || suggestionToggle == empty) {
                suggestionToggle = StateToggle(suggestionVisible, 11)
                composer.updateRememberedValue(suggestionToggle)
            }
            val toggleSuggestion = suggestionToggle as Function0<*>
            composer.endReplaceableGroup()
            formScope.priceField(
                priceKey, currency, priceAccessor, toggleSuggestion, suggestionShown, fieldModifier,
                PriceSingletons.trailing, null, suggestionText, null, composer, 1572872, 8 or (changed and 0xe), 640,
            )
            val focusManager = composer.consume(X0.i0_2.f) as F0.e_2
            val suggestionValue = suggestionVisible.getValue() as Boolean
            // LaunchedEffect is keyed on the Boolean visibility, so FocusEffect is cancelled and
            // restarted each time the suggestion sheet opens or closes, with the focus manager and
            // the same state.
            p0.p_2.LaunchedEffect(suggestionValue, FocusEffect(focusManager, suggestionVisible, null), composer)
            composer.startReplaceableGroup(-685517604)
            // The suggestion sheet is drawn only while the state is true; its own close toggle is
            // a separate StateToggle with code 12, stored in a nested group.
            if (suggestionVisible.getValue() as Boolean) {
                val suggestionCurrency = priceModel.price.currency
                composer.startReplaceableGroup(-685508336)
                val closeChanged = composer.g(suggestionVisible)
                var closeToggle = composer.rememberedValue()
                if (closeChanged || closeToggle == empty) {
                    closeToggle = StateToggle(suggestionVisible, 12)
                    composer.updateRememberedValue(closeToggle)
                }
                val closeSuggestion = closeToggle as Function0<*>
                composer.endReplaceableGroup()
                val onSuggestion = tertiary as Function1<*, *>
                // The sheet receives the currency, the screen state's suggestions and the tertiary
                // callback, so choosing a suggestion goes through tertiary while closing goes
                // through the stored toggle.
                PriceHints.suggestionSheet(suggestionCurrency, screenState.suggestions, onSuggestion, closeSuggestion, composer, 64)
            }
            composer.endReplaceableGroup()
            Basics.spacer(d_2.height(modifier, (composer.consume(spacingLocal) as Spacing).medium), composer)
            val centerVertically = Alignment.CenterVertically
            // The revenue row shows, left to right, the translated "your revenue" label, the
            // formatted revenue in title style and an info button, separated by small and
            // extra-small spacers.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = c0.k0_2.rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowContent = a0_2.materializerOf(modifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(rowPolicy, setPolicy, composer)
            p0.p_2.set(rowLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val revenueTranslator = composer.consume(translations) as Translator
            val revenueLabel = revenueTranslator.translate("private-seller.add-funnel.price.your-revenue")
            android.support.v4.media.session.a_2.q(
                revenueLabel, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070,
            )
            Basics.spacer(d_2.width(modifier, (composer.consume(spacingLocal) as Spacing).small), composer)
            val revenue = priceModel.revenue
            android.support.v4.media.session.a_2.q(
                LayoutHelpers.formatPrice(revenue, false, composer, 8, 1), null, 0L, 0L, null, null, null,
                0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 65534,
            )
            Basics.spacer(d_2.width(modifier, (composer.consume(spacingLocal) as Spacing).extraSmall), composer)
            // A second visibility state, from BooleanStateFactory(11), drives the revenue details
            // the same way the first drives the suggestion sheet: StateToggle 13 opens,
            // StateToggle 14 closes, RevenueFocusEffect restarts on each change.
            val revenueInfoVisible = h.a_2.z(arrayOfNulls<Any>(0), null, null, BooleanStateFactory(11), composer, 6) as MutableState<Any?>
            composer.startReplaceableGroup(-385049652)
            val infoChanged = composer.g(revenueInfoVisible)
            var infoToggle = composer.rememberedValue()
            if (infoChanged || infoToggle == empty) {
                infoToggle = StateToggle(revenueInfoVisible, 13)
                composer.updateRememberedValue(infoToggle)
            }
            val toggleRevenueInfo = infoToggle as Function0<*>
            composer.endReplaceableGroup()
            IconButtons.iconButton(toggleRevenueInfo, null, false, null, null, PriceSingletons.infoIcon, composer, 196608, 30)
            val revenueInfoValue = revenueInfoVisible.getValue() as Boolean
            p0.p_2.LaunchedEffect(revenueInfoValue, RevenueFocusEffect(focusManager, revenueInfoVisible, null), composer)
            composer.startReplaceableGroup(-385035505)
            if (revenueInfoVisible.getValue() as Boolean) {
                composer.startReplaceableGroup(-385029779)
                val closeInfoChanged = composer.g(revenueInfoVisible)
                var closeInfoToggle = composer.rememberedValue()
                if (closeInfoChanged || closeInfoToggle == empty) {
                    closeInfoToggle = StateToggle(revenueInfoVisible, 14)
                    composer.updateRememberedValue(closeInfoToggle)
                }
                val closeRevenueInfo = closeInfoToggle as Function0<*>
                composer.endReplaceableGroup()
                // The details sheet receives both the form state and the screen state, plus the
                // close toggle; the flags are MoneyInput's $stable or 0x48.
                ScannerSheets.revenueDetails(formState, screenState, closeRevenueInfo, composer, MoneyInput.`$stable` or 0x48)
            }
            // The two endGroups calls and the final endReplaceableGroup end the row and then the
            // column, in reverse order of their opening.
            ComposeOutlines.endGroups(composer, false, false, true, false)
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
        return Unit
    }

    // Form for the purchase details of a collection item.
    private fun purchaseInfoForm(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The receiver is the FormScope for the two choice fields and the save button; its change
        // bits are forwarded as in the custom item form.
        val formScope = receiver as FormScope
        val composer = composerArg as Composer
        val changedIn = (changedArg as Number).toInt()
        val changed = if ((changedIn and 0xe) == 0) changedIn or (if (composer.g(formScope)) 4 else 2) else changedIn
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val outerModifier = android.support.v4.media.session.a_2.m0(
                a_2.padding(modifier, 0.0f, DesignSystem.spacing(composer).medium, 1),
                android.support.v4.media.session.a_2.k0(composer),
            )
            val outerArrangement = c0.m_2.spacedBy(DesignSystem.spacing(composer).medium)
            composer.startReplaceableGroup(-483455358)
            val start = Alignment.Start
            val outerPolicy = c0.z_2.columnMeasurePolicy(outerArrangement, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val outerContent = a0_2.materializerOf(outerModifier)
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = W0.i_2.SetMeasurePolicy
            p0.p_2.set(outerPolicy, setPolicy, composer)
            val setLocals = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(outerLocalMap, setLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, outerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // The two stored image callbacks use ImageEvent codes 16 and 17 over the secondary
            // handler and are rebuilt by the same rules as in the custom item form.
            composer.startReplaceableGroup(111663714)
            val onEvent = secondary as Function1<*, *>
            val eventChanged = composer.g(onEvent)
            var imageAdded = composer.rememberedValue()
            val empty = Composer.Empty
            if (eventChanged || imageAdded == empty) {
                imageAdded = ImageEvent(onEvent, 16)
                composer.updateRememberedValue(imageAdded)
            }
            val addImage = imageAdded as Function1<*, *>
            val eventChangedAgain = com.google.crypto.tink.shaded.protobuf.P_2.w(composer, false, 111666690, onEvent)
            var imageRemoved = composer.rememberedValue()
            if (eventChangedAgain || imageRemoved == empty) {
                imageRemoved = ImageEvent(onEvent, 17)
                composer.updateRememberedValue(imageRemoved)
            }
            val removeImage = imageRemoved as Function1<*, *>
            composer.endReplaceableGroup()
            val imageRowModifier = a_2.padding(d_2.fillMaxWidth(modifier, 1.0f), 0.0f, DesignSystem.spacing(composer).medium, 0.0f, 0.0f, 13)
            val imagePadding = a_2.PaddingValues(DesignSystem.spacing(composer).medium, 0.0f, 2)
            val images = primary as List<*>
            // primary is the images list, used both for the row and for enabling the save button.
            ImagePicker.imageRow(images, addImage, removeImage, imageRowModifier, imagePadding, composer, 8)
            val choicesPolicy = com.google.crypto.tink.shaded.protobuf.P_2.e(
                DesignSystem.spacing(composer).extraSmall, composer, -483455358, start, composer,
            )
            composer.startReplaceableGroup(-1323940314)
            val choicesKeyHash = composer.compoundKeyHash
            val choicesLocalMap = composer.currentCompositionLocalMap
            val choicesContent = a0_2.materializerOf(modifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(choicesPolicy, setPolicy, composer)
            p0.p_2.set(choicesLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != choicesKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(choicesKeyHash, composer, choicesKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, choicesContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val infoModifier = a_2.padding(modifier, DesignSystem.spacing(composer).medium, 0.0f, 2)
            // The purchase summary comes from tertiary as a PurchaseInfo and is drawn above the
            // two choice fields.
            ScannerComposables.purchaseInfo(tertiary as PurchaseInfo, infoModifier, composer, 8)
            // Here both option lists are filled before either field is drawn; each holds true then
            // false.
            val papersChoices = arrayOfNulls<Boolean>(2)
            val boxChoices = arrayOfNulls<Boolean>(2)
            boxChoices[0] = true
            boxChoices[1] = false
            papersChoices[0] = true
            papersChoices[1] = false
            val boxOptions = zb.x_2.ofArray(boxChoices)
            val boxStart = DesignSystem.spacing(composer).medium
            val boxEnd = DesignSystem.spacing(composer).medium
            val boxTop = Components.contentPadding(composer)
            val boxBottom = Components.contentPadding(composer)
            val boxPadding = c0.e0_2(boxStart, boxTop.b, boxEnd, boxBottom.d)
            val boxModifier = a_2.padding(modifier, DesignSystem.spacing(composer).small, 0.0f, 2)
            val boxRules = zb.w_2.c(RequiredRule(PurchaseBoxRule))
            val boxKey = PurchaseBoxField
            // In this form the form state comes from quaternary and the field slots are 17 and 18,
            // not tertiary and slots 3 and 4 as in the custom item form.
            val formState = quaternary as FormState
            val boxAccessor = FieldAccessor(formState, 17)
            val boxLabelKind = PurchaseChoiceLabel.Box
            val boxLabel = PurchaseSingletons.boxLabel
            val choiceFlags = 0x240 or ((changed shl 6) and 0x380)
            formScope.choiceField(
                boxKey, boxAccessor, boxOptions, boxLabelKind, boxLabel, null, null, 0.0f, boxModifier, null, boxPadding,
                boxRules, composer, 24968, choiceFlags, 736,
            )
            val papersOptions = zb.x_2.ofArray(papersChoices)
            // The papers field's start and end padding are a fixed 16f, while the box field above
            // uses the medium spacing for the same values.
            val papersInset = 16f
            val papersTop = Components.contentPadding(composer)
            val papersBottom = Components.contentPadding(composer)
            val papersPadding = c0.e0_2(papersInset, papersTop.b, papersInset, papersBottom.d)
            val papersModifier = a_2.padding(modifier, DesignSystem.spacing(composer).small, 0.0f, 2)
            val papersRules = zb.w_2.c(RequiredRule(PurchasePapersRule))
            formScope.choiceField(
                PurchasePapersField, FieldAccessor(formState, 18), papersOptions, PurchaseChoiceLabel.Papers,
                PurchaseSingletons.papersLabel, null, null, 0.0f, papersModifier, null, papersPadding, papersRules,
                composer, 24968, choiceFlags, 736,
            )
            ComposeOutlines.endGroups(composer, false, true, false, false)
            val saveLabel = CommonTexts.saveLabel(composer.consume(TranslationLocals.current) as Translator)
            val buttonModifier = a_2.padding(modifier, DesignSystem.spacing(composer).medium)
            // Saving is only possible while no image is still uploading.
            val imagesReady = (images as Iterable<*>).none { (it as ImageUploadState) is ImageUploadState.Uploading }
            // The save button uses the same flag layout as the submit button of the custom item
            // form and is enabled only while no image is in the Uploading state; an empty list
            // enables it.
            formScope.submitButton(
                saveLabel, buttonModifier, imagesReady, 0.0f, composer, 0x8000 or ((changed shl 12) and 0xe000), 8,
            )
            ComposeOutlines.endGroups(composer, false, true, false, false)
        }
        return Unit
    }

    /**
     * Wraps the custom listing fields in Forms.form: the receiver padding, form state,
     * manufacturers and event handler are packed into a nested instance with kind 23, which
     * becomes the form body.
     */
    private fun customListingForm(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val contentPadding = receiver as PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if (((if ((changed and 0xe) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // quaternary must be an ArrayList of manufacturers, and secondary must be both a
            // Function1 and ListingEvents, since it is cast to each.
            val manufacturers = quaternary as ArrayList<*>
            val onEvent = secondary as Function1<*, *>
            val events = onEvent as ListingEvents
            val formState = primary as FormState
            // The nested instance's slots are padding, form state, manufacturers and events, in
            // that order; the kind 23 method reads them back with matching casts, so changing this
            // order means changing both places.
            val fields = x0.f_2.composableLambda(
                composer, 874691543, SellFormLambda(contentPadding, formState, manufacturers, events, 23),
            )
            // The flags add 0x6008 to the listing request type's $stable value; tertiary supplies
            // the Function0 passed as the form's third argument.
            val flags = NorbeNiaCreateCustomListingFormRequest.`$stable` or 0x6008
            Forms.form(formState, onEvent, tertiary as Function0<*>, null, fields, composer, flags)
        }
        return Unit
    }

    // Fields of the custom watch listing step.
    private fun customListingFields(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The receiver is the FormScope of the form built by kind 24; primary holds the padding
        // that the kind 24 branch received as its receiver.
        val formScope = receiver as FormScope
        val composer = composerArg as Composer
        val changedIn = (changedArg as Number).toInt()
        val changed = if ((changedIn and 0xe) == 0) changedIn or (if (composer.g(formScope)) 4 else 2) else changedIn
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The outer column is padded by the incoming PaddingValues and holds two parts: the
            // inner column of fields and the footer with the continue button.
            val outerModifier = a_2.padding(modifier, primary as PaddingValues)
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val start = Alignment.Start
            val outerPolicy = c0.z_2.columnMeasurePolicy(top, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val outerContent = a0_2.materializerOf(outerModifier)
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = W0.i_2.SetMeasurePolicy
            p0.p_2.set(outerPolicy, setPolicy, composer)
            val setLocals = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(outerLocalMap, setLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, outerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // The inner column's modifier comes from c0.A_2.a around a padded modifier, so the
            // headline, description, fields and hint share one column separate from the footer.
            val scrollModifier = c0.A_2.a(
                a_2.padding(android.support.v4.media.session.a_2.n0(modifier, null, composer, 1), DesignSystem.spacing(composer).medium),
            )
            composer.startReplaceableGroup(-483455358)
            val innerPolicy = c0.z_2.columnMeasurePolicy(top, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerContent = a0_2.materializerOf(scrollModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(innerPolicy, setPolicy, composer)
            p0.p_2.set(innerLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, innerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val translations = TranslationLocals.current
            val headlineTranslator = composer.consume(translations) as Translator
            android.support.v4.media.session.a_2.q(
                headlineTranslator.translate("private-seller.add-funnel.custom-watch.headline"), null, 0L,
                0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, DesignSystem.typography(composer).headline,
                composer, 0, 0, 65534,
            )
            // The result of spacerThenConsume is cast to Translator and used for the description
            // text under the headline.
            val descriptionTranslator = ComposeOutlines.spacerThenConsume(
                modifier, DesignSystem.spacing(composer).small, composer, translations,
            ) as Translator
            android.support.v4.media.session.a_2.q(
                descriptionTranslator.translate("private-seller.add-funnel.custom-watch.description"), null,
                0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
            Basics.spacer(d_2.height(modifier, DesignSystem.spacing(composer).large), composer)
            val manufacturerKey = ListingManufacturerField
            val formState = secondary as FormState
            val manufacturer = (formState.value as NorbeNiaCreateCustomListingFormRequest).manufacturer
            // Manufacturer changes go through FieldUpdate built from the quaternary events, the
            // form state and code 12.
            val manufacturerUpdate = FieldUpdate(quaternary as ListingEvents, formState, 12)
            val pickerFlags = 0x8048 or (changed and 0xe) or ((8 or NorbeNiaCreateCustomListingFormRequest.`$stable`) shl 6)
            // With the request type's $stable and the manufacturer $stable at 0 and scope bits 4,
            // manufacturerFlags is 0x8048 | 4 | 0x200 = 0x824C.
            val manufacturerFlags = (ManufacturerDto.`$stable` shl 9) or pickerFlags
            ManufacturerPicker.field(
                formScope, manufacturerKey, formState, manufacturer, tertiary as List<*>, manufacturerUpdate, composer,
                manufacturerFlags,
            )
            Basics.spacer(d_2.height(modifier, DesignSystem.spacing(composer).medium), composer)
            val modelKey = ListingModelField
            // Model and reference use form slots 23 and 24; their scopeFlags are computed as in
            // the custom item form, for example 0x4000000 for changed = 0x14.
            val modelAccessor = FieldAccessor(formState, 23)
            val modelTranslator = composer.consume(translations) as Translator
            val modelLabel = TextFormatting.label(modelTranslator.translate("common.model.label"), false)
            val scopeFlags = (changed shl 24) and 0xe000000
            formScope.textField(
                modelKey, modelAccessor, null, modelLabel, null, null, null, null, false, 0, 0, null, false, null, true,
                false, null, null, composer, 8, 0x8006000 or scopeFlags, 245748,
            )
            Basics.spacer(d_2.height(modifier, DesignSystem.spacing(composer).medium), composer)
            formScope.textField(
                ListingReferenceField, FieldAccessor(formState, 24), null,
                CommonTexts.referenceLabel(composer.consume(translations) as Translator), null, null, null, null, false, 0, 0,
                null, false, null, false, false, null, null, composer, 8, 0x8000000 or scopeFlags, 262132,
            )
            // The required-field hint sits in its own full-width row after a large spacer,
            // arranged at the end edge, drawn in the error colour with caption style.
            val hintModifier = ComposeOutlines.spacerThenFillWidth(
                modifier, DesignSystem.spacing(composer).large, composer, modifier, 1.0f,
            )
            val end = Arrangement.End
            composer.startReplaceableGroup(693286680)
            val hintPolicy = c0.k0_2.rowMeasurePolicy(end, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val hintKeyHash = composer.compoundKeyHash
            val hintLocalMap = composer.currentCompositionLocalMap
            val hintContent = a0_2.materializerOf(hintModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(hintPolicy, setPolicy, composer)
            p0.p_2.set(hintLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != hintKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(hintKeyHash, composer, hintKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, hintContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val hintTranslator = composer.consume(translations) as Translator
            val requiredHint = TextFormatting.label(hintTranslator.translate("form.error.required-field"), true)
            val captionStyle = DesignSystem.typography(composer).caption
            android.support.v4.media.session.a_2.q(
                requiredHint, null, DesignSystem.colors(composer).error(), 0L, null, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null, captionStyle, composer, 0, 0, 65530,
            )
            // These two calls end the hint row and then the inner column, so the footer below is a
            // sibling of the inner column inside the outer column.
            ComposeOutlines.endGroups(composer, false, true, false, false)
            ComposeOutlines.endGroups(composer, false, true, false, false)
            // The footer fills the width, gets an elevation based on the medium spacing and is
            // painted with the surface colour in a rectangle shape.
            val footerModifier = androidx.compose.foundation.a_2.background(
                Widgets.elevated(d_2.fillMaxWidth(modifier, 1.0f), DesignSystem.spacing(composer).medium, null, 30),
                DesignSystem.colors(composer).surface(), RectangleShape,
            )
            composer.startReplaceableGroup(733328855)
            val footerPolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val footerKeyHash = composer.compoundKeyHash
            val footerLocalMap = composer.currentCompositionLocalMap
            val footerContent = a0_2.materializerOf(footerModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(footerPolicy, setPolicy, composer)
            p0.p_2.set(footerLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash)
            }
            ComposeOutlines.startSkippableContent(0, footerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val buttonModifier = a_2.padding(modifier, DesignSystem.spacing(composer).medium)
            // The continue button's third argument is false here, where the other forms pass
            // imagesReady, and its last argument is 12 rather than 8.
            formScope.submitButton(
                CommonTexts.continueLabel(composer.consume(translations) as Translator), buttonModifier, false, 0.0f, composer,
                0x8000 or ((changed shl 12) and 0xe000), 12,
            )
            // The two calls end the footer box and then the outer column.
            ComposeOutlines.endGroups(composer, false, true, false, false)
            ComposeOutlines.endGroups(composer, false, true, false, false)
        }
        return Unit
    }

    /**
     * Shows the custom listing screen for the primary ListingState: content is drawn with padding,
     * an error shows a placeholder with retry content, loading shows a padded progress indicator,
     * and any other state ends in the exception from BranchOutlines.unmatched.
     */
    private fun customListingScreen(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = receiver as PaddingValues
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.g(padding)) 4 else 2
        }
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = primary as ListingState
            val isContent = state is ListingContent
            val modifier = Modifier
            if (isContent) {
                composer.startReplaceableGroup(674884133)
                val content = state as ListingContent
                val contentModifier = a_2.padding(modifier, padding)
                // The content receives the ListingEvents from secondary and the ListingAction from
                // tertiary; the error branch instead uses quaternary as its ListingAction.
                FormFields.listingContent(content, secondary as ListingEvents, tertiary as ListingAction, contentModifier, composer, 8)
                composer.endReplaceableGroup()
            } else if (state is ListingError) {
                composer.startReplaceableGroup(674892030)
                // The placeholder flags move the padding's change bits to bits 4 to 6 and add
                // 0x180. For changed = 4, (4 shl 3) and 0x70 is 0x20, so 0x1A0 is passed.
                Widgets.errorPlaceholder(
                    null, padding, x0.f_2.composableLambda(composer, -6015744, ErrorContent(state, 22, quaternary as ListingAction)), composer,
                    ((changed shl 3) and 0x70) or 0x180, 1,
                )
                composer.endReplaceableGroup()
            } else {
                // ListingLoading is compared by equality, so only that single value passes this
                // check.
                if (state != ListingLoading) {
                    throw BranchOutlines.unmatched(674882617, composer, false)
                }
                composer.startReplaceableGroup(674899533)
                Progress.indicator(0, 0, a_2.padding(modifier, padding), composer)
                composer.endReplaceableGroup()
            }
        }
        return Unit
    }

    /**
     * Selection sheet for a LabeledValueDto: primary is the current value, secondary the choices,
     * and choosing updates the quaternary form state through FieldUpdate with the tertiary
     * callback and code 14.
     */
    private fun labeledValueSheet(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val sheetScope = receiver as SheetScope
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.g(sheetScope)) 4 else 2
        }
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val update = FieldUpdate(tertiary as Function1<*, *>, quaternary as FormState, 14)
            val keyOf = KeyFactory(5)
            val header = OptionHeader
            // The flags keep the scope bits and shift the DTO's $stable into bits 3 and up. With
            // scope bits 4 and $stable 0 this is 4 | 0x31000 = 0x31004.
            val flags = (changed and 0xe) or 0x31000 or (LabeledValueDto.`$stable` shl 3)
            MediaComposables.selectionSheet(
                sheetScope, primary as LabeledValueDto, update, secondary as List<*>, null, keyOf, header, null, composer,
                flags, 72,
            )
        }
        return Unit
    }

    /**
     * Dispatches on kind: 11, 13 to 17 and 19 to 26 go to the private methods; the other kinds are
     * handled inline. Branches that do not return fall through to the final Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Modifier and Composer.Empty are read once here and reused by every inline branch.
        val modifier = Modifier
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                receiver as SheetScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This branch does not use the receiver for change tracking, so its test uses mask
                // 0x51, which leaves out the receiver's bits 1 to 3. changed = 0x10 can skip;
                // changed = 0x11 gives 0x11 and always runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scrollModifier = android.support.v4.media.session.a_2.m0(
                        modifier,
                        android.support.v4.media.session.a_2.k0(composer),
                    )
                    val suggested = tertiary as PriceAmount
                    val revenue = quaternary as PriceAmount
                    // Every argument of the price breakdown comes from a field: primary as the
                    // PriceInfo and the other three as PriceAmount values.
                    Components.priceBreakdown(primary as PriceInfo, secondary as PriceAmount, suggested, revenue, scrollModifier, composer, 4672)
                }
            }
            1 -> {
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This is the same merge as elsewhere with the test inverted: 2 when composer.g
                // returns false, 4 when it returns true.
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.g(paddingValues)) 2 else 4) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = primary as ChartViewModel
                    // The four flows of the view model are collected as states; reading their
                    // values below makes this branch run again when they change.
                    val screenState: State<Any?> = DesignSystem.collectState(viewModel.screenState, composer)
                    val selectedPeriod: State<Any?> = DesignSystem.collectState(viewModel.selectedPeriod, composer)
                    val firstVisit: State<Any?> = DesignSystem.collectState(viewModel.isFirstVisit, composer)
                    val tooltipShown: MutableState<Any?> = DesignSystem.collectState(viewModel.isTooltipShown, composer)
                    composer.startReplaceableGroup(1540736521)
                    // The local tooltip flag is created once as false and stored; it is separate
                    // from the view model's isTooltipShown.
                    var tooltipState = composer.rememberedValue()
                    if (tooltipState == empty) {
                        tooltipState = mutableStateOf(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(tooltipState)
                    }
                    val showTooltip = tooltipState as MutableState<Any?>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1540737954)
                    // On a first visit, LaunchedEffect is keyed on the view model's shown flag, so
                    // the stored TooltipEffect restarts each time that flag changes. The effect
                    // receives both the view model's state and the local flag.
                    if (firstVisit.getValue() as Boolean) {
                        val shown = tooltipShown.getValue() as Boolean
                        composer.startReplaceableGroup(1540740459)
                        val shownChanged = composer.g(tooltipShown)
                        var effect = composer.rememberedValue()
                        if (shownChanged || effect == empty) {
                            effect = TooltipEffect(tooltipShown, showTooltip, null)
                            composer.updateRememberedValue(effect)
                        }
                        val tooltipEffect = effect as Function2<*, *, *>
                        composer.endReplaceableGroup()
                        p0.p_2.LaunchedEffect(shown, tooltipEffect, composer)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1540745107)
                    // The tooltip hint is drawn while the local flag is true; its ChartCallback
                    // with code 0 gets the view model and that flag.
                    if (showTooltip.getValue() as Boolean) {
                        ChartComposables.tooltipHint(ChartCallback(viewModel, showTooltip, 0), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    val dialog = DesignSystem.collectState(viewModel.dialog, composer).getValue() as DialogResponse?
                    composer.startReplaceableGroup(1540754596)
                    // A dialog is shown only when the view model's dialog value is non-null;
                    // dismissing goes through DismissDialog with the view model, code 2 and the
                    // same dialog.
                    if (dialog != null) {
                        val dismiss = DismissDialog(viewModel, 2, dialog)
                        val dialogContent = x0.f_2.composableLambda(composer, -1553073518, DialogContent(dialog, 1))
                        Components.dialog(
                            dismiss, null, dialog.title, false, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                            dialogContent, composer, 27648, 3072, 8162,
                        )
                    }
                    composer.endReplaceableGroup()
                    val chartInfoFlow = viewModel.chartInfo
                    val chartInfo = DesignSystem.collectState(chartInfoFlow, composer).getValue() as ChartInfo?
                    composer.startReplaceableGroup(1540788875)
                    // The info effect sits inside this if, so it leaves composition when chartInfo
                    // becomes null and starts again when chartInfo becomes non-null; its key is
                    // the flow object, which does not change between those values.
                    if (chartInfo != null) {
                        p0.p_2.LaunchedEffect(chartInfoFlow, ChartInfoEffect(viewModel, null), composer)
                        ChartComposables.infoSheet(
                            chartInfo, BoundAction(viewModel, 14), ChartAction(viewModel, 0), BoundCallback(viewModel, 5),
                            BoundFunctionReference(
                                1, viewModel, ChartViewModel::class.java, "trackInformationClick",
                                "trackInformationClick(Lcom/branerix/mobile/model/api/shared/ChartType;)V", 0, 6,
                            ),
                            composer, 8,
                        )
                    }
                    composer.endReplaceableGroup()
                    val noInputs = arrayOfNulls<Any>(0)
                    // The overlay state is built by h.a_2.z from a saver chain: a base saver from
                    // SharedFunction(9) and RestoreFunction(27), wrapped by a SaveStep and a
                    // RestoreStep, together with StateFactory(15).
                    val baseSaver = SaverFactory.create(SharedFunction(9), RestoreFunction(27))
                    val save = SaveFunction(27)
                    val restore = SaveFunction(26)
                    val saveStep = SaveStep(1, baseSaver, save)
                    val restoreStep = RestoreStep(baseSaver, 19, restore)
                    val overlayState = h.a_2.z(
                        noInputs, h2.a_2(21, saveStep, restoreStep, false), null, StateFactory(15), composer, 4,
                    ) as MutableState<Any?>
                    val overlay = overlayState.getValue() as ChartOverlay?
                    composer.startReplaceableGroup(1540827519)
                    val onOpenLink = secondary as Function1<*, *>
                    // With an overlay present, LaunchedEffect is keyed on the overlay value, so
                    // OverlayEffect restarts when the overlay changes to another value.
                    if (overlay != null) {
                        p0.p_2.LaunchedEffect(overlayState.getValue() as ChartOverlay?, OverlayEffect(overlay, viewModel, null), composer)
                        composer.startReplaceableGroup(1540843097)
                        val onConfirm: Function0<*>?
                        if (overlay == InfoOverlay) {
                            composer.startReplaceableGroup(-1485344268)
                            val callbackChanged = composer.g(overlayState) or composer.g(onOpenLink)
                            var callback = composer.rememberedValue()
                            if (callbackChanged || callback == empty) {
                                // secondary must be a BoundFunctionReference; the cast below,
                                // outside this branch, requires that on every non-skipped pass.
                                val linkReference = onOpenLink as BoundFunctionReference
                                callback = OverlayCallback(linkReference, overlayState, 0)
                                composer.updateRememberedValue(callback)
                            }
                            onConfirm = callback as Function0<*>
                            composer.endReplaceableGroup()
                        } else {
                            onConfirm = null
                        }
                        composer.endReplaceableGroup()
                        // The overlay host's second callback is a ChartCallback with code 1,
                        // created anew on each pass.
                        Widgets.overlayHost(onConfirm, ChartCallback(viewModel, overlayState, 1), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // The selection state holds a Pair, or null when no picker is open; the picker
                    // shows only while it is non-null.
                    val selectionState = h.a_2.z(arrayOfNulls<Any>(0), null, null, StateFactory(16), composer, 6) as MutableState<Any?>
                    val selection = selectionState.getValue() as Pair<*, *>?
                    composer.startReplaceableGroup(1540867274)
                    if (selection != null) {
                        // The Pair's second value is the Period and its first the PeriodRange, so
                        // whatever stores the Pair must put them in that order.
                        val pickerPeriod = selection.second as Period
                        val pickerRange = selection.first as PeriodRange
                        // The select action is created anew on each pass from the view model, code
                        // 6 and the current Pair; only the dismiss action is stored, as ClearState
                        // with code 2.
                        val select = SelectionAction(viewModel, 6, selection)
                        composer.startReplaceableGroup(-1485308823)
                        val selectionChanged = composer.g(selectionState)
                        var clear = composer.rememberedValue()
                        if (selectionChanged || clear == empty) {
                            clear = ClearState(selectionState, 2)
                            composer.updateRememberedValue(clear)
                        }
                        val onDismiss = clear as Function0<*>
                        composer.endReplaceableGroup()
                        Components.periodPicker(pickerPeriod, pickerRange, select, onDismiss, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    val screenModifier = a_2.padding(modifier, paddingValues)
                    val currentState = screenState.getValue() as ChartScreenState
                    val currentPeriod = selectedPeriod.getValue() as Period
                    val linkReference = onOpenLink as BoundFunctionReference
                    // tertiary must be a SharedFunction and quaternary a BoundCallback; both are
                    // passed into ChartCallbacks with the link reference and both states.
                    val onShare = (tertiary as Function2<*, *, *>) as SharedFunction
                    val onBack = (quaternary as Function0<*>) as BoundCallback
                    val chartViewModel = primary as ChartViewModel
                    // The chart content is padded by the receiver's PaddingValues and receives the
                    // collected screen state and period, which are cast to ChartScreenState and
                    // Period.
                    ChartScreen.content(
                        screenModifier, currentState, currentPeriod,
                        ChartCallbacks(linkReference, chartViewModel, onShare, onBack, overlayState, selectionState), composer, 0,
                    )
                }
            }
            2 -> {
                // This branch has no skip test, so its body runs on every call; it reads the
                // quaternary and tertiary states directly.
                val layout = receiver as ChartLayout
                val composer = composerArg as Composer
                val size = (quaternary as MutableState<Any?>).getValue() as q1.g_2
                val priceState = tertiary as MutableState<Any?>
                val priceInfo = priceState.getValue() as PriceInfo
                composer.startReplaceableGroup(-1179273262)
                val onOpenLink = secondary as Function1<*, *>
                // The info callback is rebuilt when composer.g returns true for the link callback
                // or the price state, or when its slot is Empty; it is an OverlayCallback with
                // code 2.
                val callbackChanged = composer.g(onOpenLink) or composer.g(priceState)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback == empty) {
                    val linkReference = onOpenLink as BoundFunctionReference
                    callback = OverlayCallback(linkReference, priceState, 2)
                    composer.updateRememberedValue(callback)
                }
                val onInfo = callback as Function0<*>
                composer.endReplaceableGroup()
                // The chart panel receives the layout receiver, the size, the current PriceInfo,
                // false and the primary Function2.
                ChartComposables.chartPanel(layout, size, priceInfo, false, primary as Function2<*, *, *>, onInfo, composer, 3080)
            }
            3 -> {
                receiver as SheetScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // As for kind 0, the receiver's bits are left out of the mask, so only bits 0, 4
                // and 6 decide skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each field is cast twice, to its function type and then to the concrete
                    // class the info content needs, so each must be an instance of both.
                    val onOpen = (secondary as Function1<*, *>) as BoundAction
                    val onSelect = (tertiary as Function2<*, *, *>) as ChartAction
                    val onTrack = (quaternary as Function1<*, *>) as BoundFunctionReference
                    ChartComposables.infoContent(primary as ChartInfo, onOpen, onSelect, onTrack, composer, 8)
                }
            }
            4 -> {
                val boxScope = receiver as BackgroundBoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.g(boxScope)) 2 else 4) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = Modifier
                    // The background padding and the width class are both derived from the
                    // BackgroundBoxScope receiver; the width class decides the sizing below.
                    val backgroundModifier = LayoutHelpers.backgroundPadding(boxScope, baseModifier)
                    val widthClass = ChartComposables.widthClass(boxScope.boxScope.d())
                    // Outside compact width the content is stretched vertically.
                    val sizedModifier = android.support.v4.media.session.a_2.n0(
                        if (widthClass !is CompactWidth) backgroundModifier.t(d_2.b) else backgroundModifier, null, composer, 1,
                    )
                    val spacingLocal = SpacingLocals.local
                    val paddedModifier = a_2.padding(sizedModifier, (composer.consume(spacingLocal) as Spacing).medium)
                    // Both columns use centred vertical arrangement; the inner one also centres
                    // its children horizontally, and the buttons after it stay in the outer
                    // column.
                    val center = Arrangement.Center
                    composer.startReplaceableGroup(-483455358)
                    val outerPolicy = c0.z_2.columnMeasurePolicy(center, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val outerContent = a0_2.materializerOf(paddedModifier)
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = W0.i_2.SetMeasurePolicy
                    p0.p_2.set(outerPolicy, setPolicy, composer)
                    val setLocals = W0.i_2.SetResolvedCompositionLocals
                    p0.p_2.set(outerLocalMap, setLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startSkippableContent(0, outerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val innerModifier = a_2.padding(d_2.fillMaxWidth(baseModifier, 1.0f), (composer.consume(spacingLocal) as Spacing).large)
                    val centerHorizontally = Alignment.CenterHorizontally
                    composer.startReplaceableGroup(-483455358)
                    val innerPolicy = c0.z_2.columnMeasurePolicy(center, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerContent = a0_2.materializerOf(innerModifier)
                    if (!hasApplier) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(innerPolicy, setPolicy, composer)
                    p0.p_2.set(innerLocalMap, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startSkippableContent(0, innerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // Spacers built from c0.A_2.a(baseModifier) surround the illustration.
                    Basics.spacer(c0.A_2.a(baseModifier), composer)
                    composer.startReplaceableGroup(-102490011)
                    // ThemeState.isDark picks one of two painter groups, each with its own group
                    // key and resource id; the surrounding group keeps both choices at the same
                    // position.
                    val illustration = if (ThemeState.isDark(composer)) {
                        ComposeOutlines.painterGroup(composer, -1988721428, 2131231605, composer, false)
                    } else {
                        ComposeOutlines.painterGroup(composer, -1988719229, 2131231604, composer, false)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(577511185)
                    val illustrationSize = (composer.consume(spacingLocal) as Spacing).illustrationSize
                    composer.endReplaceableGroup()
                    MediaComposables.illustration(illustration, null, null, illustrationSize, composer, 56, 4)
                    Basics.spacer(c0.A_2.a(baseModifier), composer)
                    val headlineStyle = (composer.consume(TypographyLocals.local) as Typography).headline
                    val titleModifier = a_2.padding(baseModifier, 0.0f, (composer.consume(spacingLocal) as Spacing).extraLarge, 0.0f, 0.0f, 13)
                    // The title is the tertiary String in headline style, padded above by the
                    // extra-large spacing.
                    android.support.v4.media.session.a_2.q(
                        tertiary as String, titleModifier, 0L, 0L, null, null, null, 0L, null, 3,
                        0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 65020,
                    )
                    Basics.spacer(d_2.height(baseModifier, (composer.consume(spacingLocal) as Spacing).small), composer)
                    // The quaternary Function2 supplies the body under the title and is invoked
                    // through TextOutlines.invokeContentAndEnd.
                    TextOutlines.invokeContentAndEnd(quaternary as Function2<*, *, *>, composer, 0, false, true)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val buttonModifier = a_2.padding(d_2.fillMaxWidth(baseModifier, 1.0f), 0.0f, (composer.consume(spacingLocal) as Spacing).medium, 0.0f, 0.0f, 13)
                    val translator = composer.consume(TranslationLocals.current) as Translator
                    // The primary button calls primary and uses the
                    // "registration.activationDialog.buttonTitle.toConfirmation" label; the
                    // centred text button below calls secondary and uses the shared secondary
                    // content.
                    Widgets.primaryButton(
                        translator.translate("registration.activationDialog.buttonTitle.toConfirmation"), primary as Function0<*>,
                        buttonModifier, false, false, null, composer, 0, 56,
                    )
                    val centered = HorizontalAlignElement(centerHorizontally)
                    val secondaryContent = ActivationSingletons.secondaryButtonContent
                    Components.textButton(secondary as Function0<*>, centered, false, null, null, secondaryContent, composer, 196608, 28)
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                }
            }
            5 -> {
                val constraintsScope = receiver as c0.y_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.g(constraintsScope)) 2 else 4) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The column width comes from the constraint scope's a() value through
                    // GridColumns.columnWidth and is passed to each grid item.
                    val itemWidth = GridColumns.columnWidth(constraintsScope.a(), composer)
                    val gridState = app.ui.lambdas.H_2.a(0, 3, composer)
                    // As in the pager, primary is called during composition whenever
                    // gridState.i.c() returns true.
                    if (gridState.i.c()) {
                        (primary as Function0<*>).invoke()
                    }
                    val itemSpacing = c0.m_2.spacedBy((composer.consume(SpacingLocals.local) as Spacing).smallMedium)
                    val onItemClick = (quaternary as Function1<*, *>) as ItemClick
                    val items = tertiary as List<*>
                    val gridContent = GridContent(items, onItemClick, itemWidth)
                    // The grid receives its state, the secondary PaddingValues, items spaced by
                    // the small-medium spacing and content built from the tertiary items and the
                    // quaternary ItemClick.
                    d0.k.c(null, gridState, secondary as PaddingValues, false, itemSpacing, null, null, false, gridContent, composer, 0, 233)
                }
            }
            6 -> {
                val sheetScope = receiver as SheetScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!composer.g(sheetScope)) 2 else 4
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val keyOf = SharedFunction(11)
                    val fillWidth: FillElement = d_2.c
                    val currency = secondary as CurrencyInfo
                    val onSelect = tertiary as Function1<*, *>
                    val selected = quaternary as List<*>
                    // Each option is drawn by a composable lambda with key 1238000508 around
                    // OptionContent, built from the currency, the selected values and the select
                    // callback; keys come from SharedFunction(11).
                    val optionContent = x0.f_2.composableLambda(composer, 1238000508, OptionContent(5, currency, selected, onSelect))
                    // The flags keep the scope bits from bits 1 to 3 and add 0x30dc0; for scope
                    // bits 4 that is 0x30dc4.
                    Basics.optionList(sheetScope, primary as List<*>, keyOf, fillWidth, null, optionContent, composer, (changed and 0xe) or 0x30dc0, 8)
                }
            }
            7 -> {
                val boxScope = receiver as BackgroundBoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.g(boxScope)) 2 else 4) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val onClose = quaternary as Function0<*>
                    val formState = primary as FormState
                    // The form body is built from the box scope, the quaternary close callback and
                    // the form state, with code 12; the form itself takes the secondary handler
                    // and tertiary action.
                    val body = x0.f_2.composableLambda(composer, 712223238, FormBody(boxScope, onClose, formState, 12))
                    // The flags add 0x6008 to the password request type's $stable value.
                    val flags = ChangePasswordRequest.`$stable` or 0x6008
                    Forms.form(formState, secondary as Function1<*, *>, tertiary as Function0<*>, null, body, composer, flags)
                }
            }
            8 -> {
                // This branch has no skip test and does not use the receiver beyond its cast, so
                // it runs on every call.
                receiver as W.A_2
                val composer = composerArg as Composer
                val spacingLocal = SpacingLocals.local
                val columnModifier = a_2.padding(modifier, (composer.consume(spacingLocal) as Spacing).medium, 0.0f, 2)
                val columnArrangement = c0.m_2.spacedBy((composer.consume(spacingLocal) as Spacing).medium)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = c0.z_2.columnMeasurePolicy(columnArrangement, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = W0.i_2.Constructor
                val columnContent = a0_2.materializerOf(columnModifier)
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = W0.i_2.SetMeasurePolicy
                p0.p_2.set(columnPolicy, setPolicy, composer)
                val setLocals = W0.i_2.SetResolvedCompositionLocals
                p0.p_2.set(localMap, setLocals, composer)
                val setKeyHash = W0.i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.startSkippableContent(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val item = primary as PurchaseItem
                val currency = item.currency
                composer.startReplaceableGroup(44393014)
                val expanded = secondary as MutableState<Any?>
                val expandedChanged = composer.g(expanded)
                var toggle = composer.rememberedValue()
                // The expand toggle is a ToggleState with code 8 over the secondary state, rebuilt
                // when composer.g returns true for that state or the slot is Empty.
                if (expandedChanged || toggle == empty) {
                    toggle = ToggleState(expanded, 8)
                    composer.updateRememberedValue(toggle)
                }
                val onToggle = toggle as Function0<*>
                composer.endReplaceableGroup()
                val itemAction = (tertiary as Function2<*, *, *>) as ItemAction
                // Price changes go through BoundItemAction, which binds the item to the tertiary
                // ItemAction with code 1.
                val onPriceChange = BoundItemAction(itemAction, item, 1)
                PriceFields.priceInput(currency, onToggle, item.price, onPriceChange, null, null, composer, 196608, 80)
                val note = item.note
                val noteText = note.text
                composer.startReplaceableGroup(44402844)
                // The note row is drawn only when the note has text; its group is opened either
                // way, so the button after it keeps the same slot position.
                if (noteText != null) {
                    val rowModifier = d_2.fillMaxWidth(modifier, 1.0f)
                    val rowArrangement = c0.m_2.spacedBy((composer.consume(spacingLocal) as Spacing).smallMedium)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = c0.k0_2.rowMeasurePolicy(rowArrangement, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowContent = a0_2.materializerOf(rowModifier)
                    if (!hasApplier) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(rowPolicy, setPolicy, composer)
                    p0.p_2.set(rowLocalMap, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startSkippableContent(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    Basics.icon(InfoIcon.vector.value as ImageVector, "", null, 0L, 0.0f, composer, 48, 28)
                    android.support.v4.media.session.a_2.q(
                        noteText, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                }
                composer.endReplaceableGroup()
                val linkLabel = note.linkLabel
                // When the note has no link label the button shows an empty label; the click is a
                // LinkClick with the quaternary LinkHandler, code 2 and the item.
                val buttonLabel = linkLabel ?: ""
                val linkHandler = (quaternary as Function1<*, *>) as LinkHandler
                Widgets.primaryButton(
                    buttonLabel, LinkClick(linkHandler, 2, item), d_2.fillMaxWidth(modifier, 1.0f), false,
                    false, null, composer, 384, 56,
                )
                ComposeOutlines.endGroups(composer, false, true, false, false)
            }
            9 -> {
                receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This branch also leaves the receiver's bits out of the test, using mask 0x51 as
                // kinds 0 and 3 do.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = Modifier
                    val onClick = primary as Function0<*>
                    // The whole header column is clickable with primary, and the info button in
                    // the row calls the same primary, so both lead to one action.
                    val clickableModifier = androidx.compose.foundation.a_2.clickable(baseModifier, false, null, onClick, 7)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val columnContent = a0_2.materializerOf(clickableModifier)
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = W0.i_2.SetMeasurePolicy
                    p0.p_2.set(columnPolicy, setPolicy, composer)
                    val setLocals = W0.i_2.SetResolvedCompositionLocals
                    p0.p_2.set(localMap, setLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.startSkippableContent(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val spacingLocal = SpacingLocals.local
                    val rowModifier = d_2.fillMaxWidth(
                        a_2.padding(baseModifier, 0.0f, (composer.consume(spacingLocal) as Spacing).small, 0.0f, 0.0f, 13), 1.0f,
                    )
                    val spaceBetween = c0.m_2.g
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = c0.k0_2.rowMeasurePolicy(spaceBetween, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowContent = a0_2.materializerOf(rowModifier)
                    if (!hasApplier) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(rowPolicy, setPolicy, composer)
                    p0.p_2.set(rowLocalMap, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    // The row's content is started by invoking the materializer directly and
                    // opening group 2058660585, as the pager does.
                    rowContent.invoke(SkippableUpdater<Any?>(composer), composer, Integer.valueOf(0))
                    composer.startReplaceableGroup(2058660585)
                    val builder = StringBuilder()
                    val section = secondary as FilterSection
                    // The title is the section title, with an asterisk appended when the section
                    // is required: a title "Size" becomes "Size*".
                    builder.append(section.title)
                    // Required sections are marked with an asterisk.
                    if (section.required) {
                        builder.append('*')
                    }
                    val title = builder.toString()
                    // The header is enabled unless the section is disabled; it receives the
                    // section key, the tertiary FilterSelection and the quaternary callback.
                    val enabled = !section.disabled
                    ChartComposables.filterHeader(section.key, tertiary as FilterSelection, title, enabled, quaternary as Function1<*, *>, composer, 0)
                    val infoIcon = FilterSingletons.infoIcon
                    IconButtons.iconButton(onClick, null, false, null, null, infoIcon, composer, 196608, 30)
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                    // A divider padded above by the small spacing follows the row inside the same
                    // clickable column.
                    Dividers.divider(
                        0.0f, 0, 6, 0L,
                        a_2.padding(baseModifier, 0.0f, (composer.consume(spacingLocal) as Spacing).small, 0.0f, 0.0f, 13), composer,
                    )
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                }
            }
            10 -> {
                val sheetScope = receiver as SheetScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.g(sheetScope)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The current value is the scope of delivery in the form state's value, which
                    // must be the purchase info request type.
                    val scopeOfDelivery = ((primary as FormState).value as NormeVioAddPurchaseInfoFormRequest).scopeOfDelivery
                    composer.startReplaceableGroup(594198436)
                    val scopeBits = changed and 0xe
                    val scopeChanged = if (scopeBits != 4) false else true
                    val onSelect = secondary as Function1<*, *>
                    // The select callback is a SheetSelect with code 4, rebuilt when
                    // composer.g(onSelect) returns true, the scope bits equal 4, or the slot is
                    // Empty.
                    val selectChanged = composer.g(onSelect) or scopeChanged
                    var select = composer.rememberedValue()
                    if (selectChanged || select == empty) {
                        select = SheetSelect(sheetScope, onSelect, 4)
                        composer.updateRememberedValue(select)
                    }
                    val selectCallback = select as Function1<*, *>
                    composer.endReplaceableGroup()
                    val labelOf = LabelFunction(3)
                    val translator = quaternary as Translator
                    // Labels come from LabelFunction(3) and the header is a TranslatedLabel over
                    // the quaternary Translator with code 0; the flags are the scope bits or
                    // 0x31000.
                    val header = TranslatedLabel(translator, 0)
                    MediaComposables.selectionSheet(
                        sheetScope, scopeOfDelivery, selectCallback, tertiary as List<*>, null, labelOf, header, null, composer,
                        scopeBits or 0x31000, 72,
                    )
                }
            }
            11 -> return editDeleteSheet(receiver, composerArg, changedArg)
            12 -> {
                val sheetScope = receiver as SheetScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.g(sheetScope)) 2 else 4) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // primary is a State holding the report state; reading its value here makes
                    // the branch run again when the report changes.
                    val report = (primary as State<Any?>).getValue() as ReportState
                    if (report is ReportLoading) {
                        composer.startReplaceableGroup(2123834303)
                        Progress.indicator(0, 1, null, composer)
                        composer.endReplaceableGroup()
                    } else {
                        // Any report state other than loading or ready ends in the exception from
                        // BranchOutlines.unmatched.
                        if (report !is ReportReady) {
                            throw BranchOutlines.unmatched(2123832583, composer, false)
                        }
                        composer.startReplaceableGroup(2123837130)
                        val onShare = quaternary as Function1<*, *>
                        val context = secondary as Context
                        val translator = tertiary as Translator
                        // The report content's action is a ReportAction built from the Context,
                        // the sheet scope, the Translator, the share callback and code 11.
                        ReportScreen.content(report, ReportAction(context, sheetScope, translator, onShare, 11), null, composer, 8)
                        composer.endReplaceableGroup()
                    }
                }
            }
            13 -> return customItemForm(receiver, composerArg, changedArg)
            14 -> return customItemScreen(receiver, composerArg, changedArg)
            15 -> return pagerWithIndicator(receiver, composerArg, changedArg)
            16 -> return similarWatches(receiver, composerArg, changedArg)
            17 -> return noMatchWatches(receiver, composerArg, changedArg)
            18 -> {
                val availableSize = (receiver as Dp).value
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    // The available size sets the change bits here, as in the similar-watches
                    // methods.
                    changed = changed or if (!composer.changed(availableSize)) 2 else 4
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The matches panel takes the matches from the primary ScanResult and three
                    // Function0 callbacks. Its flags move the size's change bits to bits 13 to 15:
                    // for changed = 4 that is 0x4000.
                    ScannerComposables.matchesPanel(
                        (primary as ScanResult).matches(), secondary as Function0<*>, tertiary as Function0<*>,
                        quaternary as Function0<*>, availableSize, null, composer, (changed shl 12) and 0xe000,
                    )
                }
            }
            19 -> return similarWatchList(receiver, composerArg, changedArg)
            20 -> return scanOptionsSheet(receiver, composerArg, changedArg)
            21 -> return priceForm(receiver, composerArg, changedArg)
            22 -> return purchaseInfoForm(receiver, composerArg, changedArg)
            23 -> return customListingFields(receiver, composerArg, changedArg)
            24 -> return customListingForm(receiver, composerArg, changedArg)
            25 -> return customListingScreen(receiver, composerArg, changedArg)
            26 -> return labeledValueSheet(receiver, composerArg, changedArg)
            else -> {
                // Any kind not listed above, including values above 26 and negatives, draws this
                // option list for one property of a form.
                val sheetScope = receiver as SheetScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!composer.g(sheetScope)) 2 else 4
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val labelOf = LabelFactory(3)
                    val fillWidth: FillElement = d_2.c
                    val header = OptionSingletons.header
                    val property = secondary as KProperty1<*, *>
                    val formState = tertiary as FormState
                    val onChange = quaternary as Function1<*, *>
                    // Each option is drawn by a composable lambda with key -391546225 around
                    // ListContent, built from the secondary KProperty1, the tertiary form state,
                    // the sheet scope and the quaternary change callback.
                    val content = x0.f_2.composableLambda(composer, -391546225, ListContent(property, formState, sheetScope, onChange))
                    // Labels come from LabelFactory(3), the header from OptionSingletons.header,
                    // and the flags keep the scope bits and add 0x36dc0.
                    Basics.optionList(sheetScope, primary as List<*>, labelOf, fillWidth, header, content, composer, (changed and 0xe) or 0x36dc0, 0)
                }
            }
        }
        // Inline branches that do not return earlier end here with Unit.
        return Unit
    }
}
