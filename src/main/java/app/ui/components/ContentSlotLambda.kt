/*
 * Holds the arguments for one of four composable calls and replays that call when invoked, so it
 * can be handed to Compose as a restartable block. The private constructor stores everything in
 * untyped fields. Each public constructor fixes kind and decides which field carries which
 * argument, and invoke casts the fields back according to kind. The stored change flags are
 * forwarded with the low bit of one word set, which forces the replayed call to run instead of
 * skipping.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import android.support.v4.media.session.IconToggle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import images.contentImage
import labels.LabeledValueRow

internal class ContentSlotLambda private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val modifier: Any?,
    private val size: Dp,
    private val changedBits: Int,
    private val changedBits2: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Selects kind 1: an image with an optional label, sized by size.
     */
    constructor(
        primary: Painter,
        secondary: String?,
        modifier: Modifier,
        size: Dp,
        changedBits: Int,
        changedBits2: Int,
    ) : this(1, primary, secondary, modifier, size, changedBits, changedBits2)

    /**
     * The caller chooses kind. invoke reads these fields as field arguments for kind 0, and as
     * list-row arguments for any value above 2.
     */
    constructor(
        primary: Any?,
        modifier: Any?,
        size: Dp,
        secondary: Function<*>,
        changedBits: Int,
        changedBits2: Int,
        kind: Int,
    ) : this(kind, primary, secondary, modifier, size, changedBits, changedBits2)

    /**
     * Selects kind 2. Here changedBits is forwarded as the delay value rather than as change
     * flags.
     */
    constructor(
        primary: () -> Unit,
        modifier: Modifier,
        changedBits: Int,
        size: Dp,
        secondary: (Boolean) -> Unit,
        changedBits2: Int,
    ) : this(2, primary, secondary, modifier, size, changedBits, changedBits2)

    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> (primary as FormScope).field(
                modifier = modifier as Modifier,
                maxWidth = size,
                label = secondary as ComposableLambda,
                composer,
                updateChangedFlags(changedBits or 1),
                changedBits2,
            )
            1 -> contentImage(
                painter = primary as Painter,
                label = secondary as String?,
                modifier = modifier as Modifier,
                imageSize = size,
                composer,
                updateChangedFlags(changedBits or 1),
                changedBits2,
            )
            2 -> {
                // In this branch only changedBits2 is forwarded as flags, with its low bit set.
                val restart: @Composable () -> Unit = {
                    IconToggle(
                        onClick = primary as () -> Unit,
                        modifier = modifier as Modifier,
                        delayMs = changedBits,
                        iconSize = size,
                        onToggle = secondary as (Boolean) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits2 or 1))
            }
            else -> LabeledValueRow(
                icons = primary as List<*>,
                text = modifier as Pair<*, *>,
                ratingIconSize = size,
                onClick = secondary as (String) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                changedBits2,
            )
        }
    }
}
