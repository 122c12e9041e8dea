package m9

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.a_2
import kotlinx.serialization.modules.polymorphic
import kotlin.reflect.KClass

/**
 * Collects the subclasses of [baseClass] and the deserializer for unknown ones; [b] hands them to a
 * module builder.
 */
class j_2<B : Any>(private val baseClass: KClass<B>) {
    private val subclasses = mutableListOf<Pair<KClass<*>, KSerializer<*>>>()
    private var defaultDeserializer: ((Any?) -> Any?)? = null

    /** Registers subclass with its serializer. */
    fun <T : B> t(subclass: KClass<T>, serializer: KSerializer<T>) {
        subclasses += subclass to serializer
    }

    /** The deserializer for a class name that no subclass was registered under. */
    fun c(provider: (Any?) -> Any?) {
        defaultDeserializer = provider
    }

    /** Adds the polymorphic registration of [baseClass] to builder. */
    @Suppress("UNCHECKED_CAST")
    fun b(builder: a_2) {
        val registered = subclasses.toList()
        val provider = defaultDeserializer
        builder.add {
            polymorphic(baseClass) {
                registered.forEach { (kClass, serializer) -> subclass(kClass as KClass<B>, serializer as KSerializer<B>) }
                if (provider != null) {
                    defaultDeserializer { className -> provider(className) as DeserializationStrategy<B>? }
                }
            }
        }
    }
}
