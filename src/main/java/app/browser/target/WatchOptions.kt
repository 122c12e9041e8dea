/*
 * Sheet action pairing a watch id with options, printed as Options(...).
 */
package app.browser.target

data class WatchOptions(val watchId: Long, val options: List<Any>) : SheetAction {
    override fun toString(): String = "Options(watchId=$watchId, options=$options)"
}
