package app.search5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.theme2.LocalDimens
import coil.compose.AsyncImage
import com.branerix.mobile.model.api.response.TopBrand

/**
 * A brand card's content: the brand's logo, fitted into the card.
 * [kind] is the index of this content among the compiled composable lambdas and picks nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun CardContent(brand: TopBrand, kind: Int): @Composable () -> Unit = {
    AsyncImage(
        model = brand.imagePath,
        contentDescription = brand.name,
        contentScale = ContentScale.Fit,
        modifier = Modifier.fillMaxSize().padding(LocalDimens.current.small),
    )
}
