package com.branerix.mobile.feature.explore.lorsanex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.viewcontroller.ViewController
import localization.LocalTranslations

/**
 * The controller that the scanner screens of the tab navigate from, and that they leave back to.
 */
private val LocalScannerContext = staticCompositionLocalOf<ViewController> {
    error("No scanner context: the scanner screens run inside WatchScreens")
}

/**
 * Scanner screens shown with [context] as the controller they navigate from.
 */
@Composable
fun WatchScreens(context: ViewController, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalScannerContext provides context, content = content)
}

/**
 * The controller that a scanner opened from here returns to: this one.
 */
fun ViewController.returnToPreviousController(): ViewController = this

/**
 * The scanner tab's start: what the scanner does and a button that opens the camera.
 */
@Composable
fun LorsaNexEntryPoint() {
    val controller = LocalScannerContext.current
    val translations = LocalTranslations.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(translations.translate("ws.hint.title"), style = MaterialTheme.typography.titleMedium)
        Text(translations.translate("ws.hint.text"))
        Button(onClick = { controller.navigationPush(WsController(), true) }, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("ws.card.title"))
        }
    }
}
