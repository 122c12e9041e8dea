/*
 * Describes request progress as loading or a RequestResult, with casts that yield the success or
 * error case, or null otherwise.
 */
package com.branerix.mobile.model.state

sealed interface RequestState<out T> {
    data object LoadingState : RequestState<Nothing> {
        override fun toString(): String {
            return "Loading"
        }
    }
    
    fun asSuccess(): RequestResult.SuccessResult<T>? {
        return this as? RequestResult.SuccessResult<T>
    }

    fun asError(): RequestResult.ErrorResult? {
        return this as? RequestResult.ErrorResult
    }

}
