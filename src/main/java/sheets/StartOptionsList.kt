/*
 * Renders the start options as a scrolling column: a large headline followed by one full-width
 * card per option. Each card shows a 32 dp tinted icon beside a title and a description, and a tap
 * anywhere on the card runs that option's onClick.
 */
package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.Card
import start.StartOption
import theme.LocalColors

/** The [headline] above one card per option; a tap on a card runs its onClick. */
@Composable
fun StartOptionsList(headline: String, options: List<StartOption>) {
    // The padding follows verticalScroll, so the 16 dp margin scrolls with the content; spacedBy
    // puts 16 dp between the headline and each card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = headline, style = MaterialTheme.typography.titleLarge)
        // Cards keep the order of options; an empty list leaves only the headline.
        options.forEach { option ->
            Card(modifier = Modifier.fillMaxWidth().clickable(onClick = option.onClick)) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The option's painter is tinted with the primary color, so its own colors are
                    // replaced.
                    Icon(
                        painter = option.image,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = LocalColors.current.primary,
                    )
                    // The title and description are stacked 4 dp apart, to the right of the icon.
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(text = option.title, style = MaterialTheme.typography.titleMedium)
                        Text(text = option.text, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
