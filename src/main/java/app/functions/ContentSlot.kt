package app.functions

/** A slot of composed content: the compiled form of a composable lambda with a receiver. */
typealias ContentSlot = Function3<Any?, Any?, Any?, Any?>
