package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.address.AddressBindingsViewModel
import app.checkout.address.ContentState
import app.checkout.address.LoadingErrorState
import com.branerix.mobile.model.api.shared.User
import localization.LocalTranslations

/**
 * The profile screen that the screens' shared content calls with its composer.
 */
object ComposeHelpers {
    fun ProfileScreen(
        viewModel: AddressBindingsViewModel,
        onMailChange: () -> Unit,
        onPasswordRequest: () -> Unit,
        onPasswordChange: () -> Unit,
        onShowPin: () -> Unit,
        onChangePersonalData: () -> Unit,
        onChangeBillingAddress: () -> Unit,
        onChangeDeliveryAddress: () -> Unit,
        onTrackScreen: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Profile(viewModel, onMailChange, onPasswordRequest, onPasswordChange, onShowPin, onChangePersonalData, onChangeBillingAddress, onChangeDeliveryAddress)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * A spinner while the profile loads, its error when the load failed, else one row per part of the
 * account that the user can change.
 */
@Composable
private fun Profile(
    viewModel: AddressBindingsViewModel,
    onMailChange: () -> Unit,
    onPasswordRequest: () -> Unit,
    onPasswordChange: () -> Unit,
    onShowPin: () -> Unit,
    onChangePersonalData: () -> Unit,
    onChangeBillingAddress: () -> Unit,
    onChangeDeliveryAddress: () -> Unit,
) {
    val state by viewModel.bindingsState.collectAsState()
    when (val current = state) {
        is ContentState -> ProfileRows(current.data.user, onMailChange, onPasswordRequest, onPasswordChange, onShowPin, onChangePersonalData, onChangeBillingAddress, onChangeDeliveryAddress)
        is LoadingErrorState -> Column(Modifier.padding(16.dp)) {
            current.errorData.global.forEach { message ->
                Text(message.htmlText.html, color = MaterialTheme.colorScheme.error)
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

@Composable
private fun ProfileRows(
    user: User,
    onMailChange: () -> Unit,
    onPasswordRequest: () -> Unit,
    onPasswordChange: () -> Unit,
    onShowPin: () -> Unit,
    onChangePersonalData: () -> Unit,
    onChangeBillingAddress: () -> Unit,
    onChangeDeliveryAddress: () -> Unit,
) {
    val translations = LocalTranslations.current
    val contactInfo = user.contactInfo
    Column(Modifier.verticalScroll(rememberScrollState())) {
        ProfileRow(translations.translate("global.email"), contactInfo.email, onMailChange)
        // A user without a password can only ask for one to be set.
        if (user.userHasPassword) {
            ProfileRow(translations.translate("button.changePassword"), null, onPasswordChange)
        } else {
            ProfileRow(translations.translate("forgotPassword.title"), null, onPasswordRequest)
        }
        ProfileRow(translations.translate("user.pin.generate"), null, onShowPin)
        ProfileRow(
            translations.translate("user.data.personal-data"),
            listOfNotNull(contactInfo.firstName, contactInfo.lastName).joinToString(" "),
            onChangePersonalData,
        )
        ProfileRow(
            translations.translate("user.data.headline.billing-address"),
            listOfNotNull(contactInfo.street, listOfNotNull(contactInfo.zipCode, contactInfo.city).joinToString(" ")).joinToString(", "),
            onChangeBillingAddress,
        )
        val delivery = contactInfo.deliveryAddresses?.firstOrNull()
        ProfileRow(
            translations.translate("user.data.headline.delivery-address"),
            delivery?.let { listOfNotNull(it.street1, listOfNotNull(it.zipCode, it.city).joinToString(" ")).joinToString(", ") },
            onChangeDeliveryAddress,
        )
    }
}

@Composable
private fun ProfileRow(title: String, value: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        if (!value.isNullOrBlank()) Text(value)
    }
    HorizontalDivider()
}
