/*
 * Declares an empty class with no state or members.
 */
package com.branerix.mobile.model.state

class RequestStateHolder
