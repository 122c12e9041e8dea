package com.branerix.mobile.viewcontroller

/**
 * Some modal cards name ContentGravity as Gravity.
 */
typealias Gravity = ContentGravity
