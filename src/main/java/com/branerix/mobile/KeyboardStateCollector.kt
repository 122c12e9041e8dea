/*
 * Passes each keyboard state to onKeyboardStateChange, cancelling the previous handler when a
 * newer state arrives.
 */
package com.branerix.mobile

import kotlinx.coroutines.flow.collectLatest

private suspend fun ChronoTabController.collectKeyboardState() {
    keyboardState.collectLatest(this::onKeyboardStateChange)
}
