package com.branerix.mobile.model.api.response

/**
 * Has no members and is visible only inside this module.
 */
internal class Placeholder
