/*
 * Models a finished request as either a success carrying data or an error. An error is either an
 * HTTP status with ErrorData or a thrown exception. Both error kinds become displayable ErrorData
 * through toErrorData using Translations. The mapping helpers run their block only on success and
 * pass errors through unchanged, so a chain stops at the first error.
 */
package com.branerix.mobile.model.state

import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.ErrorMessage
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.globalUnknownError
import com.branerix.mobile.model.domain.parseErrorMessages
import app.model.shared.HtmlText
import java.io.IOException

sealed interface RequestResult<out T> : RequestState<T> {

    data class SuccessResult<out T>(val data: T) : RequestResult<T> {
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    /**
     * Typed as RequestResult<Nothing>, so one error instance fits any RequestResult<T> and can be
     * returned as is by the mapping helpers.
     */
    sealed interface ErrorResult : RequestResult<Nothing> {
        /**
         * Narrows the inherited nullable return type to non-null, since an ErrorResult is always
         * an error.
         */
        override fun asError(): ErrorResult {
            return this
        }

        fun toErrorData(translations: Translations): ErrorData
    }


    data class HttpErrorResult(val statusCode: Int, val errorData: ErrorData) :
        ErrorResult {

        override fun toErrorData(translations: Translations): ErrorData {
            // Global messages from the server win if at least one has non-blank HTML. Otherwise,
            // with no field errors either, a generic unknown-error message replaces the data:
            // empty global plus empty fields gives the translated unknown error. Field-only errors
            // are kept as they are.
            if (errorData.global.any { it.htmlText.html.isNotBlank() }) {
                return errorData
            } else if (errorData.fields.isEmpty()) {
                val errorMessage = translations.globalUnknownError()
                return ErrorData(global = errorMessage.parseErrorMessages())
            }
            return errorData
        }

        override fun toString(): String {
            return "HttpError(statusCode=$statusCode, errorData=$errorData)"
        }
    }

    data class ExceptionResult(val exception: Throwable) : ErrorResult {
        override fun toErrorData(translations: Translations): ErrorData {
            // Any IOException gets the no-internet title and message, and every other throwable
            // gets the unknown-error message.
            val clientNoInternetConnection = exception is IOException
            val globalErrorMessages = if (clientNoInternetConnection) {
                listOf(
                    ErrorMessage(
                        "Title",
                        HtmlText(translations.translate("global.noInternetConnection.title"))
                    ),
                    ErrorMessage(
                        "Message",
                        HtmlText(translations.translate("global.noInternetConnection.message"))
                    ),
                )
            } else {
                val message = translations.globalUnknownError()
                listOf(ErrorMessage("Message", HtmlText(message)))
            }
            return ErrorData(
                global = globalErrorMessages
            )
        }

        override fun toString(): String {
            return "Exception(exception=$exception)"
        }
    }

    /**
     * Null for any error, and also for a success whose data is itself null.
     */
    val dataOrNull: T?
        get() {
            return this.asSuccess()?.data
        }

    suspend fun <R> mapSuccessData(block: suspend (T) -> R): RequestResult<R> {
        return when (this) {
            is SuccessResult<T> -> SuccessResult(block(this.data))
            is ErrorResult -> this
        }
    }

    /**
     * Calls the block only for a success and returns the same instance either way, so calls can be
     * chained.
     */
    fun onSuccess(block: (SuccessResult<T>) -> Unit): RequestResult<T> {
        asSuccess()?.let(block)
        return this
    }

    /**
     * Unlike mapSuccessData, the block returns a RequestResult, so a success can turn into an
     * error.
     */
    suspend fun <R> flatMapSuccessData(block: suspend (T) -> RequestResult<R>): RequestResult<R> {
        return when (this) {
            is SuccessResult<T> -> block(this.data)
            is ErrorResult -> this
        }
    }

    val isSuccess: Boolean
        get() = this is SuccessResult
}
