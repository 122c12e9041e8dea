package app.interceptor

import kotlinx.coroutines.CoroutineScope
import com.branerix.mobile.datasource.impl.interceptor.MetadataInterceptor
import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import com.branerix.mobile.model.domain.ResponseTrackingModel
import com.branerix.mobile.model.util.toPlainMap
import app.lambda.m_2
import app.lambda.n_2
import app.lambda.y_2

/** Sends one tracking model per element of [items] to the interceptor's channel. */
class ItemsCollector(
    val items: List<m_2>,
    val metadataInterceptor: MetadataInterceptor,
    val responseTrackingClientDataModel: ResponseTrackingClientDataModel?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Elements are handled in list order, and an empty list hands nothing to the channel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (element in items) {
            // The channel is read again for each element, so every model goes to whichever channel
            // the interceptor holds at that moment.
            val channel = metadataInterceptor.channel
            // Every element has to be a JSON object, anything else fails.
            val jsonObject = element as? y_2 ?: n_2.a(element, "JsonObject")
            // Without client data, ga4 is passed as null.
            val responseTrackingModel = ResponseTrackingModel(jsonObject.toPlainMap(), responseTrackingClientDataModel?.ga4)
            channel.a(responseTrackingModel)
        }
    }
}
