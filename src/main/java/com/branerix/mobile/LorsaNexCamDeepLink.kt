package com.branerix.mobile

/**
 * A link straight to the watch scanner's camera, opened in the Explore tab.
 */
data object LorsaNexCamDeepLink : SearchAction()
