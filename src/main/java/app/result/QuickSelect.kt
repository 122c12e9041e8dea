package app.result

/**
 * A chip of the quick-select row: an option or the reset entry.
 */
interface QuickSelect

typealias QuickSelectOption = CountFilterItem

/**
 * The reset entry of the quick-select row; also fills the row while a group loads.
 */
object QuickSelectNone : QuickSelect {
    override fun toString(): String = "None"
}
