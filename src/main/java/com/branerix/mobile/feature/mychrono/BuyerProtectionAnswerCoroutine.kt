/*
 * Builds a suspend block that does nothing until a scope runs it. The controller turns its info
 * and the chosen answer into a request, and each result from the repository flow goes to
 * handleAnswerResult.
 */
package com.branerix.mobile.feature.mychrono

import com.branerix.mobile.model.api.response.UrlType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import navigation.dismissTopModal

internal fun sendBuyerProtectionAnswer(
    controller: BuyerProtectionController,
    answer: UrlType?,
): suspend CoroutineScope.() -> Unit = {
    val createAnswer = controller.createAnswer(controller.buyerProtectionInfo, answer)
    // nothing to send, keep the modal open
    if (createAnswer != null) {
        controller.buyerProtectionRepository
            .sendAnswer(createAnswer)
            .collectLatest { result -> controller.handleAnswerResult(result) }
        // This runs only after the flow completes, so the modal closes once every result has been
        // handled.
        dismissTopModal()
    }
}
