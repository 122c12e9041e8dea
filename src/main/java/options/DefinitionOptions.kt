package options

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

object DefinitionOptions {
    /** Applies options, when given, to the definition and registers what they change. */
    @JvmStatic
    fun <T> configure(definition: KoinDefinition<T>, options: ((Any?) -> Any?)?): KoinDefinition<T> =
        if (options == null) definition.onOptions() else definition.onOptions { options(this) }
}
