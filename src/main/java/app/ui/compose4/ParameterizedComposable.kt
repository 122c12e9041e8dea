/*
 * One class serves as the restart callback for three composables. Each secondary constructor packs
 * its arguments into a kind tag, one float, two untyped slots and the changed flags. invoke
 * switches on kind to rebuild the matching call: 1 is feedAdjustSheet, 2 is PaddedContainer, and 0
 * or any other value is ProductImageOrPlaceholder.
 */
package app.ui.compose4

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.api.shared.ProductImage
import feed.feedAdjustSheet
import product.ProductImageOrPlaceholder
import runtime.Composer
import runtime.updateChangedFlags
import ui.Modifier2
import watchfinder.PaddedContainer

/** Restart lambda that re-invokes one of three composables with its captured arguments. */
class ParameterizedComposable private constructor(
    private val kind: Int,
    private val floatArg: Float,
    private val changed: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : Function2<Composer, Int, Unit> {

    /** feedAdjustSheet(maxPriceMillions, onSliderValueChange, onSliderValueChangeFinished, $changed) */
    constructor(
        maxPriceMillions: Float,
        onSliderValueChange: (Float) -> Unit,
        onSliderValueChangeFinished: () -> Unit,
        changed: Int,
    ) : this(kind = 1, floatArg = maxPriceMillions, changed = changed, arg1 = onSliderValueChange, arg2 = onSliderValueChangeFinished)

    /** PaddedContainer(modifier, padding, content, $changed) */
    constructor(
        modifier: Modifier2,
        padding: Float,
        content: (Composer, Int) -> Unit,
        changed: Int,
    ) : this(kind = 2, floatArg = padding, changed = changed, arg1 = modifier, arg2 = content)

    /** ProductImageOrPlaceholder(imageUrl, placeholderImageResId, modifier, changed) */
    constructor(
        imageUrl: ProductImage,
        placeholderImageResId: Float,
        modifier: Modifier2,
        changed: Int,
    ) : this(kind = 0, floatArg = placeholderImageResId, changed = changed, arg1 = imageUrl, arg2 = modifier)

    /**
     * The slot casts are correct only because each constructor fixes which types go into arg1 and
     * arg2 for its kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter of invoke is unused; the flags come from the value captured at
        // construction, with its lowest bit set before updateChangedFlags.
        when (kind) {
            // Example: the first constructor with maxPriceMillions 2.5f stores kind 1, so 2.5f is
            // passed first and the two slots become the slider callbacks.
            1 -> {
                // The parameterless @Composable lambda is cast to a function of composer and flags
                // so it can be invoked directly with them.
                val restart: @Composable () -> Unit = {
                    feedAdjustSheet(
                        floatArg,
                        arg1 as (Float) -> Unit,
                        arg2 as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }
            // PaddedContainer takes the float second, after the modifier held in arg1.
            2 -> {
                val restart: @Composable () -> Unit = {
                    PaddedContainer(
                        arg1 as Modifier2,
                        floatArg,
                        arg2 as (Composer, Int) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }
            else -> {
                // Also reached for any kind other than 1 or 2; the float goes in as
                // placeholderImageResId, between the image and the modifier.
                val restart: @Composable () -> Unit = {
                    ProductImageOrPlaceholder(
                        arg1 as ProductImage,
                        floatArg,
                        arg2 as Modifier2
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }
        }
    }
}
