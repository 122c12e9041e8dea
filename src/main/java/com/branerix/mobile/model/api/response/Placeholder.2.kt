package com.branerix.mobile.model.api.response

/**
 * Has no members and is not a data class, so instances compare by identity.
 */
class Placeholder
