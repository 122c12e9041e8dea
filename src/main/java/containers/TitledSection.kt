package containers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalSpacing
import theme.LocalTypography

/** A column of [title], inset at the sides, a small gap, and [content] below. */
@Composable
fun TitledSection(modifier: Modifier, title: String, content: @Composable () -> Unit) {
    Column(modifier) {
        Text(title, Modifier.padding(horizontal = LocalSpacing.current.medium), style = LocalTypography.current.title)
        Spacer(Modifier.height(LocalSpacing.current.small))
        content()
    }
}
