// Cases of DispatchLambda that nothing in the code constructs; kept out of the build.
package app.checkout.address

import android.view.View
import android.widget.Toast
import app.actions.DisposeCallback
import app.di.LocalizationRepository
import app.chrono.ui.logNonfatal
import app.consent.initial.ConsentActionFunction
import app.data.PointChange
import datepicker.ConfirmDialogState
import datepicker.PickerDisplayMode
import app.di.NavigationEvent
import app.lambdas.DispatchFunction
import app.marker.DidYouMeanClick
import app.marker.MarkerAction
import app.media.AppWebView
import app.model.shared.EvsaTecPriceContent
import app.result.ContentState
import app.result.FilterGroupKind
import app.result.ImageFilterValue
import app.result.ImageResultItem
import app.result.ImageTypeSelection
import app.result.PriceFilterValue
import app.suggestions.QuerySuggestionClick
import app.toast.ToastController
import app.toast.ToastWindow
import app.ui.components.ChartEvent
import app.ui.components.TabItem
import app.ui.components4.DealerState
import app.web.events.BackNavigationHandler
import app.web.events.ForceReloadAction
import app.web.events.UriState
import com.branerix.mobile.C24Application
import com.branerix.mobile.ChronoTabController
import com.branerix.mobile.ChronoTabViewModel
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.SearchFilter
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.profile.ChangePersonalDataController
import com.branerix.mobile.feature.profile.password.ChangePasswordController
import com.branerix.mobile.feature.search.filters.FilterGroupController
import com.branerix.mobile.feature.search.filters.FilterViewModel
import com.branerix.mobile.model.api.response.FilterGroupValueDto
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.util.SearchParametersProjectionException
import com.branerix.mobile.model.util.convertToType
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module
import androidx.compose.ui.geometry.Size

/**
 * Each kind casts the receiver and p1 to the types its branch expects. A callback must be built
 * with the kind that matches its arguments, or the cast throws ClassCastException.
 */
private class DispatchLambdaUnused(val kind: Int) {
	fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				// Hands the clicked view to the personal data form's save handler and returns what
				// that handler returns.
				return ChangePersonalDataController.onSaveClick(target as ChangePersonalDataController, p1 as View)
			}
			1 -> {
				// Kind 1 turns a change of the selected chart point into a chart event. With no
				// previous point the result is GestureEnd. With a previous point but no current
				// one it is GestureStart. With both points it is ChartTick. The previous point is
				// checked first, so null followed by null also gives GestureEnd.
				val current = p1 as PointChange?
				val previous = target as PointChange?
				return when {
					previous == null -> ChartEvent.GestureEnd
					current == null -> ChartEvent.GestureStart
					else -> ChartEvent.ChartTick
				}
			}
			2 -> {
				// The picked display mode's mode is written into the confirm dialog state's
				// callback.
				val displayMode = p1 as PickerDisplayMode
				(target as ConfirmDialogState).callback.update(displayMode.mode)
				return Unit
			}
			3 -> {
				// p1 must be a String; it is passed to the pop after a password reset.
				return ChangePasswordController.popAfterPasswordReset(target as ChangePasswordController, p1 as String)
			}
			5 -> {
				// Kind 5 adds the model's id and its manufacturer id as one-element list params,
				// each widened to Long.
				val scope = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
				val model = target as Model
				scope.addListParam(modelsKey, listOf(model.id.toLong()))
				scope.addListParam(manufacturerIdsKey, listOf(model.manufacturerId.toLong()))
				return Unit
			}
			6 -> {
				(p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope).addParam(queryKey, ((target as MarkerAction) as DidYouMeanClick).didYouMean)
				return Unit
			}
			8 -> {
				// Kind 8 maps ordinals 0 to 3 to relevance, ascending price, newest and descending
				// price; any other ordinal throws.
				val event = p1 as NavigationEvent
				// This mapping depends on the declaration order of EvsaTecPriceContent, so
				// reordering its constants changes the tracking context that is sent.
				event.tracking = when ((target as EvsaTecPriceContent).ordinal) {
					0 -> TrackingContext.relevance
					1 -> TrackingContext.priceAsc
					2 -> TrackingContext.newest
					3 -> TrackingContext.priceDesc
					else -> throw NoWhenBranchMatchedException()
				}
				return Unit
			}
			9 -> {
				// Forwards the permission answer, as a Boolean, to the checkouts controller.
				return CheckoutsController.onPermissionResult(target as CheckoutsController, p1 as Boolean)
			}
			11 -> {
				val graphicsLayer = p1 as H0.J_2
				val state = target as DealerState
				graphicsLayer.o(state.offset.value - Size.height(graphicsLayer.u0))
				return Unit
			}
			12 -> {
				// Kind 12 turns a filter group value into an image result item. A null name or a
				// null subtitle becomes an empty string, and the other fields are copied as they
				// come.
				val groupValue = p1 as FilterGroupValueDto
				val groupType = target as FilterGroupKind
				val filterValue = ImageFilterValue(
					groupValue.id,
					groupValue.type,
					groupValue.name ?: "",
					groupValue.parameters,
					groupValue.selected,
					groupValue.subtitle ?: ""
				)
				// The item's type comes from the receiver, which must be an ImageTypeSelection.
				return ImageResultItem(filterValue, (groupType as ImageTypeSelection).type)
			}
			13 -> {
				val scope = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
				// Kind 13 writes the filter's price bounds into the query.
				val priceFilter = target as PriceFilterValue
				// Bounds left at their defaults are not added to the query
				priceFilter.currentMin.takeIf { it != 0 }?.let { scope.addParam(priceFromKey, it) }
				// For example, a currentMin of 0 and a currentMax of 5000 add only the priceToKey
				// param, with 5000.
				priceFilter.currentMax.takeIf { it != Int.MAX_VALUE }?.let { scope.addParam(priceToKey, it) }
				return Unit
			}
			15 -> {
				(target as X0.K0_2?)?.let { (it as X0.j0_2).a() }
				return Unit
			}
			16 -> {
				(p1 as QueryParams.FilterBuilder.FilterBuilderScope).addValue(queryKey, (target as QuerySuggestionClick).suggestion.query)
				return Unit
			}
			17 -> {
				// Kind 17 maps the toast type's ordinal to a chart event: 0 gives Error, 1 gives
				// Success, and any other ordinal throws.
				return when ((target as ToastController).getToast().type.ordinal) {
					0 -> ChartEvent.Error
					1 -> ChartEvent.Success
					else -> throw NoWhenBranchMatchedException()
				}
			}
			18 -> {
				// Kind 18 shows the toast window by adding it to its own window manager with its
				// own layout params.
				val window = target as ToastWindow
				window.windowManager.addView(window, window.layoutParams)
				// The window is passed to DisposeCallback with kind 4, and that callback is
				// returned to the caller.
				return DisposeCallback(window, 4)
			}
			19 -> {
				(target as BackNavigationHandler).navigationHandler = DispatchFunction(14)
				return Unit
			}
			21 -> {
				// Kind 21 configures Koin in two steps. First the application becomes the Android
				// context. Then one module, declared by ConsentActionFunction with kind 2, is
				// registered.
				val koinApplication = p1 as KoinApplication
				val application = target as C24Application
				koinApplication.androidContext(application)
				koinApplication.modules(module(moduleDeclaration = ConsentActionFunction(application, 2)))
				return Unit
			}
			22 -> {
				// Kind 22 tracks the tab interaction before it selects the tab.
				val item = p1 as TabItem
				val controller = target as ChronoTabController
				controller.viewModel.trackTabInteraction(item)
				controller.select(item)
				return Unit
			}
			23 -> {
				// Kind 23 passes the tab and the navigation event to the tab tracking and returns
				// its result.
				return ChronoTabViewModel.trackTabEvent(target as TabItem, p1 as NavigationEvent)
			}
			24 -> {
				val activity = target as MainActivity
				// The exit logic runs only when RootController does not take the back press.
				if (!RootController.backPressed()) {
					// A second back press within the timeout closes the app
					if (System.currentTimeMillis() - activity.lastActiveTime > activity.timeoutMillis) {
						// A press more than timeoutMillis after lastActiveTime shows the exit
						// message and restarts the timer. For example, with a timeout of 2000 ms,
						// a press 1500 ms after the last one finishes the activity instead.
						val translations = (activity.localizationRepository.value as LocalizationRepository).getTranslations()
						Toast.makeText(activity, translations.translate("app.backPressedExitMessage"), Toast.LENGTH_SHORT).show()
						activity.lastActiveTime = System.currentTimeMillis()
					} else {
						activity.finish()
					}
				}
				return Unit
			}
			25 -> {
				val scope = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
				// Kind 25 turns a search filter into query params; any null field is left out.
				val searchFilter = target as SearchFilter
				searchFilter.manufacturerId?.let {
					// The manufacturer id is read as an Int and then widened back to Long for the
					// list param.
					val manufacturerId = it.toInt()
					scope.addListParam(manufacturerIdsKey, listOf(manufacturerId.toLong()))
					// A reference number is added only when a manufacturer id is set. It is the
					// ref id, a dollar sign and the manufacturer id, so ref id "116610" with
					// manufacturer 12 gives "116610$12".
					searchFilter.refId?.let { refId ->
						scope.addListParam(SearchFilterKey.ReferenceNumberKey, listOf(refId + "\$" + manufacturerId))
					}
				}
				// The model id is added whether or not a manufacturer id is set.
				searchFilter.modelId?.let {
					scope.addListParam(modelsKey, listOf(it.toInt().toLong()))
				}
				// The used-or-new value's value is added as a one-element list.
				searchFilter.usedOrNew?.let {
					scope.addListParam(SearchFilterKey.UsedOrNewKey, listOf(it.value))
				}
				return Unit
			}
			26 -> {
				// Forwards the clicked view to the filter group controller's save handler.
				return FilterGroupController.onSaveClicked(target as FilterGroupController, p1 as View)
			}
			27 -> {
				val scope = p1 as QueryParams.FilterBuilder.FilterBuilderScope
				// Kind 27 reads priceTo and priceFrom from the other params. Each may be a single
				// value or a list; a list is passed through H_2.L, and the result is converted to
				// Int.
				val otherParams = target as Map<*, *>
				// Values that cannot be read as Int are reported and treated as missing
				val priceToValue = otherParams["priceTo"]
				val priceTo: Int? = if (priceToValue == null) {
					null
				} else if (priceToValue is List<*>) {
					val first = app.ui.base.H_2.L(priceToValue)
					if (first == null) {
						null
					} else {
						// convertToType is tried first. When it returns null, the raw value is
						// cast instead. A value that is still not an Int becomes null, after the
						// failure is logged.
						val converted = (convertToType(Int::class, first) ?: first) as? Int
						if (converted == null) {
							logNonfatal(SearchParametersProjectionException("Integer", priceToValue.javaClass.simpleName, priceToValue))
						}
						converted
					}
				} else {
					val converted = (convertToType(Int::class, priceToValue) ?: priceToValue) as? Int
					if (converted == null) {
						logNonfatal(SearchParametersProjectionException("Integer", priceToValue.javaClass.simpleName, priceToValue))
					}
					converted
				}
				// priceTo is added before priceFrom, and a null bound is passed to addReverseValue
				// as it is.
				scope.addReverseValue(priceToKey, priceTo)
				val priceFromValue = otherParams["priceFrom"]
				val priceFrom: Int? = if (priceFromValue == null) {
					null
				} else if (priceFromValue is List<*>) {
					val first = app.ui.base.H_2.L(priceFromValue)
					if (first == null) {
						null
					} else {
						val converted = (convertToType(Int::class, first) ?: first) as? Int
						if (converted == null) {
							logNonfatal(SearchParametersProjectionException("Integer", priceFromValue.javaClass.simpleName, priceFromValue))
						}
						converted
					}
				} else {
					val converted = (convertToType(Int::class, priceFromValue) ?: priceFromValue) as? Int
					if (converted == null) {
						logNonfatal(SearchParametersProjectionException("Integer", priceFromValue.javaClass.simpleName, priceFromValue))
					}
					converted
				}
				scope.addReverseValue(priceFromKey, priceFrom)
				return Unit
			}
			// Kind 28 hands the content state to the filter view model's page view tracking.
			28 -> {
				(target as FilterViewModel).trackPageView(p1 as ContentState)
				return Unit
			}
		}
	}
}
