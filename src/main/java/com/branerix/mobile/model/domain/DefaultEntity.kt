/*
 * Provides a concrete subclass of BaseEntity that adds no members of its own.
 */
package com.branerix.mobile.model.domain

class DefaultEntity: BaseEntity()
