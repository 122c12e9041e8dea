package app.ui.components

/** The two thumbs of a range slider. */
enum class SliderThumb {
    Start,
    End,
}
