package app.ui.base

/** Holds the shared empty list. */
object J_2 {
    @JvmField
    val c: List<Nothing> = emptyList()
}
