package nc

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

typealias Decoder = kotlinx.serialization.encoding.Decoder
typealias Encoder = kotlinx.serialization.encoding.Encoder
typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder
typealias CompositeEncoder = kotlinx.serialization.encoding.CompositeEncoder
typealias c_2 = kotlinx.serialization.encoding.Decoder
typealias d_2 = kotlinx.serialization.encoding.Encoder

fun Decoder.b(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)
fun Encoder.b(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

fun CompositeDecoder.m(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)
fun CompositeDecoder.n(descriptor: SerialDescriptor, index: Int): Long = decodeLongElement(descriptor, index)
fun <T> CompositeDecoder.u(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T =
    decodeSerializableElement(descriptor, index, deserializer, previousValue)
fun <T : Any> CompositeDecoder.s(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? =
    decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)
fun CompositeDecoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)

fun CompositeEncoder.y(descriptor: SerialDescriptor, index: Int, value: Long) = encodeLongElement(descriptor, index, value)
fun <T> CompositeEncoder.A(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
    encodeSerializableElement(descriptor, index, serializer, value)
fun <T : Any> CompositeEncoder.d(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    encodeNullableSerializableElement(descriptor, index, serializer, value)
fun CompositeEncoder.p(descriptor: SerialDescriptor, index: Int): Boolean = shouldEncodeElementDefault(descriptor, index)
fun CompositeEncoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)
