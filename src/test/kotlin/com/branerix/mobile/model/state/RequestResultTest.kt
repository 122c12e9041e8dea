package com.branerix.mobile.model.state

import app.model.shared.HtmlText
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.ErrorMessage
import com.branerix.mobile.model.domain.Translations
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test

/** The error texts that a failed call shows: the server's own, else a generic or a no-connection text. */
class RequestResultTest {
    private val translations = Translations(
        mapOf(
            "global.unknown.error" to "Something went wrong",
            "global.noInternetConnection.title" to "Offline",
            "global.noInternetConnection.message" to "Check your connection",
        ),
    )

    @Test
    fun failedCallsShowTheServersTextsOrAFallback() {
        val serverText = ErrorData(global = listOf(ErrorMessage("7", HtmlText("Card declined"))))
        assertEquals(serverText, RequestResult.HttpErrorResult(402, serverText).toErrorData(translations))
        val fieldsOnly = ErrorData(fields = mapOf("email" to listOf("Taken")))
        assertEquals(fieldsOnly, RequestResult.HttpErrorResult(422, fieldsOnly).toErrorData(translations))
        // A blank server text or none at all gives the generic text.
        val generic = ErrorData(global = listOf(ErrorMessage("Undefined", HtmlText("Something went wrong"))))
        assertEquals(generic, RequestResult.HttpErrorResult(500, ErrorData(global = listOf(ErrorMessage("1", HtmlText(" "))))).toErrorData(translations))
        assertEquals(generic, RequestResult.HttpErrorResult(500, ErrorData()).toErrorData(translations))
        // Connection failures say so; other exceptions give the generic text.
        assertEquals(
            ErrorData(global = listOf(ErrorMessage("Title", HtmlText("Offline")), ErrorMessage("Message", HtmlText("Check your connection")))),
            RequestResult.ExceptionResult(SocketTimeoutException()).toErrorData(translations),
        )
        assertEquals(
            ErrorData(global = listOf(ErrorMessage("Message", HtmlText("Something went wrong")))),
            RequestResult.ExceptionResult(IllegalStateException()).toErrorData(translations),
        )
    }
}
