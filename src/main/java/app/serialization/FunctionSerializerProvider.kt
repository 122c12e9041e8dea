package app.serialization

import serial.KSerializer

/**
 * Builds its serializer by passing the type-argument serializer list to a `ProviderFunction` and
 * casting the result to `KSerializer`.
 */
internal class FunctionSerializerProvider(
    provider: ProviderFunction
) : ProviderFactory() {
    private val provider: (Any?) -> Any? = provider

    override fun buildDescriptor(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
        return provider(typeArgumentsSerializers) as KSerializer<*>
    }
}
