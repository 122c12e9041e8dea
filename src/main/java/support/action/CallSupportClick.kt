/*
 * A support action carrying the phone number to call.
 */
package support.action

import com.branerix.mobile.model.api.response.PhoneNumber

data class CallSupportClick(val number: PhoneNumber): SupportAction
