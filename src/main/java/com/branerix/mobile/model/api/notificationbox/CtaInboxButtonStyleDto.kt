/*
 * Button styles for inbox calls to action, serialized by their constant names.
 */
package com.branerix.mobile.model.api.notificationbox

import kotlinx.serialization.Serializable

@Serializable
enum class CtaInboxButtonStyleDto {

    TextLink,

    Primary,

}
