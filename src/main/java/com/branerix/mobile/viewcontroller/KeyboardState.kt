package com.branerix.mobile.viewcontroller

/**
 * Whether the soft keyboard is shown, as measured by ViewController's layout listener.
 */
enum class KeyboardState {
    HIDDEN,
    VISIBLE,
}
