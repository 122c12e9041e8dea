/*
 * Maps classes to values; EMPTY wraps ChartMapUtils.defaultMap().
 */
package app.placeholder

import app.ui.base.ChartMapUtils

data class Tags(val tags: Map<Class<*>, Any?>) {

    companion object {
        @JvmField
        val EMPTY = Tags(ChartMapUtils.defaultMap())
    }
}
