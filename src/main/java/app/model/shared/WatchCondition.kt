package app.model.shared

/**
 * The condition of a listed watch, as listings carry it.
 */
typealias WatchCondition = com.branerix.mobile.model.api.common.WatchConditionDto
