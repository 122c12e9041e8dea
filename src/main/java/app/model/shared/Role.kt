package app.model.shared

/**
 * A participant's role in a communication, as the messenger DTOs carry it.
 */
typealias Role = com.branerix.mobile.model.api.messenger.CommunicationRoleDto
