package app.cache.wiring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carrier.wiring.UserAuthRepository
import app.countries.CountryDetector
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.CarrierCredentials
import com.calsalia.wabi.core.login.graphql.LoginMethod

class CarrierLoginViewModel(
    private val repository: UserAuthRepository,
    private val countryCodeHelper: CountryDetector
) : ViewModel() {

    private val progressHelper = ResultObserver<Any>()
    val isLoading = progressHelper.loadingState

    private val countryCode = MutableLiveData<CountryDetector.SupportedCountry>()

    /**
     * The country is resolved once, when the ViewModel is created, and is not looked up again per
     * login.
     */
    init {
        countryCode.value = countryCodeHelper.findCountryOrDefault()
    }

    fun login(
        country: String, number: String, secret: String, method: LoginMethod
    ): LiveData<Result<CarrierCredentials>> {
        val data = repository.loginBlock(country, number, secret, method)
        // Binding the returned source lets isLoading follow this request. Each login call binds
        // another source to the same helper.
        progressHelper.bindSource(data)
        return data
    }

}
