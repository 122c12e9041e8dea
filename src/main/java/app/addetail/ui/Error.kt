/*
 * Screen state shown when the product detail request fails, with its translated error.
 */
package app.addetail.ui

import com.branerix.mobile.model.domain.ErrorData

data class Error(val errorData: ErrorData) : SaleOptionsState
