package app.result

/**
 * How a filter group lists its values: plain values (letter headers on long lists), images of one
 * type, or no value list at all.
 */
sealed interface FilterGroupKind

/**
 * A group of plain values.
 */
object FilterGroupType : FilterGroupKind {
    override fun toString(): String = "Default"
}

/**
 * A group without a value list.
 */
object FilterGroupTypeNone : FilterGroupKind {
    override fun toString(): String = "None"
}
