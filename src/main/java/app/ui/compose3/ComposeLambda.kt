/*
 * Supplies four-argument content bodies for message bubbles, searchable pickers and date picker
 * pages, chosen by caseId, with subject, extra and callback fixed at construction. Every call
 * receives the Composer in p3. Cases 0 to 5 also read the caller's changed bits from p4, while the
 * date picker cases ignore p1 and p4. Message cases 0 to 3 share one sequence: dirty-flag check,
 * optional skip, then title, body parts, actions and footer. They differ only in the message type
 * cast from subject and the extra parts they emit. Picker cases keep their selection handler in
 * the composer's remembered slot, and the date picker cases switch content by page.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

import app.flow.LambdaAdapter

import app.messenger.ui.ListingStatusLabel
import app.messenger.ui.ListingTitle
import app.messenger.ui.MessageActions
import app.messenger.ui.MessageAttachment
import app.messenger.ui.MessageAttachmentsScope
import app.messenger.ui.MessageColors
import app.messenger.ui.MessageContentLambda
import app.messenger.ui.MessageFooter
import app.messenger.ui.MessageImage
import app.messenger.ui.MessageSurface
import app.messenger.ui.MessageText
import app.messenger.ui.MessageTitle
import app.messenger.ui.OfferBox
import app.messenger.ui.VerticalSpacer
import app.messenger.ui.alignmentOf
import app.messenger.ui.footerStateOf

import app.theme2.C24ColorScheme
import app.theme2.C24Shapes
import app.theme2.C24Spacing
import app.theme2.LocalC24ColorScheme
import app.theme2.LocalC24Shapes
import app.theme2.LocalC24Spacing

import app.ui.components.ManufacturerGroupLambda
import app.ui.components.ManufacturerPickerSingletons

import app.ui.picker.CallbackLambda
import app.ui.picker.ItemGroupLambda
import app.ui.picker.ItemLambda
import app.ui.picker.ItemPickerSingletons
import app.ui.picker.SearchablePickerContent
import app.ui.picker.SearchablePickerScope
import app.ui.picker.SelectAndCloseLambda
import app.ui.picker.SelectableItem

import datepicker.DatePickerConfig
import datepicker.DatePickerContent
import datepicker.DatePickerPage
import datepicker.DatePickerState
import datepicker.DatePickerSummary
import datepicker.DateRangePickerContent
import datepicker.DateRangePickerState
import datepicker.DateRangePickerSummary

import com.branerix.mobile.model.api.shared.AttachmentMessageDto
import com.branerix.mobile.model.api.shared.ListingMessageDto
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.api.shared.OfferMessageDto
import com.branerix.mobile.model.api.shared.PlainMessageDto

// Four-argument content lambdas (message bodies, pickers, date picker pages) dispatched by case id.
class ComposeLambda(
    val caseId: Int,
    val subject: Any?,
    val extra: Any?,
    val callback: (Any?) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Always selects case 4, storing the manufacturer as subject and the picker scope as extra,
     * which case 4 casts back to those types.
     */
    constructor(manufacturer: ManufacturerDto, pickerScope: SearchablePickerScope, callback: (Any?) -> Unit) :
        this(4, manufacturer, pickerScope, callback)

    /**
     * Each branch casts the arguments directly, so a caseId paired with arguments of another case
     * fails with ClassCastException; every branch returns Unit.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseId) {
            0 -> {
                // Case 0 renders an offer message: p1 is the attachments scope, p2 the colors, p3
                // the composer and p4 the caller's changed bits.
                val scope = p1 as MessageAttachmentsScope
                val colors = p2 as MessageColors
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Invalidation flags for the scope and colors parameters
                var dirty = if (changed and 0xe == 0) {
                    // When the caller left the bits under mask 0xe at zero, the composer is asked:
                    // 4 marks the scope as changed, 2 as unchanged; otherwise the caller's bits
                    // are used unchanged.
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Same check for colors in the 0x70 bits, adding 32 or 16.
                if (changed and 0x70 == 0) dirty = dirty or (if (composer.changed(colors)) 32 else 16)
                // Skipping needs the masked flags to equal exactly 146, which is 2, 16 and 128,
                // and 128 can only come from the caller's changed. So with changed = 0 the body
                // always runs, even when both checks report unchanged and dirty is 18.
                if (dirty and 0x2db == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val message = subject as OfferMessageDto
                    // Only the scope bits are forwarded to parts that receive the scope but not
                    // the colors.
                    val scopeFlags = dirty and 0xe
                    MessageTitle(scope, message.title, alignmentOf(message), composer, scopeFlags)
                    MessageText(scope, message.text, alignmentOf(message), null, composer, scopeFlags, 4)
                    // The image and the footer both receive the scope bits plus 0x40.
                    val flags = scopeFlags or 0x40
                    MessageImage(scope, message.imageUri, message.imageCaption, callback, alignmentOf(message), composer, flags)
                    // The offer box appears only in this case and shares the image's callback.
                    OfferBox(message.offerBox, callback, composer, 8)
                    // In every message case extra must be a (Any?) -> Unit handler for the message
                    // actions.
                    MessageActions(message.actions, extra as (Any?) -> Unit, composer, 8)
                    // The footer flags shift the colors bits six places left into 0x1c00, so a
                    // dirty colors bit of 32 becomes 2048.
                    MessageFooter(
                        scope, message.sentAt, footerStateOf(message), colors, alignmentOf(message),
                        null, null, null, null, composer, flags or ((dirty shl 6) and 0x1c00), 240
                    )
                }
                return Unit
            }
            1 -> {
                // Case 1 renders a listing message with the same flag handling as case 0, adding
                // the listing title, an optional text surface and the listing status label.
                val scope = p1 as MessageAttachmentsScope
                val colors = p2 as MessageColors
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if (changed and 0xe == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (changed and 0x70 == 0) dirty = dirty or (if (composer.changed(colors)) 32 else 16)
                if (dirty and 0x2db == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val message = subject as ListingMessageDto
                    val scopeFlags = dirty and 0xe
                    MessageTitle(scope, message.title, alignmentOf(message), composer, scopeFlags)
                    val listing = message.listing
                    ListingTitle(scope, listing.title, alignmentOf(message), composer, scopeFlags)
                    composer.startReplaceableGroup(-163507513)
                    val listingTitle = listing.title
                    val text = message.text
                    if (listingTitle != null && text != null) {
                        // The spacer separates listing title from text, so it appears only when
                        // both are non-null.
                        VerticalSpacer(Modifier.height((composer.consume(LocalC24Spacing) as C24Spacing).small), composer)
                    }
                    composer.endReplaceableGroup()
                    // The text surface is drawn only for non-null text; its medium theme shape
                    // gets a square bottom-start corner, and its background comes from the theme
                    // color scheme.
                    composer.startReplaceableGroup(1559233417)
                    if (text != null) {
                        MessageSurface(
                            Modifier.fillMaxWidth(1.0f),
                            (composer.consume(LocalC24Shapes) as C24Shapes).medium.copy(bottomStart = CornerSize(0)),
                            (composer.consume(LocalC24ColorScheme) as C24ColorScheme).background, 0L, 0.0f, 0L, null,
                            composableLambda(composer, -1317629085, true, MessageContentLambda(scope, 3, text)),
                            composer, 12582918, 120
                        )
                    }
                    composer.endReplaceableGroup()
                    val flags = scopeFlags or 0x40
                    MessageImage(scope, message.imageUri, message.imageCaption, callback, alignmentOf(message), composer, flags)
                    // The status label appears only in this case.
                    ListingStatusLabel(listing.status, composer, 8)
                    MessageActions(message.actions, extra as (Any?) -> Unit, composer, 8)
                    MessageFooter(
                        scope, message.sentAt, footerStateOf(message), colors, alignmentOf(message),
                        null, null, null, null, composer, flags or ((dirty shl 6) and 0x1c00), 240
                    )
                }
                return Unit
            }
            2 -> {
                val scope = p1 as MessageAttachmentsScope
                val colors = p2 as MessageColors
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if (changed and 0xe == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (changed and 0x70 == 0) dirty = dirty or (if (composer.changed(colors)) 32 else 16)
                if (dirty and 0x2db == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 2, a plain message, is case 0 without the offer box.
                    val message = subject as PlainMessageDto
                    val scopeFlags = dirty and 0xe
                    MessageTitle(scope, message.title, alignmentOf(message), composer, scopeFlags)
                    MessageText(scope, message.text, alignmentOf(message), null, composer, scopeFlags, 4)
                    val flags = scopeFlags or 0x40
                    MessageImage(scope, message.imageUri, message.imageCaption, callback, alignmentOf(message), composer, flags)
                    MessageActions(message.actions, extra as (Any?) -> Unit, composer, 8)
                    MessageFooter(
                        scope, message.sentAt, footerStateOf(message), colors, alignmentOf(message),
                        null, null, null, null, composer, flags or ((dirty shl 6) and 0x1c00), 240
                    )
                }
                return Unit
            }
            3 -> {
                val scope = p1 as MessageAttachmentsScope
                val colors = p2 as MessageColors
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if (changed and 0xe == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (changed and 0x70 == 0) dirty = dirty or (if (composer.changed(colors)) 32 else 16)
                if (dirty and 0x2db == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 3 matches case 2 but adds MessageAttachment after the image.
                    val message = subject as AttachmentMessageDto
                    val scopeFlags = dirty and 0xe
                    MessageTitle(scope, message.title, alignmentOf(message), composer, scopeFlags)
                    MessageText(scope, message.text, alignmentOf(message), null, composer, scopeFlags, 4)
                    val flags = scopeFlags or 0x40
                    MessageImage(scope, message.imageUri, message.imageCaption, callback, alignmentOf(message), composer, flags)
                    MessageAttachment(scope, message.attachment, alignmentOf(message), composer, scopeFlags)
                    MessageActions(message.actions, extra as (Any?) -> Unit, composer, 8)
                    MessageFooter(
                        scope, message.sentAt, footerStateOf(message), colors, alignmentOf(message),
                        null, null, null, null, composer, flags or ((dirty shl 6) and 0x1c00), 240
                    )
                }
                return Unit
            }
            4 -> {
                // Case 4 renders the manufacturer picker; p2 holds the groups left after
                // filtering, and subject is the manufacturer handed to the content.
                val scope = p1 as SearchablePickerScope
                val filteredGroups = p2 as List<*>
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                composer.startReplaceableGroup(759136891)
                val pickerScope = extra as SearchablePickerScope
                // Kotlin's or on Booleans does not short-circuit, so both changed calls run and
                // record their values every time. The handler is rebuilt when either value changed
                // or when the slot still holds Composer.Empty; otherwise the stored instance is
                // reused across recompositions.
                val invalid = composer.changed(pickerScope) or composer.changed(callback)
                var onSelect = composer.rememberedValue()
                if (invalid || onSelect == Composer.Empty) {
                    onSelect = SelectAndCloseLambda(pickerScope, callback, 2)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceableGroup()
                // LambdaAdapter(14) maps each manufacturer to its id and throws when an id is
                // null.
                SearchablePickerContent(
                    scope, subject as ManufacturerDto, onSelect as (Any?) -> Unit, filteredGroups,
                    ManufacturerPickerSingletons.itemContent, LambdaAdapter(14), ManufacturerGroupLambda.INSTANCE, null,
                    composer, (changed and 0xe) or 0x37000 or (ManufacturerDto.`$stable` shl 3), 64
                )
                return Unit
            }
            5 -> {
                val scope = p1 as SearchablePickerScope
                val filteredGroups = p2 as List<*>
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Case 5 is the generic item picker: its handler depends only on the callback, and
                // extra is the list handed to ItemLambda.
                composer.startReplaceableGroup(-1108610831)
                val invalid = composer.changed(callback)
                var onSelect = composer.rememberedValue()
                if (invalid || onSelect == Composer.Empty) {
                    onSelect = CallbackLambda(callback, 12)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceableGroup()
                SearchablePickerContent(
                    scope, subject as SelectableItem, onSelect as (Any?) -> Unit, filteredGroups,
                    ItemPickerSingletons.itemContent, ItemLambda(0, extra as List<*>), ItemGroupLambda.INSTANCE,
                    ItemPickerSingletons.header, composer, (changed and 0xe) or 0xc07000, 0
                )
                return Unit
            }
            6 -> {
                // Case 6 shows the single-date picker page by page, using only p2 and p3 of the
                // arguments.
                val page = (p2 as DatePickerPage).value
                val composer = p3 as Composer
                val state = subject as DatePickerState
                // Page 0 shows the picker content with the config from extra, pages 1 and 2 both
                // show the summary, and any other page leaves an empty group, so page 5 renders
                // nothing.
                if (page == 0) {
                    // Each branch opens a group with its own key, so switching pages replaces the
                    // previous branch's content instead of reusing its slots.
                    composer.startReplaceableGroup(-1785879924)
                    DatePickerContent(state.selection, callback, extra as DatePickerConfig, composer, 0)
                    composer.endReplaceableGroup()
                } else if (page != 1 && page != 2) {
                    composer.startReplaceableGroup(472664370)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1785872213)
                    DatePickerSummary(state.selection, callback, composer, 0)
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            else -> {
                // Any id not matched above lands here for the date range picker; unlike case 6, it
                // passes the whole state rather than its selection, along with flag value 8.
                val page = (p2 as DatePickerPage).value
                val composer = p3 as Composer
                val state = subject as DateRangePickerState
                if (page == 0) {
                    composer.startReplaceableGroup(-649936598)
                    DateRangePickerContent(state, callback, extra as DatePickerConfig, composer, 8)
                    composer.endReplaceableGroup()
                } else if (page != 1 && page != 2) {
                    composer.startReplaceableGroup(1327170069)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-649928856)
                    DateRangePickerSummary(state, callback, composer, 8)
                    composer.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
