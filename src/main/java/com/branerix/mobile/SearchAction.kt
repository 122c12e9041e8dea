package com.branerix.mobile

/**
 * What an incoming intent or link asks the app to show. Unknown stands for a link that names
 * nothing the app can open.
 */
sealed class SearchAction {
    data object Unknown : SearchAction()
}
