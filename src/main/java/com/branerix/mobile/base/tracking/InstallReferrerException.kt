/*
 * A private exception that carries only a message, with no cause.
 */
package com.branerix.mobile.base.tracking

private class InstallReferrerException(msg: String) : Exception(msg, null)
