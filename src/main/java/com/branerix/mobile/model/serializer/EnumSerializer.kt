/*
 * Maps enum constants to and from strings. Each constant uses the value of its SerialName
 * annotation when it has one, and its Kotlin name otherwise. Both lookup tables are built once, at
 * construction, by reflection on the constants' fields. Decoding an unknown string returns the
 * default value instead of failing.
 */
package com.branerix.mobile.model.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.createSerialDescriptor

abstract class EnumSerializer<T : Enum<T>>(values: Array<T>, private val defaultValue: T) : KSerializer<T> {

    private val enumToName: Map<T, String> = values.associate {
        val field = it.javaClass.getField(it.name)
        val annotation = field.getAnnotation(SerialName::class.java)
        val label = annotation?.value ?: it.name
        Pair(it, label)
    }

    /**
     * If two constants share a label, the later one wins here, so decoding that label returns the
     * later constant.
     */
    private val nameToEnum = mapOf(
        *values.map { enum ->
            val field = enum.javaClass.getField(enum.name)
            val annotation = field.getAnnotation(SerialName::class.java)
            val label = annotation?.value ?: enum.name
            Pair(label, enum)
        }.toTypedArray()
    )
    /**
     * An empty values array makes first() throw at construction.
     */
    override val descriptor: SerialDescriptor =
        createSerialDescriptor(values.first()::class.qualifiedName!!)

    override fun deserialize(decoder: Decoder): T {
        EnumAnnotationChecker.verifyAnnotated(defaultValue)
        return nameToEnum[decoder.decodeString()] ?: defaultValue
    }

    override fun serialize(encoder: Encoder, value: T) {
        EnumAnnotationChecker.verifyAnnotated(value)
        encoder.encodeString(enumToName.getValue(value))
    }
}
