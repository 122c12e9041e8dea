/*
 * Serializable enum of four delivery scopes, from the watch alone to box and papers together.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable

@Serializable
public enum class ScopeOfDeliveryDto {
    WatchOnly, WithBox, WithPapers, WithBoxAndPapers,
    ;

    public companion object
}
