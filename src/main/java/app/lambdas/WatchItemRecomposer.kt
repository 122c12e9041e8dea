package app.lambdas

import com.branerix.mobile.model.api.response.NormeVioItemDto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class WatchItemRecomposer(@JvmField val modifier: Modifier, @JvmField val enabled: Boolean, @JvmField val onItemClick: () -> Unit, @JvmField val backgroundColor: Long, @JvmField val watch: NormeVioItemDto, @JvmField val changedFlags: Int, @JvmField val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags are passed with bit 1 set through updateChangedFlags. The changed argument of
        // invoke goes unused.
        ComposeHelpers.WatchItem(modifier, enabled, onItemClick, backgroundColor, watch, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
