/*
 * Gives ChannelWeightDto the name ChannelWeight here; both name one type.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.appstatus.ChannelWeightDto

typealias ChannelWeight = ChannelWeightDto
