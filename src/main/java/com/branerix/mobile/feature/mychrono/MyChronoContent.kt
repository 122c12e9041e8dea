/*
 * Builds the account screen as one lazy list: first the user's header or, with no user, a login
 * prompt, then an optional teaser card, then one row and divider per section. Nothing is kept
 * here. All content comes from the MyChronoState passed in, and every tap leaves through a
 * callback; the teaser and section callbacks receive the object that was tapped. Each private
 * composable draws one kind of list item. The bell composable for the navigation bar is separate
 * from the list.
 */
package com.branerix.mobile.feature.mychrono

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.ui.icons.CloseIcon
import app.ui.icons.IconFactory
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.User
import localization.LocalTranslations
import mychronostate.CategoryItem
import mychronostate.MyChronoState

/**
 * The account tab: the user's header (or a login button), the teaser, and the list of sections.
 */
@Composable
fun MyChronoContent(
    contentState: MyChronoState,
    onCategoryItemClick: (CategoryItem) -> Unit,
    onLoginClick: () -> Unit,
    onProfileHeaderClick: () -> Unit,
    onShowNotificationInboxClick: () -> Unit,
    onTeaserCloseClick: (Teaser) -> Unit,
    onTeaserOpenClick: (Teaser) -> Unit,
) {
    val translations = LocalTranslations.current
    // The header item is always emitted first, so the list has at least one item even with no
    // user, no teaser and no sections.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            val user = contentState.user
            // A null user swaps the header for the login prompt; the login button only calls
            // onLoginClick and does not change contentState itself.
            if (user != null) {
                ProfileHeader(user, onProfileHeaderClick)
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(translations.translate("login.pleaseLoginInfo"), style = MaterialTheme.typography.bodyMedium)
                    Button(onClick = onLoginClick, modifier = Modifier.fillMaxWidth()) {
                        Text(translations.translate("login.loginButton.label"))
                    }
                }
            }
        }
        // The teaser item exists only while the state holds a teaser. Closing calls
        // onTeaserCloseClick, and the card goes away only once the caller's state no longer has a
        // teaser.
        contentState.teaser?.let { teaser ->
            item { TeaserCard(teaser, onTeaserOpenClick, onTeaserCloseClick) }
        }
        // Sections get no key, so rows are tracked by position. badgeCount is passed only when
        // showBadge is set and otherwise becomes 0, which SectionRow draws as no badge; for
        // example, showBadge false with badgeCount 3 shows a bare icon.
        items(contentState.sections) { section ->
            SectionRow(
                title = section.title,
                subTitle = section.subTitle,
                image = section.image,
                badgeCount = if (section.showBadge) section.badgeCount else 0,
                onClick = { onCategoryItemClick(section) },
            )
            HorizontalDivider()
        }
    }
}

@Composable
private fun ProfileHeader(user: User, onClick: () -> Unit) {
    val contact = user.contactInfo
    // Nulls are dropped before joining, so a first name alone gives just that name with no
    // trailing space. Both null give an empty string, and no name line is drawn.
    val name = listOfNotNull(contact.firstName, contact.lastName).joinToString(" ")
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    ) {
        if (name.isNotBlank()) Text(name, style = MaterialTheme.typography.titleMedium)
        contact.email?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        // The customer id line is always drawn, even when both name and email are missing.
        Text(user.customerId, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun TeaserCard(teaser: Teaser, onOpen: (Teaser) -> Unit, onClose: (Teaser) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(teaser.headerText, style = MaterialTheme.typography.titleSmall)
                // The teaser body arrives as HTML and is turned into styled text, so its
                // formatting comes from that markup.
                Text(AnnotatedString.fromHtml(teaser.teaserText.html), style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = { onOpen(teaser) }) { Text(teaser.buttonText) }
            }
            // The close button sits beside the text column, which takes all remaining width
            // through weight(1f).
            IconButton(onClick = { onClose(teaser) }) {
                Icon(CloseIcon, contentDescription = null)
            }
        }
    }
}

@Composable
private fun SectionRow(title: String, subTitle: String?, image: ImageVector, badgeCount: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The badge appears only for a positive count, so 0 or a negative count leaves a bare
        // icon.
        BadgedBox(badge = { if (badgeCount > 0) Badge { Text(badgeCount.toString()) } }) {
            Icon(image, contentDescription = null, modifier = Modifier.size(24.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            subTitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * The bell in the navigation bar that opens the notification inbox.
 */
@Composable
fun NotificationInboxIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(NotificationIcon, contentDescription = null)
    }
}

/**
 * Built once on first use and cast to ImageVector; the cast throws if the factory returns any
 * other type.
 */
private val NotificationIcon: ImageVector by lazy { IconFactory(28).invoke() as ImageVector }
