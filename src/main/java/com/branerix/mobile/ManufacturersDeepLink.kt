package com.branerix.mobile

/**
 * A link to the list of all manufacturers, opened in the Explore tab.
 */
data object ManufacturersDeepLink : SearchAction()
