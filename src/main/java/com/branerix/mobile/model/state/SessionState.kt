/*
 * Session progress as Starting or Done; neither state carries any data.
 */
package com.branerix.mobile.model.state

sealed interface SessionState {
    data object Starting : SessionState
    data object Done : SessionState
}
