/*
 * Reference to purchasePrice, passed to MoneyField in AddPurchaseInfoForm.
 */
package app.normevio.optionaldata

import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest

val PurchasePriceProperty = NormeVioAddPurchaseInfoFormRequest::purchasePrice
