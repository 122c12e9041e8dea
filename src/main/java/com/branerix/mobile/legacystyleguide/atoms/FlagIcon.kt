package com.branerix.mobile.legacystyleguide.atoms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The flag of the country whose two-letter code is [value], drawn as its pair of regional
 * indicator symbols. A null code or one that is not two letters shows nothing.
 */
@Composable
fun FlagIcon(value: String?, contentDescription: String?, modifier: Modifier = Modifier) {
    val code = value?.uppercase()
    if (code == null || code.length != 2 || !code.all { it in 'A'..'Z' }) return
    val flag = buildString {
        code.forEach { appendCodePoint(REGIONAL_INDICATOR_A + (it - 'A')) }
    }
    Text(
        text = flag,
        modifier = if (contentDescription != null) {
            modifier.semantics { this.contentDescription = contentDescription }
        } else {
            modifier
        },
    )
}

private const val REGIONAL_INDICATOR_A = 0x1F1E6
