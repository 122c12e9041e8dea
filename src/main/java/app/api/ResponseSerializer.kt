/*
 * Serializes Response<T>, which pairs a Retrofit response with its decoded body of type T. The
 * serializer for T comes in through the constructor. It is used for the body element and also as
 * the type argument of the contextual serializer that handles the Retrofit response, so both
 * elements work with the same T. Encoding and decoding walk the same two-element descriptor, with
 * index 0 for the response and index 1 for the body.
 */
package app.api

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal class ResponseSerializer<T : Any>(
    private val serializer: KSerializer<T>
) : GeneratedSerializer<Response<T>> {

    /**
     * Declares two required elements in the index order that serialize, deserialize and
     * childSerializers all assume; formats see the serial name as the type name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.branerix.mobile.datasource.api.Response", this, 2).apply {
            addElement("response", false)
            addElement("body", false)
        }

    override fun serialize(encoder: Encoder, value: Response<T>) {
        // The contextual serializer has no fallback, so the format's SerializersModule must
        // register one for retrofit2.Response, or encoding and decoding fail.
        val composite = encoder.beginStructure(descriptor)
        // The wrapped Retrofit response is resolved contextually, parameterized by the body serializer.
        composite.encodeSerializableElement(
            descriptor, 0, ContextualSerializer(retrofit2.Response::class, null, arrayOf(serializer)), value.response
        )
        composite.encodeSerializableElement(descriptor, 1, serializer, value.body)
        composite.endStructure(descriptor)
    }

    /**
     * Must list the element serializers in descriptor order, response first and body second,
     * matching indices 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ContextualSerializer(retrofit2.Response::class, null, arrayOf(serializer)), serializer)
    }

    /**
     * Exposes the body serializer as the single type-parameter serializer, corresponding to T.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(serializer)
    }

    override fun deserialize(decoder: Decoder): Response<T> {
        var response: retrofit2.Response<*>? = null
        var body: T? = null
        val composite = decoder.beginStructure(descriptor)

        var done = false
        // Reads elements in whatever order the format reports them until decodeElementIndex
        // returns DECODE_DONE (-1). Passing each previous value lets a repeated element be merged
        // by its serializer rather than simply replaced.
        while (!done) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    response = composite.decodeSerializableElement(
                        descriptor, 0, ContextualSerializer(retrofit2.Response::class, null, arrayOf(serializer)), response
                    )
                }
                1 -> {
                    body = composite.decodeSerializableElement(
                        descriptor, 1, serializer, body
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        @Suppress("UNCHECKED_CAST")
        val responseResult: Response<T> = Response(response as retrofit2.Response<T>, body as T)

        return responseResult
    }


}
