package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.runtime.MutableState

/**
 * Repeated calls leave the state false, and no other value is ever written.
 */
internal class ResetFlagLambda(private val state: MutableState<Boolean>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Every kind hides its dialog or bottom sheet the same way
        state.value = false
    }
}
