/*
 * Exposes carrier login and phone-number validation to the screen, each as LiveData of a Result
 * from UserAuthRepository. Both requests are bound to one shared ResultObserver, and its
 * loadingState is published as isLoading. The country is set once at construction from
 * CountryDetector and can be changed later through the MutableLiveData.
 */
package app.cache.wiring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.carrier.wiring.UserAuthRepository
import app.carrier.wiring.loginCarrier
import app.countries.CountryDetector
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.CarrierCredentials
import com.calsalia.wabi.core.login.graphql.LoginMethod

class CarrierLoginViewModel(
    private val repository: UserAuthRepository,
    val countryCodeHelper: CountryDetector
) : ViewModel() {

    private val progressHelper = ResultObserver()
    val isLoading = progressHelper.loadingState

    val countryCode = MutableLiveData<CountryDetector.SupportedCountry>()

    init {
        countryCode.value = countryCodeHelper.findCountryOrDefault()
    }

    fun login(
        country: String, number: String, secret: String, method: LoginMethod
    ): LiveData<Result<CarrierCredentials>> {
        val data = repository.loginCarrier(country, number, secret, method).asLiveData()
        progressHelper.bindSource(data)
        return data
    }

    /**
     * isDriver is passed as the repository's viaMessage flag, so true requests a MESSAGE and false
     * a CALL.
     */
    fun validatePhoneNumber(country: String, number: String, isDriver: Boolean): LiveData<Result<Boolean>> =
        repository.requestPhoneNumberValidation(country, number, isDriver).also { progressHelper.bindSource(it) }

}
