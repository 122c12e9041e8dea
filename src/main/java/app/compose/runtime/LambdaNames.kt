package app.compose.runtime

/** The remembered composable lambda, under the name this package's callers read it by. */
typealias f_2 = x0.f_2
