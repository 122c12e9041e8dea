package app.result

/**
 * How the values of a filter group are laid out: as rows ([FilterGroupType]), as image tiles
 * ([ImageTypeSelection]), or not at all ([FilterGroupTypeNone]).
 */
sealed interface FilterGroupKind

/** A group whose values are listed as rows. */
interface FilterGroupType : FilterGroupKind

/** A group whose layout is not known yet. */
data object FilterGroupTypeNone : FilterGroupKind
