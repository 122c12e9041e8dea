package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branerix.mobile.model.domain.commonAddWatch
import localization.LocalTranslations

/** The label of the collection's empty state button, which adds a watch. */
@Composable
fun EmptyStateButtonContent() {
    Text(LocalTranslations.current.commonAddWatch())
}
