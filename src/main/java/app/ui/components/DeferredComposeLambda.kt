/*
 * Holds the arguments for one of nine composables and replays that call when invoked with a
 * Composer. Each constructor sets variant and puts its arguments into four loosely typed slots
 * (primary, secondary, tertiary, extra) plus two booleans. The slot chosen for a given argument
 * differs from one variant to the next. invoke computes the change flags once, builds a composable
 * lambda for the selected variant, casts the slots back and calls the lambda directly with the
 * composer and those flags. Correct rendering therefore depends on each constructor's slot layout
 * matching the casts in its branch.
 */
package app.ui.components

import android.support.v4.media.session.SelectableButton
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.buttons.ButtonColorScheme
import app.ui.buttons.ColoredButton
import app.ui.cards.ClickableCard
import app.ui.details.ObdaLiaHeader
import app.ui.forms.ConsentSendBar
import app.ui.forms.LabeledValueRow
import app.ui.pills.CategoryPills
import app.ui.swipe.SwipeableMessage
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.state.FilterState

class DeferredComposeLambda : Function2<Composer, Int, Unit> {
    /**
     * Dedicated constructors set 0 (WatchListItem), 2 (SwipeableMessage), 3 (ClickableCard), 4
     * (LabeledValueRow), 6 (ConsentSendBar), 7 (CategoryPills) and 8 (ObdaLiaHeader). Any value
     * outside 0 to 7 falls to the header branch.
     */
    val variant: Int
    /**
     * Usually the Modifier, but it holds a Pair for variant 4 and the pill list for variant 7.
     */
    val extra: Any?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val firstFlag: Boolean
    val secondFlag: Boolean
    /**
     * In invoke this value gets bit 0 set and is passed through updateChangedFlags, and the
     * changed argument is not used.
     */
    val changedFlags: Int

    constructor(
        modifier: Modifier?,
        manufacturer: String,
        model: String,
        serialNumber: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        changedFlags: Int
    ) {
        // Variant 8 is handled by the else branch (ObdaLiaHeader), so all three text slots
        // must be non-null Strings.
        variant = 8
        // Slot order mirrors ObdaLiaHeader: modifier in extra, then manufacturer, model and serial
        // number in primary, secondary and tertiary.
        extra = modifier
        primary = manufacturer
        secondary = model
        tertiary = serialNumber
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.changedFlags = changedFlags
    }

    /**
     * `variant` is taken as given. This is the only way to reach variants 1 and 5. For 1,
     * `primary` must be a MutableInteractionSource?, `secondary` a () -> Unit and `tertiary` a
     * String. For 5, `extra` must be a non-null Modifier and `secondary` a ButtonColorScheme. Any
     * value above 7 renders ObdaLiaHeader.
     */
    constructor(
        modifier: Modifier?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        changedFlags: Int,
        variant: Int
    ) {
        // Nothing checks that the slots fit the variant. A mismatch only shows when the lambda in
        // invoke runs and a cast fails. For example, variant 5 with a null modifier fails the
        // non-null Modifier cast.
        this.variant = variant
        extra = modifier
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.changedFlags = changedFlags
    }

    constructor(
        label: String,
        value: String,
        action: (() -> Unit)?,
        pair: Pair<*, *>?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        changedFlags: Int
    ) {
        // Here extra carries the Pair instead of a Modifier. LabeledValueRow receives label,
        // value, action and pair, then both flags.
        variant = 4
        primary = label
        secondary = value
        tertiary = action
        extra = pair
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.changedFlags = changedFlags
    }

    constructor(
        categories: List<Any?>,
        selection: FilterState.Selection?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        pills: List<Any?>,
        onUiAction: (Any?) -> Unit,
        changedFlags: Int
    ) {
        // The pills list goes into extra and the callback into secondary. The CategoryPills branch
        // reads primary, tertiary, the flags, extra and then secondary, which restores this
        // constructor's argument order.
        variant = 7
        primary = categories
        tertiary = selection
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        extra = pills
        secondary = onUiAction
        this.changedFlags = changedFlags
    }

    constructor(
        onClick: () -> Unit,
        modifier: Modifier?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        interactionSource: MutableInteractionSource?,
        content: @Composable RowScope.() -> Unit,
        changedFlags: Int
    ) {
        // content is stored in tertiary and is cast back to a RowScope receiver composable for
        // ClickableCard.
        variant = 3
        primary = onClick
        extra = modifier
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        secondary = interactionSource
        tertiary = content
        this.changedFlags = changedFlags
    }

    constructor(
        firstFlag: Boolean,
        watch: Watch,
        secondFlag: Boolean,
        onItemClick: (Any?) -> Unit,
        onFavouriteClick: (Any?) -> Unit,
        modifier: Modifier?,
        changedFlags: Int
    ) {
        // The Watch sits in primary and is cast back to Watch. onItemClick and onFavouriteClick
        // keep their order in secondary and tertiary.
        variant = 0
        this.firstFlag = firstFlag
        primary = watch
        this.secondFlag = secondFlag
        secondary = onItemClick
        tertiary = onFavouriteClick
        extra = modifier
        this.changedFlags = changedFlags
    }

    constructor(
        firstFlag: Boolean,
        secondFlag: Boolean,
        onArchived: (Any?) -> Unit,
        onRead: (Any?) -> Unit,
        modifier: Modifier?,
        dismissContent: @Composable RowScope.() -> Unit,
        changedFlags: Int
    ) {
        // The dismiss content goes into primary, whereas variant 3 keeps its content in tertiary.
        // Check each variant's slots against its own branch in invoke before moving anything.
        variant = 2
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        secondary = onArchived
        tertiary = onRead
        extra = modifier
        primary = dismissContent
        this.changedFlags = changedFlags
    }

    constructor(
        firstFlag: Boolean,
        secondFlag: Boolean,
        onPrivacyClick: (Any?) -> Unit,
        onSendClick: () -> Unit,
        onCloseClick: () -> Unit,
        modifier: Modifier?,
        changedFlags: Int
    ) {
        // onSendClick is stored in primary, yet ConsentSendBar receives it after onPrivacyClick
        // (secondary), matching this constructor's parameter order.
        variant = 6
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        secondary = onPrivacyClick
        primary = onSendClick
        tertiary = onCloseClick
        extra = modifier
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Computed once before the switch, and every branch passes this same value.
        val flags = updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> {
                // The composable lambda is cast to (Composer?, Int) -> Unit and called directly.
                // This relies on the Compose runtime representing a composable lambda as a
                // function of a Composer and an Int.
                val restart: @Composable () -> Unit = {
                    WatchListScreens.WatchListItem(
                        firstFlag,
                        primary as Watch,
                        secondFlag,
                        secondary as (Any?) -> Unit,
                        tertiary as (Any?) -> Unit,
                        extra as Modifier?
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
            // Reachable only through the generic constructor. tertiary must be a non-null String
            // because the cast is to a non-null type.
            1 -> {
                val restart: @Composable () -> Unit = {
                    SelectableButton(
                        extra as Modifier?,
                        firstFlag,
                        secondFlag,
                        primary as MutableInteractionSource?,
                        secondary as () -> Unit,
                        tertiary as String
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
            2 -> {
                val restart: @Composable () -> Unit = {
                    SwipeableMessage(
                        firstFlag,
                        secondFlag,
                        secondary as (Any?) -> Unit,
                        tertiary as (Any?) -> Unit,
                        extra as Modifier?,
                        primary as @Composable RowScope.() -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
            3 -> {
                val restart: @Composable () -> Unit = {
                    ClickableCard(
                        primary as () -> Unit,
                        extra as Modifier?,
                        firstFlag,
                        secondFlag,
                        secondary as MutableInteractionSource?,
                        tertiary as @Composable RowScope.() -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
            4 -> {
                val restart: @Composable () -> Unit = {
                    LabeledValueRow(
                        primary as String,
                        secondary as String,
                        tertiary as (() -> Unit)?,
                        extra as Pair<*, *>?,
                        firstFlag,
                        secondFlag
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
            // Only this branch casts extra to a non-null Modifier; the others accept null.
            // tertiary must be a composable without a receiver, unlike the RowScope content of
            // variants 2 and 3.
            5 -> {
                val restart: @Composable () -> Unit = {
                    ColoredButton(
                        extra as Modifier,
                        firstFlag,
                        secondFlag,
                        primary as () -> Unit,
                        secondary as ButtonColorScheme,
                        tertiary as @Composable () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
            6 -> {
                val restart: @Composable () -> Unit = {
                    ConsentSendBar(
                        firstFlag,
                        secondFlag,
                        secondary as (Any?) -> Unit,
                        primary as () -> Unit,
                        tertiary as () -> Unit,
                        extra as Modifier?
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
            // primary and extra must both be lists. tertiary may be null because the Selection
            // cast is nullable.
            7 -> {
                val restart: @Composable () -> Unit = {
                    CategoryPills(
                        primary as List<Any?>,
                        tertiary as FilterState.Selection?,
                        firstFlag,
                        secondFlag,
                        extra as List<Any?>,
                        secondary as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
            else -> {
                // Reached for variant 8 from the header constructor and for any other value
                // outside 0 to 7 from the generic one. All three text slots must be non-null
                // Strings.
                val restart: @Composable () -> Unit = {
                    ObdaLiaHeader(
                        extra as Modifier?,
                        primary as String,
                        secondary as String,
                        tertiary as String,
                        firstFlag,
                        secondFlag
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, flags)
            }
        }
    }
}
