package app.result

/**
 * QuickSelect variant whose item is a QuickSelectFilterValue.
 */
interface CountFilterItem : QuickSelect {
    val item: QuickSelectFilterValue
}
