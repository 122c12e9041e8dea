package util

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import kotlin.reflect.KClass

object DefinitionBinding {
    /** Binds the definition to clazz too, so lookups by clazz find the same instance. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bind(definition: KoinDefinition<*>, clazz: KClass<*>): KoinDefinition<*> =
        (definition as KoinDefinition<Any>).bind(clazz as KClass<Any>)
}
