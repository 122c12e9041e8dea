package unnamed

/**
 * The bottom navigation tabs.
 */
enum class MainTab {
    Discover,
    Favorites,
    NorbeNia,
    NormeVio,
    MyChrono,
}

/**
 * Marks a destination that opens directly inside the given tab.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DirectInTab(val directIn: MainTab)

/**
 * With directInAll, the destination opens directly inside whichever tab is shown.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DestinationConfig(val directInAll: Boolean)
