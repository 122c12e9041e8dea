/*
 * Adds items to a lazy list from three kinds of data: checkout ratings, promise sections and
 * fields that draw blocks of one ObdaLia. Each function extends LazyListScope, so it must be
 * called inside a lazy list's content lambda. Each one emits one list item per input element.
 */
package app.dealer.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import app.galsaza.GalsaZaField
import app.checkout.infobox.CheckoutInfoBox
import app.detail.ObdaLiaOverview
import app.feed.action.NorveLorListItem
import app.lantavia.NorveLorSection
import app.theme2.C24Themes
import app.theme2.SpacingLocal
import app.galsaza.ObdaLiaHeader
import app.quavador.ObdaLiaTextStyle
import app.quavador.ObdaLiaTitleStyle
import com.branerix.mobile.model.api.response.ObdaLia

/**
 * The item's index sets both its tint and its padding. For example, indexes 0, 1 and 2 get
 * highlight, accent and highlight backgrounds, each at 15% opacity.
 */
internal fun LazyListScope.checkoutRatingItems(checkoutRatings: List<ObdaLia.CheckoutRating>) {
    itemsIndexed(checkoutRatings) { index, checkoutRating ->
        // rows alternate between two tinted backgrounds
        val backgroundColor = if (index % 2 == 0) {
            C24Themes.schemeLocal.current.highlight.copy(alpha = 0.15f)
        } else {
            C24Themes.schemeLocal.current.accent.copy(alpha = 0.15f)
        }
        var modifier: Modifier = Modifier
        // Only the first row gets start padding and only the last row gets end padding, so the
        // whole run of rows is inset at both ends. With a single rating, index 0 matches the first
        // branch, so that row gets start padding only.
        if (index == 0) {
            modifier = modifier.padding(start = SpacingLocal.current.contentPadding)
        } else if (index == checkoutRatings.lastIndex) {
            modifier = modifier.padding(end = SpacingLocal.current.contentPadding)
        }
        CheckoutRatingRow(checkoutRating, backgroundColor, modifier)
    }
}

internal fun LazyListScope.norveLorItems(promises: List<NorveLorListItem>) {
    itemsIndexed(promises) { index, promise ->
        NorveLorSection(promise, Modifier.padding(horizontal = SpacingLocal.current.contentPadding))
        // Every item but the last is followed by the regular item gap. The last item is followed
        // by the larger bottom spacing instead. An empty list adds no spacer at all.
        if (index < promises.lastIndex) {
            Spacer(Modifier.height(SpacingLocal.current.itemSpacing))
        } else {
            Spacer(Modifier.height(SpacingLocal.current.bottomSpacing))
        }
    }
}

internal fun LazyListScope.galsaZaFieldItems(fields: List<GalsaZaField>, obdaLia: ObdaLia) {
    items(fields) { field ->
        when (field.ordinal) {
            0 -> ObdaLiaHeader(
                obdaLia,
                0,
                true,
                ObdaLiaTitleStyle.Default,
                ObdaLiaTextStyle.Default,
                ObdaLiaTextStyle.Emphasized,
                ObdaLiaTitleStyle.Emphasized
            )
            1 -> ObdaLiaOverview(
                Modifier.padding(top = SpacingLocal.current.contentPadding),
                obdaLia,
                null,
                null,
                true,
                ObdaLiaTextStyle.Compact
            )
            9 -> CheckoutInfoBox(
                Modifier.padding(top = SpacingLocal.current.sectionSpacing),
                true,
                obdaLia,
                ObdaLiaTitleStyle.Compact
            )
            else -> {}
        }
    }
}
