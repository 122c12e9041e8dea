package dd

import org.koin.core.parameter.ParametersHolder

/** The values the definition was given. */
val ParametersHolder.a: List<Any?> get() = values
