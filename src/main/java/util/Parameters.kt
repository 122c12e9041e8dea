package util

/** The one value that a definition was given; none or more than one throws. */
fun List<Any?>.unwrapped(): Any? = single()
