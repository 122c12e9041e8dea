package kc

import kotlin.reflect.KClass

/**
 * Marks a class whose serializer is written out beside it (its companion's serializer()), so the
 * serialization plugin must not generate another one.
 */
@MustBeDocumented
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class Serializable(val with: KClass<out kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.KSerializer::class)

typealias i_2 = Serializable
