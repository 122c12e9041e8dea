/*
 * Renders a watch certificate detail screen from a view model's result state: loading shows a
 * dummy certificate, success shows the real one, and an error shows an error layout.
 * CertificateScreen picks the case and hands one Certificate2 to CheckoutIdCard, which stacks the
 * headline, serial, details, description and disclaimer sections in one column. A single boolean
 * from the screen flows down as both showNoTheft and theftDatabaseChecked. It feeds every
 * loadingPlaceholder modifier and hides the no-theft line and the watchmaker notes when true. The
 * checkout-id click callback travels the same path down to the link in DetailsSection.
 */
package app.certificate.ui

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import branding.BrandLogo
import com.branerix.mobile.feature.digitalcertificate.CertificateDetailViewModel
import com.branerix.mobile.model.api.response.Certificate2
import com.branerix.mobile.model.domain.commonReferenceNumberLabel
import containers.ContentBox
import designsystem.AppIcon
import designsystem.Separator
import errors.ErrorLayout
import icons.ExpandLess
import icons.ExpandMore
import lifecycle.collectWithLifecycle
import links.LinkText
import localization.LocalTranslations
import shimmer.loadingPlaceholder
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography

// Dummy certificate rendered behind the loading placeholders.
private val placeholder = Certificate2(
  id = Uri.EMPTY.toString(),
  remarks = listOf("- Crown is replaced"),
)

@Composable
private fun DescriptionSection(
  modifier: Modifier,
) {
  val translations = LocalTranslations.current

  Column(modifier = modifier) {
    Separator(Modifier.padding(bottom = LocalDimens.current.spacingSmall))
    Text(
      text = translations.translate("watch.certificate.description.text"),
    )
  }
}

/**
 * Loading passes enabled = true with a no-op click, so the dummy certificate's values get the
 * placeholder flag and its link does nothing. Success passes false and forwards onCheckoutIdClick
 * unchanged.
 */
@Composable
fun CertificateScreen(
  viewModel: CertificateDetailViewModel,
  onCheckoutIdClick: (String, String) -> Unit,
) {
  val uiState by viewModel.uiState.collectWithLifecycle()

  // Binding the delegated uiState to a local val lets each branch smart-cast it to read
  // certificate or errorData, which a delegated property cannot be.
  when (val state = uiState) {
    is ResultState.Loading -> CheckoutIdCard(
      certificate = placeholder,
      enabled = true,
      onClick = { _, _ -> }
    )
    is ResultState.Success -> CheckoutIdCard(
      certificate = state.certificate,
      enabled = false,
      onClick = onCheckoutIdClick
    )
    is ResultState.Error -> ErrorLayout {
      // errorData is read only here, so the error branch never builds the certificate card.
      ErrorContent(errorData = state.errorData)
    }
  }
}

@Composable
fun HeadlineSection(
  modifier: Modifier,
) {
  val translations = LocalTranslations.current

  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Because size comes before padding, the bottom padding is taken from inside the fixed logo
    // size rather than added below it, shrinking the drawn logo by spacingMedium.
    BrandLogo(
      Modifier
        .size(LocalDimens.current.logoSize)
        .padding(bottom = LocalDimens.current.spacingMedium)
    )
    Text(
      text = translations.translate("watch.certificate.headline.text"),
      style = LocalTypography.current.lgBold,
    )
  }
}

/**
 * Lays out labels in a left column and values in a right column pushed apart by SpaceBetween. The
 * columns share the same spacedBy gap so that rows line up visually, though the two columns are
 * not linked in a grid.
 */
@Composable
private fun DetailsSection(
  modifier: Modifier,
  manufacturer: String,
  productionYear: Int?,
  referenceNumber: String,
  serialNumber: String,
  onCheckoutIdClick: (String, String) -> Unit,
  remarks: List<String>?,
  theftDatabaseChecked: Boolean,
) {
  val translations = LocalTranslations.current

  Column(modifier = modifier) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      Column(
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium),
      ) {
        Text(
          text = translations.commonReferenceNumberLabel(),
          style = LocalTypography.current.mdBold,
        )
        Text(
          text = translations.translate("watch.certificate.production-year.label"),
          style = LocalTypography.current.mdBold,
        )
        Text(
          text = translations.translate("watch.certificate.checkout-id.label"),
          style = LocalTypography.current.mdBold,
        )
      }
      Column(
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium),
        horizontalAlignment = Alignment.End,
      ) {
        // Values pair with the labels in the left column by position only, so adding or reordering
        // a row means changing both columns in step.
        Text(
          text = manufacturer,
          modifier = Modifier.loadingPlaceholder(theftDatabaseChecked),
        )
        // A null production year renders as an empty text with the same placeholder modifier,
        // keeping three values aligned with three labels.
        Text(
          text = productionYear?.toString() ?: "",
          modifier = Modifier.loadingPlaceholder(theftDatabaseChecked),
        )
        // The click hands the caller both the displayed reference string and serialNumber. From
        // CheckoutIdCard these are checkoutIdWithPrefix and the certificate id.
        LinkText(
          text = referenceNumber,
          modifier = Modifier.loadingPlaceholder(theftDatabaseChecked),
          onClick = { onCheckoutIdClick(referenceNumber, serialNumber) },
        )
      }
    }

    // Notes appear only when the flag is false and there is at least one remark. During loading
    // the flag is true, so the placeholder's single remark never shows.
    if (!theftDatabaseChecked && !remarks.isNullOrEmpty()) {
      WatchmakerNotes(
        modifier = Modifier.padding(top = LocalDimens.current.spacingMedium),
        remarks = remarks,
      )
    }
  }
}

@Composable
private fun CheckoutIdCard(
  certificate: Certificate2,
  enabled: Boolean,
  onClick: (String, String) -> Unit
) {
  ContentBox(
    Modifier
      .fillMaxSize()
      .background(LocalColors.current.surface),
    Alignment.TopCenter,
    false,
  ) {
    Column {
      HeadlineSection(modifier = Modifier.fillMaxWidth())
      // The parameters are filled from differently named Certificate2 fields. title is the large
      // first line, subtitle the line below, and certificate.serialNumber the value in the
      // validated-serial row.
      SerialSection(
        modifier = Modifier.fillMaxWidth(),
        serialNumber = certificate.title,
        validatedSerial = certificate.subtitle,
        noTheftEntries = certificate.serialNumber,
        isFlagged = certificate.theftChecked,
        showNoTheft = enabled,
      )
      // The same enabled flag drives this section's placeholders and its notes gate. The link
      // receives checkoutIdWithPrefix as its text and id as the second click argument.
      DetailsSection(
        modifier = Modifier.fillMaxWidth(),
        manufacturer = certificate.referenceNumber,
        productionYear = certificate.productionYear,
        referenceNumber = certificate.checkoutIdWithPrefix,
        serialNumber = certificate.id,
        onCheckoutIdClick = onClick,
        remarks = certificate.remarks,
        theftDatabaseChecked = enabled,
      )
      DescriptionSection(modifier = Modifier.fillMaxWidth())
      DisclaimerSection(modifier = Modifier.fillMaxWidth())
    }
  }
}

@Composable
fun DisclaimerSection(modifier: Modifier) {
  val translations = LocalTranslations.current

  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    // The Box centers the text block, and TextAlign.Center also centers each wrapped line inside
    // it.
    Text(
      text = translations.translate("watch.certificate.disclaimer.text"),
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
private fun SerialSection(
  modifier: Modifier,
  serialNumber: String,
  validatedSerial: String,
  noTheftEntries: String,
  isFlagged: Boolean,
  showNoTheft: Boolean
) {
  val translations = LocalTranslations.current

  Column(modifier = modifier) {
    // All three certificate-derived texts use showNoTheft for their placeholder, so they switch
    // together with the loading state.
    Text(
      text = serialNumber,
      modifier = Modifier.loadingPlaceholder(showNoTheft),
      style = LocalTypography.current.lgBold,
    )
    Text(
      text = validatedSerial,
      modifier = Modifier.loadingPlaceholder(showNoTheft),
      style = LocalTypography.current.mdRegular,
    )
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = LocalDimens.current.spacingLarge),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = translations.translate("watch.certificate.validated-serial.text"),
        style = LocalTypography.current.mdBold,
      )
      Text(
        text = noTheftEntries,
        modifier = Modifier.loadingPlaceholder(showNoTheft),
      )
    }

    // The no-theft line shows only after loading (flag false) and only when the certificate's
    // theftChecked value is true.
    if (!showNoTheft && isFlagged) {
      Text(
        text = translations.translate("watch.certificate.no.theft.entries"),
      )
    }
  }
}

@Composable
private fun WatchmakerNotes(
  modifier: Modifier,
  remarks: List<String>,
) {
  // Expansion state is kept per composition of this section and starts collapsed. A recomposition
  // keeps it, but leaving the composition resets it.
  var expanded by remember { mutableStateOf(false) }
  val translations = LocalTranslations.current

  Column(modifier = modifier) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { expanded = !expanded },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = translations.translate("watch.certificate.watchmaker-notes.label"),
        style = LocalTypography.current.mdBold,
      )
      // The icon tracks the same expanded value that drives visibility below, so arrow and content
      // change together on each tap.
      AppIcon(
        if (expanded) ExpandLess else ExpandMore,
        null,
        size = LocalDimens.current.spacingMedium,
      )
    }
    // Vertical expand and shrink animate the notes block in and out instead of making it appear at
    // once.
    AnimatedVisibility(
      visible = expanded,
      enter = expandVertically(),
      exit = shrinkVertically(),
    ) {
      Column {
        // Remarks render in list order as separate texts. The caller ensures the list is not
        // empty, so an expanded block never shows without content.
        remarks.forEach { remark ->
          Text(
            text = remark,
          )
        }
      }
    }
  }
}
