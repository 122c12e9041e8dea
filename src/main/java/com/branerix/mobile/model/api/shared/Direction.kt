package com.branerix.mobile.model.api.shared

/**
 * Whether a message came in or went out, as the messenger message DTOs carry it.
 */
typealias Direction = com.branerix.mobile.model.api.messenger.MessageDirectionDto
