package functions

/** A function of four untyped arguments: the compiled form of a composable lambda with a receiver and one argument. */
typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>
