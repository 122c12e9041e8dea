package com.branerix.mobile.viewcontroller

/**
 * Some modal cards name ContentGravity as g_2.
 */
typealias g_2 = ContentGravity
