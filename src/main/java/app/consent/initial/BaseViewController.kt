/*
 * A single Function1 that picks one of many small lambdas by kind: resolving the privacy policy
 * URI, checking a month against today, building a slide transition, adding model and manufacturer
 * filter params, marking semantics as a popup, restoring a toast controller from a saved list, and
 * halving offsets. Since kind is fixed at construction, each instance always runs the same branch.
 * Several branches only cast their argument and return Unit, so they throw ClassCastException on a
 * wrong type and otherwise do nothing.
 */
package app.consent.initial

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.ErrorMessage
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.util.QueryParams
import app.result.FilterAction
import java.time.YearMonth
import java.util.UUID
import app.di.UrlRepository
import app.analytics.AuthUrlProvider
import app.model.shared.HtmlText
import app.toast.ToastController
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * kind selects the branch. Any value above 28 falls into the else branch, which behaves exactly
 * like 28.
 */
class BaseViewController(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      // p1 must be a UrlRepository that is also an AuthUrlProvider. Kind 9 does the same.
      0 -> ((p1 as UrlRepository) as AuthUrlProvider).privacyPolicyUri()

      // Casts and discards the argument, returning Unit. Kinds 4, 6 to 8 and 10 to 14 work the
      // same way for their own types.
      1 -> {
        p1 as FilterAction
        Unit
      }

      2 -> {
        val month = p1 as YearMonth
        // True for the current month and any earlier one, false from next month onward.
        // YearMonth.now uses the system clock and the default time zone.
        month <= YearMonth.now()
      }

      // Returns the delivery scope unchanged, only checking its type.
      3 -> {
        val delivery = p1 as ScopeOfDelivery
        delivery
      }

      4 -> {
        p1 as Uri
        Unit
      }

      5 -> {
        val scope = p1 as AnimatedContentTransitionScope<*>
        // The new content slides in downwards while the old one leaves upwards, both within the
        // same scope; the size change is clipped.
        val transform = ContentTransform(
          scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Down),
          scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up),
          sizeTransform = SizeTransform(true),
        )
        transform
      }

      6 -> {
        p1 as TextLayoutResult
        Unit
      }

      7 -> {
        p1 as TextLayoutResult
        Unit
      }

      8 -> {
        p1 as TextLayoutResult
        Unit
      }

      9 -> ((p1 as UrlRepository) as AuthUrlProvider).privacyPolicyUri()

      10 -> {
        p1 as TextLayoutResult
        Unit
      }

      11 -> {
        p1 as TextLayoutResult
        Unit
      }

      12 -> {
        p1 as TextLayoutResult
        Unit
      }

      13 -> {
        p1 as TextLayoutResult
        Unit
      }

      14 -> {
        p1 as TextLayoutResult
        Unit
      }

      // Kinds 15 to 24 each add one models entry and one manufacturer entry to the query being
      // built. The values differ per kind, and kinds 15 to 18 share the same manufacturer value.
      15 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(2L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(221L))
        Unit
      }

      16 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(1L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(221L))
        Unit
      }

      17 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(45L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(221L))
        Unit
      }

      18 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(4L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(221L))
        Unit
      }

      19 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(66L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(187L))
        Unit
      }

      20 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(74L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(187L))
        Unit
      }

      21 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(116L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(18L))
        Unit
      }

      22 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(106L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(194L))
        Unit
      }

      23 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(605L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(245L))
        Unit
      }

      24 -> {
        val params = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
        params.addParam(SearchFilterKey.ModelsKey, zb.w_2.c(9L))
        params.addParam(SearchFilterKey.ManufacturerIdsKey, zb.w_2.c(32L))
        Unit
      }

      25 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // Marks this node as a popup for accessibility services.
        receiver.set(SemanticsProperties.IsPopup, Unit)
        Unit
      }

      26 -> {
        // Restores a saved toast from its list form
        val list = p1 as List<*>
        // Expects the list [type name, content tag, payload, UUID string, visible]. Tag 0 builds
        // an error toast from a list of HTML strings, tag 1 an HTML toast, and any other tag plain
        // text. The one flag sets both initialVisible and visible. valueOf and fromString throw on
        // an unknown type name or a malformed id.
        ToastController(GlobalToast(type = ToastType.valueOf(list[0] as String), content = when (list[1] as Int) {
                0 -> ToastContent.ErrorContent(error = ErrorData(global = (list[2] as List<String>).map { ErrorMessage(htmlText = HtmlText(html = it)) }))

                1 -> ToastContent.HtmlContent(htmlText = HtmlText(html = (list[2] as String)))

                else -> ToastContent.TextContent(text = (list[2] as String))
              }, id = UUID.fromString(list[3] as String)), initialVisible = list[4] as Boolean, visible = list[4] as Boolean)
      }

      // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
      27 -> (p1 as Int) / 2

      // Negates first and then halves, so 7 gives -3. The else branch repeats this.
      28 -> -(p1 as Int) / 2

      else -> -(p1 as Int) / 2
    }
  }
}
