/*
 * Runtime error naming where tab navigation failed, with the underlying exception kept as its
 * cause.
 */
package com.branerix.mobile

class TabNavigationException(
    failPoint: String,
    cause: Exception,
) : RuntimeException("Cannot navigate to $failPoint", cause)
