package com.branerix.mobile.viewcontroller

/**
 * One tab of a TabViewController. index is the position of the tab's child controller in the
 * controller's children.
 */
interface TabConfig {
    val index: Int
}
