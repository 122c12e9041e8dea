package app.obdevik

import app.compose.DealerBadgeViews
import com.branerix.mobile.model.api.response.ObdaLia
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes a single dealer badge view, chosen by [variant]. */
class DealerBadgeAction : (Composer, Int) -> Unit {

    val variant: Int
    val badge: ObdaLia.DealerBadge
    val changedBits: Int

    constructor(badge: ObdaLia.DealerBadge, changedBits: Int, variant: Int) {
        this.variant = variant
        this.badge = badge
        this.changedBits = changedBits
    }

    override fun invoke(composerContext: Composer, rawChanged: Int) {
        // Variant 0 recomposes DealerBadgesSection; any other value recomposes renderDealerBadge.
        when (this.variant) {
            0 -> {
                val badgeArg = this.badge
                // The low bit is set on the stored changedBits before updateChangedFlags, so every restart
                // reuses the same flags.
                val changedMask = updateChangedFlags(changedBits or 1)
                DealerBadges2.DealerBadgesSection(badgeArg, composerContext, changedMask)
                Unit
            }
            else -> {
                val badgeArg = this.badge
                val changedMask = updateChangedFlags(changedBits or 1)
                DealerBadgeViews.renderDealerBadge(badgeArg, composerContext, changedMask)
                Unit
            }
        }
    }
}
