package app.serialization

import serial.KSerializer

/**
 * Ignores the type-argument serializers and always returns the serializer it was built with.
 * Equality and hash code follow that serializer, so two providers wrapping equal serializers
 * compare equal.
 */
internal class ConstantSerializerProvider(private val serializer: KSerializer<*>) : ProviderFactory() {
    override fun buildDescriptor(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
        return serializer
    }

    override fun equals(other: Any?): Boolean {
        return other is ConstantSerializerProvider && other.serializer == serializer
    }

    override fun hashCode(): Int = serializer.hashCode()
}
