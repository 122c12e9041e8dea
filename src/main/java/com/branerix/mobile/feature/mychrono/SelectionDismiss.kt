package com.branerix.mobile.feature.mychrono

import androidx.compose.runtime.MutableState

/**
 * Clears [selection], which closes the sheet shown for the selected item.
 * [kind] is the index of this action among the compiled lambdas and picks nothing.
 */
class l(private val selection: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selection.value = null
    }
}
