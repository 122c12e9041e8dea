package app.ui.components

/**
 * The range slider's dimensions; its layout reads the holder while placing the thumbs.
 */
object RangeSliderDimen
