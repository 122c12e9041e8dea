package com.branerix.mobile.viewcontroller

/**
 * Placement of a ModalCardViewController's card: LEFT, CENTER and RIGHT across the screen,
 * BOTTOM at the foot of it.
 */
enum class ContentGravity {
    LEFT,
    CENTER,
    RIGHT,
    BOTTOM,
}
