/*
 * Declares a class with no properties, members or constructor parameters.
 */
package com.branerix.mobile.model.api.response

class EmptyResponse
