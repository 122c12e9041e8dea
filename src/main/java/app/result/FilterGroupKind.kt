package app.result

/**
 * How a filter group lists its values: plain values (letter headers on long lists), images of one
 * type, or no value list at all.
 */
sealed interface FilterGroupKind

/**
 * A group of plain values, as rows.
 */
interface FilterGroupType : FilterGroupKind

/**
 * A group without a value list.
 */
object FilterGroupTypeNone : FilterGroupKind {
    override fun toString(): String = "None"
}
