package lambdas

/** A slot of composed content: the compiled form of a composable lambda with a receiver. */
typealias ContentSlot = Mb.n_2
