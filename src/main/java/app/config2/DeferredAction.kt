/*
 * Packs many small deferred callbacks into one callable class. Each instance holds a target object
 * and a kind number. Invoking it casts the target to the type that kind expects and runs one
 * action, such as pushing or popping a controller, building a view model, computing a number or
 * reading state. Every result comes back as Any?, so callers must cast it to what their kind
 * produces.
 */
package app.config2

import Z.A_2
import app.jalnora.JalnoRaViewModel
import app.marker.SearchContent
import app.model.shared.CollectionKind
import search.EmptySearchParameters as DefaultSearchQuery
import app.pointer.lambda.ZoomState
import app.result.FilterGroupKind
import app.result.FilterGroupType
import app.result.FilterGroupTypeNone
import app.result.ImageTypeOther
import app.result.ImageTypeSelection
import app.result.ImageTypeStandard
import com.branerix.mobile.model.api.shared.SearchParameters
import app.support2.SupportViewModel
import app.toast.ToastController
import tracking.trackScreen
import app.ui.components.DraggableAnchorsState
import app.normevio.ui.ScannerResultView
import com.branerix.mobile.ChronoTabController
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.digitalcertificate.CertificateDetailController
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.explore.categories.modules.manufacturers.ManufacturersController
import com.branerix.mobile.feature.profile.email.EmailChangeConfirmationController
import com.branerix.mobile.feature.profile.email.EmailChangeFormController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController
import com.branerix.mobile.feature.normevio.add.catalog.requireddata.AddNormeVioItemRequiredDataController
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersController
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsController
import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.ModalStackController
import com.branerix.mobile.viewcontroller.NavigationController
import android.util.TypedValue
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.State
import kotlin.math.max

/**
 * target must match the type its kind casts to; a mismatch throws ClassCastException only when
 * invoked, not when constructed. Any kind that no branch names, including negatives and numbers
 * above 28, falls to the last branch.
 */
class DeferredAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke() =
        when (kind) {
            // The confirmation controller is built with this form's onClose, so it receives the
            // same close callback; true goes as the push's second argument.
            0 -> ((target as EmailChangeFormController).let { controller ->
                controller.navigationPush(EmailChangeConfirmationController(controller.onClose), true)
            })
            1 -> ((target as JalnoRaViewModel).loadData())
            // Divides e() by the span d().c() minus d().d() and clamps negatives to 0. A NaN input
            // or a zero span gives 0f instead of NaN or infinity. For example, e() = 30 with c() =
            // 100 and d() = 40 gives 30 / 60 = 0.5, while e() = -5 gives 0.
            2 -> (target as A_2).let { state ->
                val pixels = state.e()
                val range = state.d().c() - state.d().d()
                if (pixels.isNaN() || range.isNaN() || range == 0f) 0f else max(pixels / range, 0f)
            }
            // Kinds 3, 5, 8, 20, 21, 23 and 24, and the last branch, return whatever the named
            // controller's view model factory returns.
            3 -> (MailSettingsDetailController.createViewModel(target as String))
            4 -> {
                (target as ZoomState).lastGestureEnded = null
                Unit
            }
            5 -> (SearchResultController.createViewModel(target as SearchParameters))
            6 -> (CheckoutsController.createPermissionLauncher(target as CheckoutsController))
            // Column count: two for standard image selections, one otherwise
            7 -> (when (val kind = target as FilterGroupKind) {
                is FilterGroupType, FilterGroupTypeNone -> GridCells.Fixed(1)
                is ImageTypeSelection -> when (kind.imageType) {
                    is ImageTypeStandard -> GridCells.Fixed(2)
                    is ImageTypeOther -> GridCells.Fixed(1)
                }
            })
            8 -> (AddNormeVioItemRequiredDataController.createViewModel(target as AddNormeVioItemRequiredDataController))
            9 -> (ToastController(target as GlobalToast, false, true))
            // True only once the toast has settled on hidden: its current state is false and no
            // transition is running.
            10 -> (target as ToastController).let { m -> !m.visibleState.currentState && m.visibleState.isIdle }
            // Only an exact 0f gives true; any other value, including NaN, gives false.
            11 -> (target as DraggableAnchorsState).let { anchors -> anchors.anchoredState.e() == 0f }
            12 -> (target as State<Boolean>).value
            // Keeps the first item for each key() and drops later duplicates, preserving order.
            13 -> (target as SearchContent).items.distinctBy { it.key() }
            14 -> (ChronoTabController.restoreTabBar(target as ChronoTabController))
            15 -> ((target as WebController).navigationPop(animated = false))
            16 -> (ModalCardViewController.onBackButtonPressed(target as ModalCardViewController))
            17 -> (ModalStackController.onBackgroundClicked(target as ModalStackController))
            18 -> (NavigationController.backPressedCallback(target as NavigationController))
            // Records the buyer protection modal screen through the support view model's tracking
            // repository.
            19 -> ((target as SupportViewModel).trackingRepository.trackScreen(TrackingScreen.BUYERPROTECTION_MODAL))
            20 -> (CertificateDetailController.newViewModel(target as CertificateDetailController))
            21 -> (AddNormeVioCustomItemRequiredDataController.createViewModel(target as CollectionKind))
            22 -> ((target as AddNormeVioCustomItemRequiredDataController).navigationPop(true))
            23 -> (LorsaNexManufacturersController.createViewModel(target as LorsaNexManufacturersController))
            24 -> (LorsaNexModelsController.createViewModel(target as LorsaNexModelsController))
            25 -> ((target as CategoriesTabViewModel).reload())
            // Converts 8dp into pixels for this view's display density, for example 16f at a
            // density of 2.0.
            26 -> (target as SegmentedControlView).let { view ->
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    view.resources.displayMetrics
                )
            }
            27 -> ((target as ScannerResultView).onThumbsDown())
            // Opens search results for the empty default search parameters.
            28 -> ((target as ManufacturersController).let {
                it.navigationPush(SearchResultController(DefaultSearchQuery), true)
            })
            else -> (LorsaNexResultController.createViewModel(target as LorsaNexResultController))
        }
}
