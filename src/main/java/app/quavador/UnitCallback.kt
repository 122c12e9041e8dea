package app.quavador

import app.feed.action.FeedActionRoot

/**
 * Callbacks that only check the type of their argument and do nothing else.
 */
class UnitCallback(val kind: Int) : (Any?) -> Unit {

    companion object {
        /** {@code Number -> Unit} that ignores the argument */
        val numberIgnorer = UnitCallback(0)

        /** {@code String -> Unit} that ignores the argument */
        val textChecker = UnitCallback(1)

        /** {@code FeedActionRoot -> Unit} that ignores the argument */
        val objectChecker = UnitCallback(2)
    }

    /**
     * The kind chosen at construction decides the expected argument type. A mismatched argument
     * throws ClassCastException, and any kind other than 0 or 1 expects FeedActionRoot.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as Number).toInt()
            }

            1 -> {
                p1 as String
            }

            else -> {
                p1 as FeedActionRoot
            }
        }
    }
}
