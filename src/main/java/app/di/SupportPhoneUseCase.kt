package app.di

import com.branerix.mobile.model.api.response.PhoneNumber

/**
 * The customer support's telephone number.
 */
interface SupportPhoneUseCase {
    suspend fun getSupportPhoneNumber(): PhoneNumber
}
