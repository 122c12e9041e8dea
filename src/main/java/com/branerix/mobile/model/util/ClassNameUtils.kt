/*
 * Compares the runtime simple class names of values and of list elements.
 */
package com.branerix.mobile.model.util

fun Any?.hasSameClassName(other: Any?): Boolean = (this?.let { it.javaClass.simpleName } == other?.let { it.javaClass.simpleName })

/**
 * Empty lists give false.
 */
val List<*>.hasUniformElementTypes
    get(): Boolean = this.map { it?.let { it.javaClass.simpleName } }.distinct().size == 1
