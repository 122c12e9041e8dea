/*
 * Keeps the arguments of one ComposeHelpers.ContentContainer call, including its content, and
 * replays that call on invoke with the given composer and the stored flags.
 */
package app.lambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContainerRecomposer(@JvmField val modifier: Modifier, @JvmField val onItemClick: () -> Unit, @JvmField val contentColor: Long, @JvmField val borderColor: Long, @JvmField val backgroundColor: Long, content: x0.a_2, @JvmField val changedFlags: Int, @JvmField val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Held with its type widened to Function2 and cast back to x0.a_2 inside invoke.
     */
    @JvmField
    val content: Function2<*, *, *> = content

    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set; the changed argument is ignored.
        ComposeHelpers.ContentContainer(modifier, onItemClick, contentColor, borderColor, backgroundColor, content as x0.a_2, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
