// Cases of ParameterizedFactory that nothing in the code constructs; kept out of the build.
package app.quavador

import android.net.Uri
import androidx.compose.runtime.saveable.SaverScope
import app.di.AppLinkResolverRepository
import app.analytics.SystemInfoRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.lambda.JsonParser
import app.selection.SelectionInputState
import com.branerix.mobile.feature.web.WebViewController
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.SelectionValue
import org.koin.core.scope.Scope

/**
 * kind picks one branch, and each branch casts p1 and p2 to its own expected types. An argument of
 * another type throws ClassCastException, and a kind other than 0, 17, 22 or 23 throws
 * IllegalStateException from error.
 */
private class ParameterizedFactoryUnused(val kind: Int) {
    fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                // Orders Buy after every other type.
                val first = p1 as ObdaLia.ActionType
                val second = p2 as ObdaLia.ActionType
                val buy = ObdaLia.ActionType.Buy
                // For example, (Buy, Offer) gives 1, (Offer, Buy) gives -1, and (Buy, Buy) or two
                // non-Buy types give 0, which keeps their relative order in a stable sort.
                if (first == buy && second != buy) 1 else if (first != buy && second == buy) -1 else 0
            }
            17 -> {
                p1 as SaverScope
                val state = p2 as SelectionInputState
                val typeName = state.current.type.name
                // The index records which SelectionValue case was saved, so a reader can tell how
                // to read the payload.
                val variantIndex = when (state.current.value) {
                    is SelectionValue.Options -> 0
                    is SelectionValue.Single -> 1
                    is SelectionValue.Custom -> 2
                }
                val payload: Any? = when (val value = state.current.value) {
                    is SelectionValue.Options -> value.group.options.map { it.value.id }
                    is SelectionValue.Single -> value.option.id
                    is SelectionValue.Custom -> value.value
                }
                // The saved form is a five-item list: type name, case index, payload, mode as text
                // and the typed input text.
                listOf(typeName, variantIndex, payload, state.current.mode.toString(), state.input.text.value)
            }
            22 -> {
                p1 as Uri
                p2 as Boolean
                Unit
            }
            23 -> {
                val scope = p1 as Scope
                val initialUri = p2 as Uri
                // The six dependencies come from the Koin scope; a missing definition makes
                // scope.get throw before the controller is built.
                val stateModel = WebViewController(
                    initialUri = initialUri,
                    json = scope.get<JsonParser>(),
                    trackingRepository = scope.get<TrackingRepository>(),
                    urlRepository = scope.get<UrlRepository>(),
                    chrono24AppLinkResolverRepository = scope.get<AppLinkResolverRepository>(),
                    localizationRepository = scope.get<LocalizationRepository>(),
                    systemInfoRepository = scope.get<SystemInfoRepository>()
                )
                stateModel
            }
            else -> error("Unknown kind: $kind")
        }
    }
}
