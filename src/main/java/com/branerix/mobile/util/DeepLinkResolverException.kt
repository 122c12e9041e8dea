/*
 * Plain Exception subclass that only forwards a nullable message to its superclass.
 */
package com.branerix.mobile.util

class DeepLinkResolverException(message:String?): Exception(message)
