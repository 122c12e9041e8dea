/*
 * Wraps one mail settings switch model in a serializable response body.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MailSettingsSwitchResponse(
    val switchModel: MailSettingsSwitchDto
)
