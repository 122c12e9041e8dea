/*
 * Builds the single shared serializer for NorbeNiaActionType by handing EnumSerializer every entry
 * of the enum together with its Unknown constant.
 */
package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.serializer.EnumSerializer

internal object NorbeNiaActionTypeSerializer : EnumSerializer<NorbeNiaActionType>(
    NorbeNiaActionType.entries.toTypedArray(),
    NorbeNiaActionType.Unknown
)
