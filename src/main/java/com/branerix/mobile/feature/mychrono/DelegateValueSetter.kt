/*
 * DelegateValueSetter is a no-argument callback that writes one fixed kind of value into the
 * MutableState it holds, with caseIndex choosing which write. Depending on the case, it sets true,
 * sets false, sets null, or flips the current Boolean. Each instance binds one state to one case,
 * so the UI creates a separate setter for each show/hide or clear action.
 */
package com.branerix.mobile.feature.mychrono

import kotlin.jvm.functions.Function0
import state.MutableState
import state.getValue
import state.setValue

/**
 * Updates a remembered UI state; [caseIndex] selects the state and the new value.
 */
class DelegateValueSetter(
    val state: MutableState<Any?>,
    val caseIndex: Int,
) : Function0<Unit> {
    /**
     * Only the toggle cases read the state; every other case overwrites it whatever it currently
     * holds.
     */
    override fun invoke() {
        // Paired indices such as 11/12 or 26/27 give the open and close writes for one named
        // state.
        when (caseIndex) {
            // showConfirmEmailAddressBottomSheet
            0 -> {
                state.setValue(false)
            }

            // showConfirmEmailAddressBottomSheet
            1 -> {
                state.setValue(true)
            }

            // showWatchmakerNotes
            2 -> {
                // Flipping casts the current value to Boolean, so a null or non-Boolean value
                // throws; true becomes false, and a second call restores true.
                state.setValue(!(state.getValue() as Boolean))
            }

            // expanded
            3 -> {
                state.setValue(!(state.getValue() as Boolean))
            }

            // showRemoveImageDialog
            4 -> {
                // Writing null clears a nullable state rather than hiding a Boolean flag; cases 4,
                // 5, 15, 16, 18, 19 and 20 all do this.
                state.setValue(null)
            }

            // showRemoveImageDialog
            5 -> {
                state.setValue(null)
            }

            // showBottomSheet
            6 -> {
                state.setValue(true)
            }

            // showBottomSheet
            7 -> {
                state.setValue(false)
            }

            // showOptions
            8 -> {
                state.setValue(false)
            }

            // showHintSheet
            9 -> {
                state.setValue(true)
            }

            // showInfoSheet
            10 -> {
                state.setValue(false)
            }

            // showCurrencyPicker
            11 -> {
                state.setValue(true)
            }

            // showCurrencyPicker
            12 -> {
                state.setValue(false)
            }

            // showRevenueSheet
            13 -> {
                state.setValue(true)
            }

            // showRevenueSheet
            14 -> {
                state.setValue(false)
            }

            // showRemoveImageDialog
            15 -> {
                state.setValue(null)
            }

            // showRemoveImageDialog
            16 -> {
                state.setValue(null)
            }

            // showJalnoRaSheet
            17 -> {
                state.setValue(true)
            }

            // showOptionsBottomSheet
            18 -> {
                state.setValue(null)
            }

            // errorDialogMessage
            19 -> {
                state.setValue(null)
            }

            // errorDialogMessage
            20 -> {
                state.setValue(null)
            }

            // showCaptchaSheet
            21 -> {
                state.setValue(false)
            }

            // showFrequencyUnitPicker
            22 -> {
                state.setValue(true)
            }

            // showFrequencyUnitPicker
            23 -> {
                state.setValue(false)
            }

            // showCurrencyPicker
            24 -> {
                state.setValue(true)
            }

            // showCurrencyPicker
            25 -> {
                state.setValue(false)
            }

            // showPicker
            26 -> {
                state.setValue(true)
            }

            // showPicker
            27 -> {
                state.setValue(false)
            }

            // showPicker
            28 -> {
                // Case 28 sets true; the else below catches every other index, including negative
                // values and anything above 28, and writes false.
                state.setValue(true)
            }

            // showPicker
            else -> state.setValue(false)
        }
    }
}
