package categories

import app.tracking.NavDestination

/** The list of all manufacturers. */
data object ManufacturersDestination : NavDestination

/** The watch finder web page. */
data object WatchFinderDestination : NavDestination
