package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable(with = AlertType.Companion.AlertTypeSerializer::class)
public enum class AlertType {
    /// <summary>
    /// A warning.
    /// </summary>
    Warning,
    /// <summary>
    /// An error occurred.
    /// </summary>
    Error,
    ;

    /**
     * The serializer takes the list from entries, so a constant declared above is decoded without
     * changing this line.
     */
    public companion object {
        // Unknown values fall back to Warning
        public object AlertTypeSerializer : EnumSerializer<AlertType>(entries.toTypedArray(), Warning)
    }
}
