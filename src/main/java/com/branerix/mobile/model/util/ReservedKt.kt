/*
 * Declares an empty class with no members or state.
 */
package com.branerix.mobile.model.util

class ReservedKt
