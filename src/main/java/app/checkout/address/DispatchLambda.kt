/*
 * Dispatches on the integer kind to one of several unrelated actions, casting target and the
 * argument to the types that case expects. Kinds 4 and 14 push a detail controller from an
 * overview controller, 7 and the fallback add search filter values to a mutable map, 10 builds a
 * URI, and 20 reloads a web view. A target or argument of the wrong type throws
 * ClassCastException.
 */
package app.checkout.address

import app.analytics.AuthUrlProvider
import app.di.LocalizationRepository
import app.checkout.CheckoutViewModel
import app.di.UrlRepository
import app.media.AppWebView
import app.model.PageSize
import app.model.shared.SearchTask
import com.branerix.mobile.feature.consent.settings.ConsentConfigDetailsController
import com.branerix.mobile.feature.consent.settings.ConsentConfigOverviewController
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewController
import com.branerix.mobile.model.api.response.MailSettingsCategoryListItemDto
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.util.addValue
import app.web.events.ForceReloadAction
import app.web.events.UriState

/**
 * Both target and kind are fixed at construction, so the caller must pair each kind with a target
 * of the matching type.
 */
class DispatchLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		val queryKey = SearchFilterKey.QueryKey
		val modelsKey = SearchFilterKey.ModelsKey
		val manufacturerIdsKey = SearchFilterKey.ManufacturerIdsKey
		val priceFromKey = SearchFilterKey.PriceFromKey
		val priceToKey = SearchFilterKey.PriceToKey
		when (kind) {
			4 -> {
				val category = p1 as MailSettingsCategoryListItemDto
				(target as MailSettingsOverviewController).navigationPush(MailSettingsDetailController(category.categoryId, category.title), true)
				return Unit
			}
			7 -> {
				val scope = p1 as MutableMap<String, Any?>
				val pageSize = target as PageSize
				scope.addValue(SearchFilterKey.PageSizeKey, pageSize.value)
				// The shown page is reset to 1 along with the new page size.
				scope.addValue(SearchFilterKey.ShowPageKey, 1)
				return Unit
			}
			10 -> {
				val urlRepository = p1 as UrlRepository
				val viewModel = target as CheckoutViewModel
				// The repository must also implement AuthUrlProvider, or this cast fails.
				val builder = (urlRepository as AuthUrlProvider).baseUrl().buildUpon()
				val translations = (viewModel.localizationRepository as LocalizationRepository).getTranslations()
				// removePrefix strips at most one leading slash before the translated path is
				// appended to the base URL.
				return builder.appendEncodedPath(translations.translate("chrono24-benefits.link").removePrefix("/")).build()
			}
			14 -> {
				(target as ConsentConfigOverviewController).navigationPush(ConsentConfigDetailsController(p1 as Int), true)
				return Unit
			}
			20 -> {
				val webView = p1 as AppWebView
				val uriState = target as UriState
				// Any other UriState leaves the web view untouched.
				if (uriState is ForceReloadAction) {
					webView.loadUrl(uriState.uri.toString())
				}
				return Unit
			}
			else -> {
				val scope = p1 as MutableMap<String, Any?>
				val searchTask = target as SearchTask
				scope.addValue(SearchFilterKey.SortOrderKey, 5)
				scope.addValue(SearchFilterKey.SearchTaskIdKey, searchTask.id)
				return Unit
			}
		}
	}
}
