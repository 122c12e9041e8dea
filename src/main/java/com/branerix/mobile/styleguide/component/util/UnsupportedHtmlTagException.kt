/*
 * Reports an HTML tag that the renderer shows without its own styling.
 */
package com.branerix.mobile.styleguide.component.util

internal class UnsupportedHtmlTagException(message: String?): Exception(message)
