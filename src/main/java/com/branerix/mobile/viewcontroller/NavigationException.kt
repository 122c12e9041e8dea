/*
 * Thrown or logged for invalid stack operations on navigation controllers.
 */
package com.branerix.mobile.viewcontroller

class NavigationException(msg: String) : Exception(msg)
