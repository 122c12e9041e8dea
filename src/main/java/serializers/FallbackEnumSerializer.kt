/*
 * Gives EnumSerializer a second name, FallbackEnumSerializer, with the same type parameter.
 */
package serializers

import com.branerix.mobile.model.serializer.EnumSerializer

typealias FallbackEnumSerializer<T> = EnumSerializer<T>
