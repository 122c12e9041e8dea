/*
 * Lists three price formats; the empty companion gives extensions a place to attach.
 */
package com.branerix.mobile.model.domain

enum class PriceFormat {
    Narrow,
    Wide,
    Large,
    ;

    companion object
}
