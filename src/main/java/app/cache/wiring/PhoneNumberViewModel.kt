/*
 * Lets a screen request the phone verification code again, binding each request to a
 * ResultObserver so isLoading follows it.
 */
package app.cache.wiring

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.carrier.wiring.UserAuthRepository
import app.graphql.Result
import app.graphql.ResultObserver

class PhoneNumberViewModel(
    private val repository: UserAuthRepository
) : ViewModel() {
    private val progressHelper = ResultObserver()
    val isLoading: LiveData<Boolean> = progressHelper.loadingState

    /**
     * sms true sends MESSAGE, false sends CALL.
     */
    fun resendCode(country: String, phone: String, sms: Boolean): LiveData<Result<Boolean>> =
        repository.requestPhoneNumberValidation(country, phone, sms).also { progressHelper.bindSource(it) }

}
