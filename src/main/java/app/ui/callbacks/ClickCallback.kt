/*
 * Wraps a click handler that takes no arguments in a function object tagged with a case id.
 */
package app.ui.callbacks

// Invokes the captured click callback; the case id only tells the call sites apart.
class ClickCallback(
    val caseId: Int,
    val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Every branch, including else for ids above 28 or below 0, calls onClick once and returns its
     * Unit, so the id never changes behaviour and any Int is accepted.
     */
    override fun invoke() =
        when (caseId) {
            0 -> onClick()
            1 -> onClick()
            2 -> onClick()
            3 -> onClick()
            4 -> onClick()
            5 -> onClick()
            6 -> onClick()
            7 -> onClick()
            8 -> onClick()
            9 -> onClick()
            10 -> onClick()
            11 -> onClick()
            12 -> onClick()
            13 -> onClick()
            14 -> onClick()
            15 -> onClick()
            16 -> onClick()
            17 -> onClick()
            18 -> onClick()
            19 -> onClick()
            20 -> onClick()
            21 -> onClick()
            22 -> onClick()
            23 -> onClick()
            24 -> onClick()
            25 -> onClick()
            26 -> onClick()
            27 -> onClick()
            28 -> onClick()
            else -> onClick()
        }
}
