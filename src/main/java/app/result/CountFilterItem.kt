package app.result

/**
 * QuickSelect variant whose item is a QuickSelectFilterValue.
 */
sealed interface CountFilterItem : QuickSelect {
    val item: QuickSelectFilterValue
}
