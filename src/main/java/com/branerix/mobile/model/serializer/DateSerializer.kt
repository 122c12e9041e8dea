package com.branerix.mobile.model.serializer

/**
 * A single X formats the offset as Z or whole hours, e.g. +01.
 */
class DateSerializer : BaseDateSerializer("yyyy-MM-dd'T'HH:mm:ssX", "DateSerializer")
