/*
 * Its message names the value, its actual type and the expected type.
 */
package com.branerix.mobile.model.util

class SearchParametersProjectionException(expectedType: String, actualType: String, value: Any?) :
        RuntimeException("Failed to project '${value}' of '${actualType}' type to '${expectedType}'."){
}
