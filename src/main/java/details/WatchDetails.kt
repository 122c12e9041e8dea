package details

/** The texts of a watch's header: its titles and reference, then case, dial and diameter. */
data class WatchDetails(
    val title: String? = null,
    val subtitle: String? = null,
    val reference: String? = null,
    val caseMaterial: String? = null,
    val dial: String? = null,
    val diameter: String? = null,
)
