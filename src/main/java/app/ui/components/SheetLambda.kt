/*
 * Replays one of seven composable calls, chosen by kind from 0 to 6, using arguments captured at
 * construction: a photo preview, an action button, a price row, a bottom sheet dialog, a filter
 * panel, a clickable card or a fullscreen pager. Every public constructor fixes kind and packs its
 * arguments into four untyped fields plus enabled, so a field's name often says nothing about what
 * it holds for a given kind. invoke casts the fields back to the types that kind's constructor
 * stored. It then wraps the call in a lambda and runs it with the composer and the flag word, with
 * the low bit set to force the call.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.checkout.ArgumentAction
import android.net.Uri
import android.support.v4.media.session.ActionButtonWithColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import cards.ClickableCard
import com.branerix.mobile.model.domain.CatalogState
import common.FullscreenPager
import dialogs.BottomSheetDialog
import filter.FilterContent
import app.model.shared.MoneyDto
import price.PriceRow
import sheet.SheetState

internal class SheetLambda private constructor(
    private val kind: Int,
    private val modifier: Any?,
    private val primary: Any?,
    private val enabled: Boolean,
    private val onAction: Any?,
    private val secondary: Any?,
    private val changedBits: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Kind 6, reached through the else branch: a fullscreen pager whose pager state sits in
     * primary and whose page content sits in secondary.
     */
    constructor(
        modifier: Modifier,
        primary: PagerState,
        enabled: Boolean,
        onAction: () -> Unit,
        secondary: ComposableLambda,
        changedBits: Int,
    ) : this(6, modifier, primary, enabled, onAction, secondary, changedBits)

    /**
     * Kind 1: secondary holds the button label and primary holds the interaction source.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        primary: MutableInteractionSource,
        onAction: () -> Unit,
        secondary: String,
        changedBits: Int,
    ) : this(1, modifier, primary, enabled, onAction, secondary, changedBits)

    /**
     * Kind 3: modifier holds the window insets and secondary holds the sheet content; enabled
     * controls whether the content is visible.
     */
    constructor(
        primary: SheetState,
        enabled: Boolean,
        onAction: () -> Unit,
        secondary: WindowInsets,
        content: ComposableLambda,
        changedBits: Int,
    ) : this(
        kind = 3,
        modifier = secondary,
        primary = primary,
        enabled = enabled,
        onAction = onAction,
        secondary = content,
        changedBits = changedBits,
    )

    /**
     * Kind 5: a clickable card whose click action is an ArgumentAction rather than a plain
     * callback.
     */
    constructor(
        onAction: ArgumentAction,
        modifier: Modifier,
        enabled: Boolean,
        primary: MutableInteractionSource,
        secondary: ComposableLambda,
        changedBits: Int,
    ) : this(5, modifier, primary, enabled, onAction, secondary, changedBits)

    /**
     * Kind 0: enabled becomes the circle flag and secondary becomes the preview shape.
     */
    constructor(
        primary: Uri,
        onAction: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        secondary: Shape,
        changedBits: Int,
    ) : this(0, modifier, primary, enabled, onAction, secondary, changedBits)

    /**
     * Kind 4: the two callbacks swap places in storage, so invoke reads the filter selection
     * handler from secondary and the search switch from onAction. modifier holds the selected
     * filter.
     */
    constructor(
        modifier: CatalogState,
        enabled: Boolean,
        onAction: (CatalogState) -> Unit,
        secondary: () -> Unit,
        changedBits: Int,
    ) : this(4, modifier, ColumnScopeInstance, enabled, secondary, onAction, changedBits)

    /**
     * Kind 2: enabled marks the price as converted, onAction carries the original price and
     * modifier carries the optional exchange rate.
     */
    constructor(
        enabled: Boolean,
        primary: MoneyDto,
        onAction: MoneyDto,
        modifier: Double?,
        secondary: String,
        changedBits: Int,
    ) : this(2, modifier, primary, enabled, onAction, secondary, changedBits)

    override fun invoke(composer: Composer?, changed: Int) {
        // Any kind outside 0 to 5 falls to the pager branch, so a wrong kind shows up as a failed
        // cast there rather than as a no-op.
        when (kind) {
            0 -> {
                // Each branch builds its call as a lambda and runs it at once with the composer,
                // so every kind uses the same restart path.
                val restart: @Composable () -> Unit = {
                    PhotoUploadComponents.PhotoPreview(
                        uri = primary as Uri,
                        onRemove = onAction as () -> Unit,
                        modifier = modifier as Modifier,
                        circle = enabled,
                        shape = secondary as Shape
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
            1 -> {
                val restart: @Composable () -> Unit = {
                    ActionButtonWithColors(
                        modifier = modifier as Modifier,
                        enabled = enabled,
                        interactionSource = primary as MutableInteractionSource,
                        onClick = onAction as () -> Unit,
                        label = secondary as String
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
            2 -> {
                val restart: @Composable () -> Unit = {
                    PriceRow(
                        converted = enabled,
                        price = primary as MoneyDto,
                        originalPrice = onAction as MoneyDto,
                        exchangeRate = modifier as Double?,
                        label = secondary as String
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
            3 -> {
                val restart: @Composable () -> Unit = {
                    BottomSheetDialog(
                        sheetState = primary as SheetState,
                        isContentVisible = enabled,
                        onClose = onAction as () -> Unit,
                        windowInsets = modifier as WindowInsets,
                        content = secondary as ComposableLambda
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
            // In this branch, secondary is the handler the constructor received as onAction.
            4 -> {
                val restart: @Composable () -> Unit = {
                    FilterContent(
                        selectedFilter = modifier as CatalogState,
                        enabled = enabled,
                        onFilterSelect = secondary as (CatalogState) -> Unit,
                        onSwitchToSearch = onAction as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
            5 -> {
                val restart: @Composable () -> Unit = {
                    ClickableCard(
                        onClick = onAction as ArgumentAction,
                        modifier = modifier as Modifier,
                        enabled = enabled,
                        interactionSource = primary as MutableInteractionSource,
                        content = secondary as ComposableLambda
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    FullscreenPager(
                        modifier = modifier as Modifier,
                        state = primary as PagerState,
                        enabled = enabled,
                        onClose = onAction as () -> Unit,
                        content = secondary as ComposableLambda
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
        }
    }
}
