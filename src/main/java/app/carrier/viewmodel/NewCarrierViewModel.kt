/*
 * Backs a new-carrier form whose name, phone, country and avatar image are held in LiveData
 * fields. Every change recomputes the full error list from the current values of all three
 * validated fields. The selected country and phone are zipped into a pair, and switchMap turns
 * each new pair into a carrier-by-phone lookup that replaces the previous one. addCarrier runs a
 * create call as a LiveData bound to the shared ResultObserver, so loading follows it.
 */
package app.carrier.viewmodel

import android.telephony.PhoneNumberUtils
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.carrier.flow.CarrierRepository
import app.carrier.flow.CreateCarrierResource
import app.carrier.flow.FetchCarrierByPhoneFlow
import app.countries.CountryDetector
import app.graphql.Result
import app.graphql.ResultObserver
import app.ui.ZipLeftObserver
import app.ui.ZipRightObserver
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class NewCarrierViewModel(
    private val repository: CarrierRepository,
    private val countryCodeHelper: CountryDetector
) : ViewModel() {

    private val sources = ResultObserver()

    val loading: LiveData<Boolean> = sources.loadingState

    val nameInput = MutableLiveData<String>()
    val name: LiveData<String> = nameInput

    /**
     * Holds the picked image; null means none, which validation reports as ERROR_IMAGE.
     */
    val imageInput = MutableLiveData<String>()

    /**
     * Display names in the order of countries. setCountryCode maps a name back with first, which
     * throws NoSuchElementException for a name not in the list.
     */
    val countryCodes = countryCodeHelper.countries.map { it.displayName }.toTypedArray()
    val selectedCountry = MutableLiveData<CountryDetector.SupportedCountry>().apply {
        value = countryCodeHelper.findCountryOrDefault()
    }

    private val nameField = MutableLiveData<String>()
    private val phoneField = MutableLiveData<String>()

    /**
     * Index names the field that changed: 0 is name, 1 is phone and 2 is image. The changed value
     * takes the place of that field and the other two are read from the owner, so the list always
     * reflects all three. For the image, the flag passed is true when no image is set.
     */
    class FormInputObserver(
        private val index: Int,
        private val target: MediatorLiveData<List<FormError>>,
        private val owner: NewCarrierViewModel
    ) : Observer<String?> {
        override fun onChanged(value: String?) {
            when (index) {
                0 -> target.value = validate(owner, value, owner.phoneField.value, owner.imageInput.value == null)
                1 -> target.value = validate(owner, owner.nameField.value, value, owner.imageInput.value == null)
                2 -> target.value = validate(owner, owner.nameField.value, owner.phoneField.value, value == null)
            }
        }
    }

    /**
     * PairCombiner builds the pair, so the left value must be a SupportedCountry and the right a
     * String. The country's code is passed on as the dial code.
     */
    val carrierLookup: LiveData<Result<Carrier>> = Transformations.switchMap(
        MediatorLiveData<Any?>().apply {
            addSource(selectedCountry, ZipLeftObserver(phoneField, this, PairCombiner))
            addSource(phoneField, ZipRightObserver(selectedCountry, this, PairCombiner))
        }
    ) {
        (it as Pair<*, *>).let { (dialCode, phone) -> flow { emitAll(FetchCarrierByPhoneFlow(repository, dialCode as String, phone as String)()) }.asLiveData() }
    }

    object PairCombiner : (Any?, Any?) -> Any? {
        override fun invoke(country: Any?, phone: Any?): Pair<String, String> {
            return Pair((country as CountryDetector.SupportedCountry).code, phone as String)
        }
    }

    val errors = MediatorLiveData<List<FormError>>().apply {
        addSource(nameField, FormInputObserver(0, this, this@NewCarrierViewModel))
        addSource(phoneField, FormInputObserver(1, this, this@NewCarrierViewModel))
        addSource(imageInput, FormInputObserver(2, this, this@NewCarrierViewModel))
    }

    class FormErrorsMapper : Function<List<FormError>, Boolean> {
        override fun apply(input: List<FormError>): Boolean {
            return input.isNotEmpty()
        }
    }

    /**
     * Has no value until nameField, phoneField or imageInput holds one, since a mediator only
     * forwards sources that have a value.
     */
    val hasErrors: LiveData<Boolean> = Transformations.map(errors, FormErrorsMapper())

    fun setName(name: String) { nameField.value = name }

    fun setPhone(phone: String) { phoneField.value = phone }

    /**
     * Takes a display name from countryCodes.
     */
    fun setCountryCode(displayName: String) {
        selectedCountry.value = countryCodeHelper.countries.first { it.displayName == displayName }
    }

    /**
     * Creates an enabled carrier in the signed-in administrator's store with the picked avatar.
     */
    fun addCarrier(name: String, prefix: String, phone: String): LiveData<Result<CarrierMini>> = flow {
        // The flow is cold, so the create call runs once the returned LiveData is observed. A null
        // store id or image becomes an empty string.
        CreateCarrierResource(repository, name, prefix, phone, repository.carrierInfo.storeId.orEmpty(), true, imageInput.value.orEmpty())(this)
    }.asLiveData().also { sources.bindSource(it) }

    enum class FormError {
        ERROR_NAME,
        ERROR_PHONE,
        ERROR_IMAGE
    }

    companion object {

        /**
         * For example, a non-empty name, a number accepted by isGlobalPhoneNumber and no image
         * give [ERROR_IMAGE]. ERROR_PHONE is added when the number is not global or the stored
         * phone is blank.
         */
        private fun validate(
            owner: NewCarrierViewModel,
            name: String?,
            phone: String?,
            imageSelected: Boolean?
        ): List<FormError> {
            val errors = mutableListOf<FormError>()
            if (name.isNullOrEmpty()) {
                errors.add(FormError.ERROR_NAME)
            }
            if (!PhoneNumberUtils.isGlobalPhoneNumber(phone) || owner.phoneField.value!!.isBlank()) {
                errors.add(FormError.ERROR_PHONE)
            }
            if (imageSelected == true) {
                errors.add(FormError.ERROR_IMAGE)
            }
            return errors
        }
    }

}
