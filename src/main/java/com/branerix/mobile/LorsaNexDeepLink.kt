package com.branerix.mobile

/**
 * A link to the watch scanner, opened in the Explore tab.
 */
data object LorsaNexDeepLink : SearchAction()
