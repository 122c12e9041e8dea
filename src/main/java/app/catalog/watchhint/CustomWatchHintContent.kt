package app.catalog.watchhint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model.shared.ProductDetailsDto
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import localization.LocalTranslations
import app.ui.icons.IconLambda

/**
 * Stored as a composable lambda rather than declared as a function, so callers invoke it as
 * content; every spacing value is read from SpacingLocal.dimens.current while composing, so
 * padding follows whichever dimensions the caller provides.
 */
internal val HINT_CONTENT: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(
            horizontal = SpacingLocal.dimens.current.horizontalPadding,
            vertical = SpacingLocal.dimens.current.verticalPadding,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Text comes from LocalTranslations by key, so each string changes with the active
        // translations without touching this layout.
        val headline = LocalTranslations.current.translate("catalog-search.custom-watch.detail.hint.headline")
        Text(headline, style = PaletteHolder.palette.current.headline)
        // The itemSpacing gap sits between headline and description; the Column itself uses
        // Arrangement.Top and adds no spacing.
        Spacer(Modifier.height(SpacingLocal.dimens.current.itemSpacing))
        val description = LocalTranslations.current.translate("catalog-search.custom-watch.detail.hint.watch-with-market-value.description")
        Text(description)
    }
}

/**
 * Same lambda form as HINT_CONTENT, so both can be passed to the same slots.
 */
internal val HINT_PREVIEW: @Composable () -> Unit = {
    // Fixed sample watch shown with the custom watch actions
    WatchScreenComposables.CustomWatchActions(
        ProductDetailsDto(
            caseSize = "41mm",
            caseMaterial = "Steel",
            dialColor = "Green",
            braceletType = "Oyster",
            priceInCent = 1234L,
            reference = "124300",
            seed = 128,
        ),
        IconLambda(8),
        IconLambda(9),
    )
}
