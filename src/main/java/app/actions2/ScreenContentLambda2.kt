/*
 * Holds the arguments of one of eleven composable calls so the call can be replayed later with a
 * new composer. Each constructor fixes kind and stores its parameters into the same seven generic
 * fields in its own order, plus changedBits. invoke switches on kind and casts every field back to
 * the type that constructor took. A constructor and its invoke case must therefore be changed
 * together, or a cast fails at replay time rather than at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions2

import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.chat.MessageBubbles
import app.compose.SellerSection
import app.forms.FormComponents
import app.items.ItemLists
import app.messages.MessageComponents
import app.messenger.TranslationStatus
import app.mychrono.MyChronoState
import app.norbenia.SaleOverview
import app.search5.PopularModelsSections
import app.ui.components.FormFieldRenderer
import app.ui.components.FormState
import app.ui.components.TopBarColors
import app.ui.components.TopBars
import app.ui.components3.ScreenComponents
import com.branerix.mobile.feature.mychrono.MyChronoClickAction
import com.branerix.mobile.feature.mychrono.MyChronoItemAction
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleStatus
import kotlin.reflect.KProperty1
import androidx.compose.foundation.layout.PaddingValues

// Restart lambda that re-invokes one of several composables; kind selects which one.
class ScreenContentLambda2 : Function2<Composer, Int, Unit> {
    /**
     * Ranges from 0 to 10, one value per constructor; 0 to 9 have their own case in invoke, and 10
     * falls to the else branch.
     */
    @JvmField val kind: Int
    /**
     * Untyped so every kind can reuse the same slots; a field's meaning depends entirely on kind,
     * for example items is a TextStyle for kind 3 and a MyChronoState for kind 9.
     */
    @JvmField val items: Any?
    @JvmField val onSelect: Any?
    @JvmField val content: Any?
    @JvmField val onOpen: Any?
    @JvmField val onAction: Any?
    @JvmField val extra: Any?
    @JvmField val secondary: Any?
    @JvmField val changedBits: Int

    /**
     * Kind 10, replayed as ItemLists.itemList; items must be non-null at replay, while the six
     * callbacks may be null.
     */
    constructor(
        changedBits: Int,
        items: List<*>?,
        extra: Function0<*>?,
        secondary: Function0<*>?,
        onSelect: Function1<*, *>?,
        onOpen: Function1<*, *>?,
        onAction: Function1<*, *>?,
        content: Function2<*, *, *>?,
    ) {
        kind = 10
        this.items = items
        this.onSelect = onSelect
        this.content = content
        this.onOpen = onOpen
        this.onAction = onAction
        this.extra = extra
        this.secondary = secondary
        this.changedBits = changedBits
    }

    /**
     * Kind 8, replayed as PopularModelsSections.topModels, with secondary as the modifier and
     * content as the last argument; only items must be non-null.
     */
    constructor(
        secondary: Modifier?,
        items: List<*>?,
        onSelect: Function1<*, *>?,
        onOpen: Function1<*, *>?,
        onAction: Function0<*>?,
        extra: Function0<*>?,
        content: app.ui.lambdas.E_2?,
        changedBits: Int,
    ) {
        kind = 8
        this.secondary = secondary
        this.items = items
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
        this.extra = extra
        this.content = content
        this.changedBits = changedBits
    }

    /**
     * Kind 3, replayed as TopBars.topBar. Here items carries the text style, onAction the window
     * insets and extra the colors, and every field except secondary must be non-null.
     */
    constructor(
        secondary: Modifier?,
        content: ComposableLambda?,
        items: TextStyle?,
        onSelect: Function2<*, *, *>?,
        onOpen: Function3<*, *, *, *>?,
        onAction: WindowInsets?,
        extra: TopBarColors?,
        changedBits: Int,
    ) {
        kind = 3
        this.secondary = secondary
        this.content = content
        this.items = items
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
        this.extra = extra
        this.changedBits = changedBits
    }

    /**
     * Kind 4: onOpen holds the FormFieldRenderer whose renderField is called, so it must be
     * non-null; secondary, extra and items may be null.
     */
    constructor(
        onOpen: FormFieldRenderer?,
        onAction: KProperty1<*, *>?,
        onSelect: Function1<*, *>?,
        secondary: Modifier?,
        extra: PaddingValues?,
        items: List<*>?,
        content: ComposableLambda?,
        changedBits: Int,
    ) {
        kind = 4
        this.onOpen = onOpen
        this.onAction = onAction
        this.onSelect = onSelect
        this.secondary = secondary
        this.extra = extra
        this.items = items
        this.content = content
        this.changedBits = changedBits
    }

    /**
     * Kind 6, replayed as FormComponents.preferencesForm with the form state kept in extra; every
     * field is cast as non-null.
     */
    constructor(
        extra: FormState?,
        onSelect: Function1<*, *>?,
        content: Function0<*>?,
        items: List<*>?,
        onOpen: Function1<*, *>?,
        onAction: Function1<*, *>?,
        secondary: Function0<*>?,
        changedBits: Int,
    ) {
        kind = 6
        this.extra = extra
        this.onSelect = onSelect
        this.content = content
        this.items = items
        this.onOpen = onOpen
        this.onAction = onAction
        this.secondary = secondary
        this.changedBits = changedBits
    }

    /**
     * Kind 5, replayed as ScreenComponents.loginForm with the form state in items and five
     * no-argument callbacks; every field is cast as non-null.
     */
    constructor(
        items: FormState?,
        onSelect: Function1<*, *>?,
        onOpen: Function0<*>?,
        onAction: Function0<*>?,
        extra: Function0<*>?,
        content: Function0<*>?,
        secondary: Function0<*>?,
        changedBits: Int,
    ) {
        kind = 5
        this.items = items
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
        this.extra = extra
        this.content = content
        this.secondary = secondary
        this.changedBits = changedBits
    }

    /**
     * Kind 9, replayed through a_2.x with the MyChronoState in items, two click actions in extra
     * and content, a no-argument callback in secondary and three item actions in the remaining
     * slots; none may be null.
     */
    constructor(
        items: MyChronoState?,
        extra: MyChronoClickAction?,
        content: MyChronoClickAction?,
        secondary: Function0<*>?,
        onSelect: MyChronoItemAction?,
        onOpen: MyChronoItemAction?,
        onAction: MyChronoItemAction?,
        changedBits: Int,
    ) {
        kind = 9
        this.items = items
        this.extra = extra
        this.content = content
        this.secondary = secondary
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
        this.changedBits = changedBits
    }

    /**
     * Kind 2, replayed as MessageBubbles.messageBubble with the translate actions in onAction and
     * content; only secondary may be null.
     */
    constructor(
        items: MessageDto?,
        extra: TranslationStatus?,
        onSelect: Function1<*, *>?,
        onOpen: Function1<*, *>?,
        onAction: TranslateClickAction?,
        content: TranslateBackAction?,
        secondary: Modifier?,
        changedBits: Int,
    ) {
        kind = 2
        this.items = items
        this.extra = extra
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
        this.content = content
        this.secondary = secondary
        this.changedBits = changedBits
    }

    /**
     * Kind 7, replayed as SellerSection.sellerBenefits; the four strings, secondary and content
     * may be null, but items may not.
     */
    constructor(
        onSelect: String?,
        onOpen: String?,
        onAction: String?,
        extra: String?,
        items: List<*>?,
        secondary: Modifier?,
        content: Function0<*>?,
        changedBits: Int,
    ) {
        kind = 7
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
        this.extra = extra
        this.items = items
        this.secondary = secondary
        this.content = content
        this.changedBits = changedBits
    }

    /**
     * Kind 1, replayed as SaleOverview.saleSummary; only onAction and secondary may be null, and a
     * null in extra, content or the callbacks makes the cast throw.
     */
    constructor(
        items: List<*>?,
        onAction: String?,
        extra: NorbeNiaSaleStatus?,
        content: String?,
        secondary: Uri?,
        onSelect: Function1<*, *>?,
        onOpen: Function1<*, *>?,
        changedBits: Int,
    ) {
        kind = 1
        this.items = items
        this.onAction = onAction
        this.extra = extra
        this.content = content
        this.secondary = secondary
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.changedBits = changedBits
    }

    /**
     * Kind 0, replayed as MessageComponents.messageList; only secondary may be null.
     */
    constructor(
        items: List<*>?,
        onSelect: Function1<*, *>?,
        onOpen: Function1<*, *>?,
        onAction: Function1<*, *>?,
        content: Function2<*, *, *>?,
        extra: Function1<*, *>?,
        secondary: Modifier?,
        changedBits: Int,
    ) {
        kind = 0
        this.items = items
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
        this.content = content
        this.extra = extra
        this.secondary = secondary
        this.changedBits = changedBits
    }

    /**
     * Replays with changedBits rather than its own changed argument, so the callee receives the
     * flags of the original call. A null stored in a slot that is cast as non-null throws here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // kind never changes after construction, so every replay of one instance takes the same
        // branch.
        when (kind) {
            0 -> MessageComponents.messageList(
                items as List<*>,
                onSelect as Function1<*, *>,
                onOpen as Function1<*, *>,
                onAction as Function1<*, *>,
                content as Function2<*, *, *>,
                extra as Function1<*, *>,
                secondary as Modifier?,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            1 -> SaleOverview.saleSummary(
                items as List<*>,
                onAction as String?,
                extra as NorbeNiaSaleStatus,
                content as String,
                secondary as Uri?,
                onSelect as Function1<*, *>,
                onOpen as Function1<*, *>,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            2 -> MessageBubbles.messageBubble(
                items as MessageDto,
                extra as TranslationStatus,
                onSelect as Function1<*, *>,
                onOpen as Function1<*, *>,
                onAction as TranslateClickAction,
                content as TranslateBackAction,
                secondary as Modifier?,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            3 -> TopBars.topBar(
                secondary as Modifier?,
                content as ComposableLambda,
                items as TextStyle,
                onSelect as Function2<*, *, *>,
                onOpen as Function3<*, *, *, *>,
                onAction as WindowInsets,
                extra as TopBarColors,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            // Kind 4 calls renderField as a member of the stored renderer instead of calling a
            // static function, so the receiver comes from a field as well.
            4 -> (onOpen as FormFieldRenderer).renderField(
                onAction as KProperty1<*, *>,
                onSelect as Function1<*, *>,
                secondary as Modifier?,
                extra as PaddingValues?,
                items as List<*>?,
                content as ComposableLambda,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            5 -> ScreenComponents.loginForm(
                items as FormState,
                onSelect as Function1<*, *>,
                onOpen as Function0<*>,
                onAction as Function0<*>,
                extra as Function0<*>,
                content as Function0<*>,
                secondary as Function0<*>,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            6 -> FormComponents.preferencesForm(
                extra as FormState,
                onSelect as Function1<*, *>,
                content as Function0<*>,
                items as List<*>,
                onOpen as Function1<*, *>,
                onAction as Function1<*, *>,
                secondary as Function0<*>,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            7 -> SellerSection.sellerBenefits(
                onSelect as String?,
                onOpen as String?,
                onAction as String?,
                extra as String?,
                items as List<*>,
                secondary as Modifier?,
                content as Function0<*>?,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            8 -> PopularModelsSections.topModels(
                secondary as Modifier?,
                items as List<*>,
                onSelect as Function1<*, *>?,
                onOpen as Function1<*, *>?,
                onAction as Function0<*>?,
                extra as Function0<*>?,
                content as app.ui.lambdas.E_2?,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            // Every value outside 0 to 9 falls to the else branch and ItemLists.itemList; the
            // constructors produce only 10 there.
            9 -> android.support.v4.media.session.a_2.x(
                items as MyChronoState,
                extra as MyChronoClickAction,
                content as MyChronoClickAction,
                secondary as Function0<*>,
                onSelect as MyChronoItemAction,
                onOpen as MyChronoItemAction,
                onAction as MyChronoItemAction,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            else -> ItemLists.itemList(
                items as List<*>,
                onSelect as Function1<*, *>?,
                content as Function2<*, *, *>?,
                onOpen as Function1<*, *>?,
                onAction as Function1<*, *>?,
                extra as Function0<*>?,
                secondary as Function0<*>?,
                composer,
                updateChangedFlags(changedBits or 1),
            )
        }
    }
}
