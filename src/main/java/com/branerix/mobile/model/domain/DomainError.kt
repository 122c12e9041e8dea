/*
 * Names ErrorData as DomainError; both refer to the same type.
 */
package com.branerix.mobile.model.domain

typealias DomainError = ErrorData
