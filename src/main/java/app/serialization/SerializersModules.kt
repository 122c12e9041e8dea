/*
 * Provides an empty module value and an extension that merges two modules by writing both into a
 * fresh builder and building the result.
 */
package app.serialization

import app.network.RetrofitBuilder
import app.ui.base.ChartMapUtils
import kotlinx.serialization.modules.SerializersModuleBuilder

/**
 * A module built from five empty maps and a false flag.
 */
internal val emptyModule: RetrofitBuilder = RetrofitBuilder(
    ChartMapUtils.emptyMap(),
    ChartMapUtils.emptyMap(),
    ChartMapUtils.emptyMap(),
    ChartMapUtils.emptyMap(),
    ChartMapUtils.emptyMap(),
    false
)

/**
 * The receiver's entries are written into the collector before `other`'s, and the combined builder
 * produces the returned module.
 */
internal fun RetrofitBuilder.mergeModules(other: RetrofitBuilder): RetrofitBuilder {
    val collector = SerializersModuleBuilder()
    dumpTo(collector)
    other.dumpTo(collector)
    return collector.build()
}
