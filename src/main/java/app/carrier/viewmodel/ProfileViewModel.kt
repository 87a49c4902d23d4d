/*
 * Backs a carrier profile editor. Setting carrierIdInput switches carrierMini to a fetch of that
 * carrier, and the loaded avatar feeds avatar unless nameInput overrides it. The name and
 * image-selection fields feed a mediator of validation errors, which is exposed as hasErrors. send
 * builds an update from the edited fields, falls back to the loaded carrier for missing ones, and
 * binds the resulting LiveData to the shared ResultObserver so loading follows it.
 */
package app.carrier.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.carrier.flow.CarrierRepository
import app.carrier.flow.FetchCarrierByIdFlow
import app.carrier.flow.UpdateCarrierResource
import app.extensions.data
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.graphql.UpdateCarrierInput
import com.calsalia.cocacolaswarm.carrier.graphql.UploadCarrierAvatarInput
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ProfileViewModel(
    val repository: CarrierRepository
) : ViewModel() {

    private val sources = ResultObserver()
    val loading: LiveData<Boolean> = sources.loadingState

    private val nameInput = MutableLiveData<String>()

    private val avatarInput = MutableLiveData<String>()

    val carrierIdInput = MutableLiveData<String>()
    /**
     * Each new id replaces the previous fetch; the id is passed as both arguments of
     * FetchCarrierByIdFlow.
     */
    val carrierMini: LiveData<Result<CarrierMini>> =
        Transformations.switchMap(carrierIdInput, CarrierLookupMapper(repository))

    private class CarrierLookupMapper(
        private val repository: CarrierRepository
    ) : Function<String, LiveData<Result<CarrierMini>>> {
        override fun apply(input: String): LiveData<Result<CarrierMini>> {
            return flow { emitAll(FetchCarrierByIdFlow(repository, input, input)()) }.asLiveData()
        }
    }

    /**
     * A non-null nameInput wins over the loaded avatar from either source. When nameInput is null,
     * the carrier's avatar is used, or null if there is none.
     */
    val avatar = MediatorLiveData<String?>().also {
        it.addSource(carrierMini, AvatarFallbackObserver(it, this))
        it.addSource(nameInput, ProfileAvatarObserver<String?>(0, it, this))
    }
    val avatarUrl: LiveData<String?> = avatar

    val nameField = MutableLiveData<String>()
    /**
     * True for null or blank text, since a null input gives null != false, which is true. Unlike
     * validate, which only checks for null or empty, a name made of spaces counts as blank here.
     */
    val nameBlank: LiveData<Boolean> = Transformations.map(nameField, BlankNameMapper())

    private class BlankNameMapper : Function<String?, Boolean> {
        override fun apply(input: String?): Boolean {
            return input?.isBlank() != false
        }
    }

    /**
     * Starts false, so errors gets a first list as soon as it is observed; with no name set, that
     * list is [ERROR_NAME].
     */
    private val imageSelected = MutableLiveData(false)

    private class AvatarFallbackObserver(
        private val target: MediatorLiveData<String?>,
        private val owner: ProfileViewModel
    ) : Observer<Result<CarrierMini>> {
        override fun onChanged(carrierMini: Result<CarrierMini>) {
            target.value = owner.nameInput.value ?: carrierMini.data?.avatar
        }
    }

    /**
     * Index 0 feeds avatar and index 1 feeds errors. T is erased, so the as? T casts are unchecked
     * and the index must match the mediator.
     */
    private class ProfileAvatarObserver<T>(
        private val index: Int,
        private val target: MediatorLiveData<T>,
        private val owner: ProfileViewModel
    ) : Observer<Any> {
        override fun onChanged(o: Any?) {
            when (index) {
                0 -> target.value = o as? T ?: owner.carrierMini.value?.data?.avatar as? T
                1 -> target.value = validate(owner, o as? String, owner.imageSelected.value)
                    as? T
            }
        }
    }

    private class ProfileInputObserver(
        private val target: MediatorLiveData<List<ProfileError>>,
        private val owner: ProfileViewModel
    ) : Observer<Boolean?> {
        /**
         * Revalidates with the current nameField value whenever the image flag changes.
         */
        override fun onChanged(imageSelected: Boolean?) {
            target.value = validate(owner, owner.nameField.value, imageSelected)
        }
    }

    enum class ProfileError {
        ERROR_NAME,
        ERROR_IMAGE
    }

    private val errors = MediatorLiveData<List<ProfileError>>().apply {
        addSource(nameField, ProfileAvatarObserver<List<ProfileError>>(1, this, this@ProfileViewModel))
        addSource(imageSelected, ProfileInputObserver(this, this@ProfileViewModel))
    }

    private class ProfileErrorsMapper : Function<List<ProfileError>, Boolean> {
        override fun apply(input: List<ProfileError>): Boolean {
            return input.isNotEmpty()
        }
    }

    val hasErrors: LiveData<Boolean> = Transformations.map(errors, ProfileErrorsMapper())

    /**
     * The picked avatar as a data URL; null keeps the current one.
     */
    val avatarBase64 = MutableLiveData<String?>()

    fun setCarrierIdInput(id: String) {
        carrierIdInput.value = id
    }

    /**
     * Loading follows the given update, as for send.
     */
    fun setData(result: LiveData<Result<CarrierMini>>) = sources.bindSource(result)

    /**
     * Sends the new name, and the new avatar when one was picked, for the carrier shown.
     */
    fun send(): LiveData<Result<CarrierMini>> {
        // mini and id are read when send is called. avatarBase64 and nameField are read inside the
        // cold flow, once the returned LiveData is observed.
        val mini = carrierMini.value?.data()
        val id = carrierIdInput.value.orEmpty()
        return flow {
            // The name falls back to the loaded name and the store id to the loaded store or an
            // empty string. enabled becomes true when no carrier is loaded.
            UpdateCarrierResource(
                repository,
                avatarBase64.value?.let { UploadCarrierAvatarInput(it, id) },
                UpdateCarrierInput(id, nameField.value ?: mini?.name.orEmpty(), mini?.store?.id.orEmpty(), mini?.enabled ?: true)
            )(this)
        }.asLiveData().also { setData(it) }
    }

    companion object {

        /**
         * For example, a null name with imageSelected false gives [ERROR_NAME], and a name "x"
         * with imageSelected true gives [ERROR_IMAGE].
         */
        private fun validate(
            owner: ProfileViewModel,
            name: String?,
            imageSelected: Boolean?
        ) = mutableListOf<ProfileError>().apply {
            if (name.isNullOrEmpty()) {
                this.add(ProfileError.ERROR_NAME)
            }
            if (imageSelected == true) {
                this.add(ProfileError.ERROR_IMAGE)
            }
        }
    }

}
