/*
 * Renders one lazy-list row for a given index, with one of two layouts chosen by kind, which each
 * constructor fixes. Kind 0 treats the element as a MessageListItem and sends each subtype to its
 * MessageComponents function. Kind 1 treats it as a ListItem and draws a CommunicationEvent as an
 * action row or a PcaState as a jalnoRaItem, then a divider. The same fields hold different types
 * per kind, so the casts in invoke depend on which constructor built the object.
 */
package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ItemContentLambda
import app.communication.model.CommunicationEvent
import app.communication.model.ListItem
import app.communication.model.PcaState
import app.communication.ui.ItemActionLambda
import app.communication.ui.ItemClickLambda
import app.forms.FormComponents
import app.messages.MessageComponents
import app.messenger.DateHeader
import app.messenger.MessageListItem
import app.messenger.OutgoingAttachment
import app.messenger.OutgoingText
import app.messenger.RemoteMessage
import app.ui.gestures.ComposeIllegalStateBuilder
import app.ui.dividers.Dividers
import app.ui.components3.ScreenComponents
import com.branerix.mobile.model.api.shared.JalnoRa
import kotlin.jvm.internal.Lambda

/**
 * Its invoke takes the item scope, the row index, the composer and changed flags, the shape of a
 * lazy-list item body.
 */
class LazyListItemContent : Lambda<Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Set to 1 by the constructor whose keyFn is a List and to 0 by the one whose keyFn is a
     * function; invoke treats every value other than 0 as 1.
     */
    @JvmField val kind: Int
    @JvmField val items: List<*>?
    @JvmField val keyFn: Any?
    @JvmField val header: Function2<*, *, *>?
    @JvmField val onClose: Function<*>?
    @JvmField val onItemClick: Function1<*, *>?
    @JvmField val onOpen: Function1<*, *>?

    constructor(
        items: List<*>?,
        keyFn: List<*>?,
        header: Function2<*, *, *>?,
        onClose: Function2<*, *, *>?,
        onItemClick: Function1<*, *>?,
        onOpen: Function1<*, *>?,
    ) : super(4) {
        // In this form keyFn is the list passed to H_2.S for the divider check, and onClose is a
        // two-argument function handed to ItemActionLambda.
        kind = 1
        this.items = items
        this.keyFn = keyFn
        this.header = header
        this.onClose = onClose
        this.onItemClick = onItemClick
        this.onOpen = onOpen
    }

    constructor(
        items: List<*>?,
        onItemClick: Function1<*, *>?,
        onOpen: Function1<*, *>?,
        keyFn: Function1<*, *>?,
        header: Function2<*, *, *>?,
        onClose: Function1<*, *>?,
    ) : super(4) {
        // In this form keyFn and onClose are one-argument functions, and invoke casts them back to
        // that type for remoteMessage.
        kind = 0
        this.items = items
        this.onItemClick = onItemClick
        this.onOpen = onOpen
        this.keyFn = keyFn
        this.header = header
        this.onClose = onClose
    }

    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // Bits under mask 14 describe lazyItem. If the caller left them zero, composer.changed
        // decides, adding 4 when the value changed and 2 when it did not.
        if ((changedFlags and 14) == 0) {
            changed = changed or (if (composer.changed(lazyItem)) 4 else 2)
        }
        // Likewise, bits under mask 112 describe index: 32 when changed, 16 when the same.
        if ((changedFlags and 112) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither the item scope nor the index changed.
        if ((changed and 731) == 146 && composer.skipping) {
            // 146 is 2 + 16 + 128, so both inputs must carry their unchanged bit. Because 731
            // includes bit 0 and 146 leaves it clear, a call with bit 0 set is never skipped.
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // items must be non-null, index must be in range, and the element must be a
                // MessageListItem, or this line throws.
                val item = items!![index] as MessageListItem
                composer.startReplaceableGroup(-1747995824)
                when (item) {
                    is DateHeader -> {
                        composer.startReplaceableGroup(1190540167)
                        val restart: @Composable () -> Unit = {
                            MessageComponents.dateHeader(item.date)
                        }
                        (restart as (Composer?, Int) -> Unit)(composer, 8)
                        composer.endReplaceableGroup()
                    }
                    is OutgoingAttachment -> {
                        composer.startReplaceableGroup(1190543467)
                        val restart: @Composable () -> Unit = {
                            MessageComponents.outgoingAttachment(item, onItemClick)
                        }
                        (restart as (Composer?, Int) -> Unit)(composer, 8)
                        composer.endReplaceableGroup()
                    }
                    is OutgoingText -> {
                        composer.startReplaceableGroup(1190549613)
                        val restart: @Composable () -> Unit = {
                            MessageComponents.outgoingText(item)
                        }
                        (restart as (Composer?, Int) -> Unit)(composer, 8)
                        composer.endReplaceableGroup()
                    }
                    is RemoteMessage -> {
                        composer.startReplaceableGroup(1190553924)
                        val restart: @Composable () -> Unit = {
                            MessageComponents.remoteMessage(
                                item,
                                onOpen,
                                keyFn as Function1<*, *>?,
                                onItemClick,
                                header,
                                onClose as Function1<*, *>?
                            )
                        }
                        (restart as (Composer?, Int) -> Unit)(composer, 8)
                        composer.endReplaceableGroup()
                    }
                    else -> throw ComposeIllegalStateBuilder.build(1190539027, composer, false)
                }
                composer.endReplaceableGroup()
            }
            else -> {
                val item = items!![index] as ListItem
                composer.startReplaceableGroup(-1183323945)
                if (item is CommunicationEvent) {
                    composer.startReplaceableGroup(-1183264550)
                    // hasArchived is true whenever archived is non-null, whatever its value;
                    // isRead is the negation of unread.
                    val hasArchived = item.communication.archived != null
                    val isRead = !item.communication.unread
                    // Both row actions share the item and differ by the index given to
                    // ItemActionLambda: 0 wraps header and 1 wraps onClose.
                    val restart: @Composable () -> Unit = {
                        FormComponents.actionRow(
                            hasArchived,
                            isRead,
                            ItemActionLambda(header, 0, item),
                            ItemActionLambda(onClose as Function2<*, *, *>?, 1, item),
                            null,
                            x0.f_2.composableLambda(composer, -1150541743, ItemContentLambda(item, 8, onItemClick))
                        )
                    }
                    (restart as (Composer?, Int) -> Unit)(composer, 196608)
                    composer.endReplaceableGroup()
                } else {
                    if (item !is PcaState) {
                        throw ComposeIllegalStateBuilder.build(238922841, composer, false)
                    }
                    composer.startReplaceableGroup(238947162)
                    val pca = item.pca
                    // onOpen, the item and 1 are bundled into an ItemClickLambda that serves as
                    // the row's click action.
                    val onClick = ItemClickLambda(onOpen, item, 1)
                    val modifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f)
                    JalnoRa.Companion
                    val restart: @Composable () -> Unit = {
                        ScreenComponents.jalnoRaItem(pca, onClick, modifier)
                    }
                    (restart as (Composer?, Int) -> Unit)(composer, 392)
                    composer.endReplaceableGroup()
                }
                // This group is opened for both item types after the type-specific group has
                // closed, so the divider occupies the same group position whichever type was
                // drawn.
                composer.startReplaceableGroup(238953335)
                // No divider after the last entry.
                if (item != app.ui.base.H_2.S(keyFn as List<*>?)) {
                    Dividers.divider(0.0f, 0, 7, 0L, null, composer)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
