/*
 * Fills a button row with the add-watch label, read from the current translations when it
 * composes.
 */
package account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.LocalTranslations
import com.branerix.mobile.model.domain.commonAddWatch

object PrimaryButtonContent {
    @Composable
    fun RowScope.invoke() {
        Text(LocalTranslations.current.commonAddWatch())
    }
}
