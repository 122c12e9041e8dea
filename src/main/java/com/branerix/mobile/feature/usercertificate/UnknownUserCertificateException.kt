/*
 * Unchecked exception carrying no message or cause, so only its type identifies the failure.
 */
package com.branerix.mobile.feature.usercertificate

class UnknownUserCertificateException : RuntimeException()
