package app.chrono.ui

import app.view.layout.BackgroundBuilder
import app.view.layout.ViewSizer

/**
 * Builds the view's background with [block], which gets the [BackgroundBuilder], and sets it; when
 * the block sets none the view keeps its own.
 */
fun ViewSizer.applyBackground(block: (Any?) -> Any?) {
    val builder = BackgroundBuilder()
    block(builder)
    builder.background?.let { view.background = it.drawable(view.context) }
}
