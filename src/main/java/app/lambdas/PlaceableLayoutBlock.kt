package app.lambdas

import U0.S_2
import U0.T_2
import U0.h

class PlaceableLayoutBlock(@JvmField val contentPlaceable: T_2?, @JvmField val kind: Int) : (S_2) -> Unit {
    override fun invoke(layoutScope: S_2) {
        when (kind) {
            // Kind 0 requires a placeable and throws on null. Other kinds place nothing when it is
            // null.
            0 -> layoutScope.h(contentPlaceable!!, 0, 0)
            else -> if (contentPlaceable != null) layoutScope.h(contentPlaceable, 0, 0)
        }
    }
}
