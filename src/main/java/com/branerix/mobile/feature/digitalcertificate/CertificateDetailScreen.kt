/*
 * Renders the digital certificate screen from the view model's UI state. It shows a spinner while
 * loading, the shared error container on failure, and otherwise a scrolling column of translated
 * labels and certificate fields. The screen composable collects the state flow and switches on it,
 * CertificateContent lays out the fields, and LabeledValue renders each label and value pair.
 * Navigation leaves only through onOpenCheckout, which receives the prefixed checkout id and the
 * parsed checkout page URL.
 */
package com.branerix.mobile.feature.digitalcertificate

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import certificatedetail.CertificateDetailUiState
import com.branerix.mobile.model.api.response.Certificate
import com.branerix.mobile.model.domain.commonReferenceNumberLabel
import errors.ErrorContainer
import errors.ErrorMessage
import localization.LocalTranslations
import theme.LocalDimens
import theme.LocalTypography

/**
 * The digital certificate of a checkout: the watch, its serial number and the theft database
 * check, the watchmaker's remarks and the checkout it belongs to. A click on the checkout id
 * hands its id and page to [onOpenCheckout].
 */
@Composable
fun CertificateDetailScreen(
    viewModel: CertificateDetailViewModel,
    onOpenCheckout: (checkoutDisplayId: String, url: Uri) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()

    // uiState is bound to a val so the branches can smart-cast to Content and Error, which a
    // delegated property does not allow.
    when (val state = uiState) {
        CertificateDetailUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is CertificateDetailUiState.Content -> CertificateContent(state.certificate, onOpenCheckout)
        is CertificateDetailUiState.Error -> ErrorContainer {
            ErrorMessage(state.error)
        }
    }
}

@Composable
private fun CertificateContent(
    certificate: Certificate,
    onOpenCheckout: (checkoutDisplayId: String, url: Uri) -> Unit,
) {
    // Translations, spacing and type styles come from composition locals, so they follow whatever
    // is provided above this screen.
    val translations = LocalTranslations.current
    val spacing = LocalDimens.current
    val typography = LocalTypography.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.medium),
    ) {
        Text(
            text = translations.translate("watch.certificate.headline.text"),
            modifier = Modifier.fillMaxWidth(),
            style = typography.lgBold,
            textAlign = TextAlign.Center,
        )
        // The watch: manufacturer and model where known, then the serial number.
        Text(
            text = listOfNotNull(certificate.manufacturer, certificate.model).joinToString(" "),
            style = typography.lgBold,
        )
        Text(text = certificate.serialNumber, style = typography.mdRegular)
        // The no-theft-entries line appears only when the check was done; if it was not, nothing
        // is shown here.
        if (certificate.theftDatabaseChecked) {
            Text(text = translations.translate("watch.certificate.no.theft.entries"))
        }
        LabeledValue(translations.commonReferenceNumberLabel(), certificate.referenceNumber)
        // A missing production year shows an empty value, so the row and its label still appear.
        LabeledValue(
            translations.translate("watch.certificate.production-year.label"),
            certificate.yearOfProduction?.toString() ?: "",
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = translations.translate("watch.certificate.checkout-id.label"),
                style = typography.mdBold,
            )
            // The same prefixed id is both displayed and passed on, and the page URL is parsed
            // only when the click happens, not during composition.
            Text(
                text = certificate.checkoutIdWithPrefix,
                modifier = Modifier.clickable {
                    onOpenCheckout(certificate.checkoutIdWithPrefix, Uri.parse(certificate.checkoutPageUrl))
                },
                textDecoration = TextDecoration.Underline,
            )
        }
        // The remarks are copied to a local so the null check smart-casts them for forEach; a null
        // or empty list hides both the heading and the remarks, and each remark gets its own Text.
        val remarks = certificate.watchmakerRemarks
        if (!remarks.isNullOrEmpty()) {
            Text(
                text = translations.translate("watch.certificate.watchmaker-notes.label"),
                style = typography.mdBold,
            )
            remarks.forEach { remark -> Text(text = remark) }
        }
        // The description and the centred disclaimer always close the column, whatever fields are
        // present.
        Text(text = translations.translate("watch.certificate.description.text"))
        Text(
            text = translations.translate("watch.certificate.disclaimer.text"),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The label sits on the left in bold and SpaceBetween pushes the value to the right edge; an empty
 * value leaves only the label visible.
 */
@Composable
private fun LabeledValue(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, style = LocalTypography.current.mdBold)
        Text(text = value)
    }
}
