package app.result

/**
 * The shown items and the selected pills are separate lists. Nothing here requires the pills to be
 * among the items.
 */
interface FilterOptionsList {
    val items: List<*>

    val pills: List<*>
}
