/*
 * Supplies shared empty lambdas, so a dialog's callbacks do nothing unless they are replaced.
 */
package com.branerix.mobile.controls.dialog

import kotlin.Unit

object DialogCallbacks {
    // Default callbacks of PositiveNegativeDialog
    val onYes: () -> Unit = {}
    val onNo: () -> Unit = {}
    val onClosed: () -> Unit = {}
}
