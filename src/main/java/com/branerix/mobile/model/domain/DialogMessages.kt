package com.branerix.mobile.model.domain

/**
 * The message texts of the classic dialogs that take values.
 */
object DialogMessages {
    /** [template] with its placeholders filled by [args] in order. */
    fun format(template: String, vararg args: Any?): String = String.format(template, *args)
}
