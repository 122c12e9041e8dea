/*
 * Reference to scopeOfDelivery, passed to SelectField in AddPurchaseInfoForm.
 */
package app.normevio.optionaldata

import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest

val ScopeOfDeliveryProperty = NormeVioAddPurchaseInfoFormRequest::scopeOfDelivery
