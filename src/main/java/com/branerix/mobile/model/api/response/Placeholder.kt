package com.branerix.mobile.model.api.response

/**
 * Has no members and is visible only inside this module. It is not a data class, so instances
 * compare by identity.
 */
internal class Placeholder
