/*
 * A date serializer whose pattern and descriptor name the caller supplies.
 */
package com.branerix.mobile.model.serializer

class CustomDateSerializer(pattern: String, name: String) : BaseDateSerializer(pattern, name)
