/*
 * Composable content that draws the purchase details section for one watch item and then a
 * vertical spacer. It pulls price, dates, place, delivery scope, condition, serial number and note
 * from the item's additional data and lays them out at full width with the theme's horizontal
 * padding. The showsData flag and the item's owned-watch status are passed to the section
 * unchanged.
 */
package com.branerix.mobile.feature.normevio.show.details;

import android.support.v4.media.session.PurchaseDetailsSectionKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse;
import app.ui.helpers.ComposeUtilKt;
import app.model.shared.MoneyDto;
import app.theme2.Dimens;
import app.theme2.SpacingLocal;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import app.watch.action.NormeVioItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class NormeVioDetailsHeader implements Function2 {
    public final NormeVioItemData item;
    public final boolean showsData;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier c = SizeKt.fillMaxWidth(companion, 1.0f);
            CompositionLocal dimensLocal = SpacingLocal.dimens;
            // Only horizontal padding is set, taken from the Dimens provided through SpacingLocal.
            Modifier padded = PaddingKt.padding(c, ((Dimens) composer.consume(dimensLocal)).horizontalPadding, 0.0f, 2);
            NormeVioItemData normeVioItemData = this.item;
            boolean isOwnedWatch = normeVioItemData.isOwnedWatch();
            NormeVioGetItemResponse.AdditionalData additionalData = normeVioItemData.getAdditionalData();
            // Requires the additional data and its purchase details to be present; reading a field
            // through either one throws if it is null.
            NormeVioGetItemResponse.PurchaseDetails purchaseDetails = additionalData.purchaseDetails;
            MoneyDto purchasePrice = purchaseDetails.purchasePrice;
            MoneyDto.Companion moneyCompanion = MoneyDto.Companion;
            String note = additionalData.note;
            // Arguments come from two levels: creation date and note from the additional data,
            // everything else from its purchase details, with padded as the modifier for the whole
            // section.
            PurchaseDetailsSectionKt.PurchaseDetailsSection(this.showsData, isOwnedWatch, purchasePrice,
                    purchaseDetails.purchasePriceInUserCurrency, purchaseDetails.purchaseDate, additionalData.creationDate,
                    purchaseDetails.placeOfPurchase, purchaseDetails.scopeOfDelivery, purchaseDetails.purchaseCondition,
                    purchaseDetails.serialNumber, note, padded, composer, 299520, 0);
            // A box of itemSpacing height follows the section, separating it from whatever is
            // composed after it.
            ComposeUtilKt.renderBoxContainer(SizeKt.height(companion, ((Dimens) composer.consume(dimensLocal)).itemSpacing), composer);
        }
        return Unit.INSTANCE;
    }

    public NormeVioDetailsHeader(NormeVioItemData normeVioItemData, boolean z) {
        this.item = normeVioItemData;
        this.showsData = z;
    }
}
