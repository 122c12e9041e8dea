package com.branerix.mobile.viewcontroller

/**
 * Horizontal placement of a ModalCardViewController's card.
 */
enum class ContentGravity {
    LEFT,
    CENTER,
    RIGHT,
}
