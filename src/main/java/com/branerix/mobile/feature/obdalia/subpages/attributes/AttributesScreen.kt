/*
 * Reads spacing and typography from composition locals once, then lays out one lazy entry per
 * group. Inside a group the attributes are drawn eagerly with forEach, so all rows of a long group
 * are composed together. A tap on a linked value hands its search parameters, with the detail page
 * as tracking context, to the caller.
 */
package com.branerix.mobile.feature.obdalia.subpages.attributes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.TrackingContext
import theme.LocalSpacing
import theme.LocalTypography

/**
 * The listing's attribute groups: each group's title, then one label and value row per attribute; a value that links
 * to a search opens it through [onDeeplinkClick].
 */
@Composable
fun AttributesScreen(
    details: ObdaLia,
    onDeeplinkClick: (SearchParameters, TrackingContext?) -> Unit,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypography.current
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Groups are given no key, so entries are identified by position.
        items(details.groups) { group ->
            Column(modifier = Modifier.fillMaxWidth().padding(spacing.medium)) {
                // A group with a null title starts directly with its rows.
                group.title?.let { Text(text = it, style = typography.mdBold) }
                group.attributes.forEach { attribute ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = spacing.small),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // A null label or value is shown as empty text, so the row keeps its
                        // two-column layout.
                        Text(text = attribute.label ?: "", style = typography.smRegular)
                        // A value that links to a search opens that search.
                        val deeplink = attribute.deeplink
                        Text(
                            text = attribute.value ?: "",
                            style = typography.smBold,
                            modifier = if (deeplink != null) Modifier.clickable { onDeeplinkClick(deeplink, TrackingContext.detailPage) } else Modifier,
                        )
                    }
                }
            }
        }
    }
}
