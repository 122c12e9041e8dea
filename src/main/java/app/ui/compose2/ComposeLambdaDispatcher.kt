/*
 * Captures the arguments of one of three composables in one shared set of untyped slots and
 * replays that call when invoked. The three composables are the attachment message, the checkbox
 * group dropdown and the scanner result body. Each public constructor writes its arguments into
 * the slots in its own order and fixes kind. invoke then casts each slot back to the type that
 * kind expects. Because the primary constructor is private, kind is only ever 0, 1 or 2, and the
 * slot contents always match the branch that reads them.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import app.messenger.AttachmentCardColors
import app.messenger.AttachmentPlacement
import app.messenger.AttachmentStatus
import app.picker.PickerScope
import app.scan.ScanNoMatch
import app.scan.LorsaNexConfiguration
import app.ui.checkboxGroupDropdown
import app.ui.helpers.renderAttachmentMessage
import Mb.ContentSlot
import com.branerix.mobile.model.api.shared.MessageAttachmentDto
import kotlinx.datetime.Instant
import lorsanex.ui.ScannerResultBody
import androidx.compose.ui.Modifier

// Re-invokes one of three composables with the captured arguments; kind selects which one.
class ComposeLambdaDispatcher private constructor(
    val kind: Int,
    val receiver: Any?,
    val input: Any?,
    val callbackValue: Any?,
    val onClick: Function1<*, *>,
    val stateValue: Any?,
    val colors: Any?,
    val placement: Any?,
    val itemKey: Function1<*, *>?,
    val itemLabel: Any?,
    val onSecondaryClick: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
) {
    /**
     * Kind 1 puts the selection in input, onCheckedChange in callbackValue, onSelect in onClick,
     * groups in stateValue and buttonContent in placement; colors, itemKey, itemLabel and
     * onSecondaryClick keep their names.
     */
    constructor(
        receiver: PickerScope,
        initialSelection: List<*>,
        onCheckedChange: Function2<*, *, *>,
        onSelect: Function1<*, *>,
        groups: List<*>,
        colors: ContentSlot?,
        buttonContent: x0.a_2,
        itemKey: Function1<*, *>,
        itemLabel: Function1<*, *>,
        onSecondaryClick: ContentSlot?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        1, receiver, initialSelection, onCheckedChange, onSelect, groups, colors, buttonContent, itemKey,
        itemLabel, onSecondaryClick, changedFlags, defaultFlags,
    )

    /**
     * Kind 0 puts the attachments in input and the timestamp in callbackValue, while
     * onOpenAttachment takes onClick and status takes stateValue.
     */
    constructor(
        receiver: c0.A_2,
        attachments: List<MessageAttachmentDto>?,
        onOpenAttachment: Function1<*, *>,
        timestamp: Instant,
        status: AttachmentStatus,
        colors: AttachmentColors,
        placement: AttachmentPlacement,
        itemLabel: AttachmentCardColors?,
        itemKey: Function1<*, *>?,
        onSecondaryClick: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        0, receiver, attachments, timestamp, onOpenAttachment, status, colors, placement, itemKey,
        itemLabel, onSecondaryClick, changedFlags, defaultFlags,
    )

    /**
     * Kind 2 scatters its callbacks: for example onScanAgain lands in stateValue, onSearch in
     * colors, onBackToPreviousScreenClick in placement, the modifier in itemLabel and
     * onQualityInfoClick in onSecondaryClick.
     */
    constructor(
        config: LorsaNexConfiguration,
        state: ScanNoMatch,
        onAccordionHeaderClick: Function1<*, *>,
        onQualityInfoClick: Function0<*>,
        onOtherProductClick: Function1<*, *>,
        onOtherProductsSwipe: Function0<*>,
        onScanAgain: Function0<*>,
        onSearch: Function0<*>,
        onBackToPreviousScreenClick: Function0<*>,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        2, config, state, onOtherProductsSwipe, onAccordionHeaderClick, onScanAgain, onSearch,
        onBackToPreviousScreenClick, onOtherProductClick, modifier, onQualityInfoClick, changedFlags, defaultFlags,
    )

    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        // Casts to non-generic types are checked here and throw ClassCastException on a mismatch,
        // while casts to function and list types check only the raw type because of erasure.
        when (kind) {
            // Reads the slots in the same order the kind-0 constructor filled them, with itemLabel
            // holding the card colors and itemKey an optional callback.
            0 -> (receiver as c0.A_2).renderAttachmentMessage(
                input as List<MessageAttachmentDto>?,
                onOpenAttachment = onClick as (MessageAttachmentDto) -> Unit,
                timestamp = callbackValue as Instant,
                status = stateValue as AttachmentStatus,
                colors = colors as AttachmentColors,
                placement = placement as AttachmentPlacement,
                itemLabel as AttachmentCardColors?,
                itemKey as ((Any?) -> Unit)?,
                onSecondaryClick as (() -> Unit)?,
            )

            // buttonContent comes back out of placement and groups out of stateValue, mirroring
            // the kind-1 constructor.
            1 -> {
                (receiver as PickerScope).checkboxGroupDropdown(
                    initialSelection = input as List<Any?>,
                    onCheckedChange = callbackValue as (Any?, Any?) -> Unit,
                    onSelect = onClick as (Any?) -> Unit,
                    groups = stateValue as List<Any?>,
                    colors as ContentSlot?,
                    buttonContent = placement as ContentSlot,
                    itemKey = itemKey as (Any?) -> Any?,
                    itemLabel = itemLabel as (Any?) -> Any?,
                    onSecondaryClick as ContentSlot?,
                )
            }

            else -> {
                // Only the kind-2 constructor leads here, since the others set 0 or 1; each slot
                // is cast back to the role its constructor gave it.
                ScannerResultBody(
                    config = receiver as LorsaNexConfiguration,
                    state = input as ScanNoMatch,
                    onAccordionHeaderClick = onClick as (Any?) -> Unit,
                    onQualityInfoClick = onSecondaryClick as () -> Unit,
                    onOtherProductClick = itemKey as (Any?) -> Unit,
                    onOtherProductsSwipe = callbackValue as () -> Unit,
                    onScanAgain = stateValue as () -> Unit,
                    onSearch = colors as () -> Unit,
                    onBackToPreviousScreenClick = placement as () -> Unit,
                    itemLabel as Modifier?,
                )
            }
        }
    }
}
