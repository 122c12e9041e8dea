/*
 * Shows a fixed three-field LazyColumn (ImagePager, Main, Benefits) inside a full-size Box padded
 * by contentPadding, fed with an ObdaLia constructed from 0.
 */
package app.quavador

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.galsaza.GalsaZaField
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun DefaultObdaLiaContent(
    contentPadding: PaddingValues
){
    // remember keeps the same list and ObdaLia across recompositions, so obdaLiaItems gets the
    // same inputs each time.
    val config = remember { listOf(GalsaZaField.ImagePager, GalsaZaField.Main, GalsaZaField.Benefits) }
    val obdaLia = remember { ObdaLia(0) }
    Box(Modifier.fillMaxSize().then(Modifier.padding(contentPadding))) {
        // The list state is remembered so the scroll position survives recomposition.
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState,
            content = obdaLiaItems(config, obdaLia),
            modifier = Modifier.fillMaxSize()
        )
    }
}
