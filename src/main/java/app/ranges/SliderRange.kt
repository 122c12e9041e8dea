package app.ranges

/** The selected span of a range slider, from its start value to its end value. */
typealias SliderRange = ClosedFloatingPointRange<Float>

fun SliderRange(start: Float, endInclusive: Float): SliderRange = start..endInclusive
