package com.branerix.mobile.viewcontroller

/**
 * Some screens name ViewController as E_2.
 */
typealias E_2 = ViewController
