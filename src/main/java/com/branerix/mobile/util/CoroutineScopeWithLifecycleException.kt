/*
 * RuntimeException subclass that carries only a message and adds no fields.
 */
package com.branerix.mobile.util

class CoroutineScopeWithLifecycleException(message: String?): RuntimeException(message)
