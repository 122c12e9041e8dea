package kotlinx.serialization.modules

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * Collects the registrations of a serializer module; [f] builds the module from them.
 */
class a_2 {
    private val registrations = mutableListOf<SerializersModuleBuilder.() -> Unit>()

    /** Registers serializer as the contextual serializer of kClass. */
    @Suppress("UNCHECKED_CAST")
    fun d(kClass: KClass<*>, serializer: KSerializer<*>) {
        registrations += { contextual(kClass as KClass<Any>, serializer as KSerializer<Any>) }
    }

    /** Adds a registration made by another builder. */
    fun add(registration: SerializersModuleBuilder.() -> Unit) {
        registrations += registration
    }

    /** The module with every registration made so far. */
    fun f(): SerializersModule = SerializersModule { registrations.forEach { it() } }
}
