package serial

/** kotlinx.serialization's serializer of a type, under the name these files use. */
typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
