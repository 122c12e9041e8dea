/*
 * Reference to purchaseDate, passed to YearMonthField in AddPurchaseInfoForm.
 */
package app.normevio.optionaldata

import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest

val PurchaseDateProperty = NormeVioAddPurchaseInfoFormRequest::purchaseDate
