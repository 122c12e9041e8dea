/*
 * Composable slot that renders the translated information title; the error dialog on the
 * modification screen uses it.
 */
package app.searchtask.modification

import android.support.v4.media.session.q
import androidx.compose.runtime.Composable
import localization.LocalTranslations

val InfoTitleContent: @Composable () -> Unit = {
   q(LocalTranslations.current.translate("infoView.information.title"))
}
