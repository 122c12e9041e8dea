package app.ui.components

/**
 * The layout ids of the two children that a slider measures: its thumb and its track.
 */
internal enum class SliderThumbLayoutId {
    THUMB,
    TRACK,
}
