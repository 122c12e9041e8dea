package com.branerix.mobile

/**
 * A link to the start page: opens the Explore tab at its root.
 */
data object HomeDeepLink : SearchAction()
