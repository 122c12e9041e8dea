package g7

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import kotlin.reflect.KClass

/** Secondary type binding of Koin definitions. */
object j_2 {
    /** Binds the definition to clazz too, so lookups by clazz find the same instance. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(definition: KoinDefinition<*>, clazz: KClass<*>): KoinDefinition<*> =
        (definition as KoinDefinition<Any>).bind(clazz as KClass<Any>)
}
