/*
 * Reports a jsoup node kind that the HTML renderer cannot render.
 */
package com.branerix.mobile.styleguide.component.util

internal class UnsupportedHtmlNodeException(message: String?): Exception(message)
