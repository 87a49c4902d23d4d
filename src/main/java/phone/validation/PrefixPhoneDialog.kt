/*
 * Shows a bottom sheet of supported countries and writes the picked one into a view model shared
 * with the host activity, then closes. The list is filled from that view model's country helper.
 * An observer on its country code keeps the highlighted row and scroll position in step with the
 * current choice.
 */
package phone.validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cache.wiring.CarrierLoginViewModel
import app.contract.Marker
import app.countries.CountryDetector.SupportedCountry
import app.countries.adapter.CountryAdapter
import app.countries.adapter.CountryAdapter.CountrySelectionListener
import app.extensions.setAsExpandedDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.wabi.core.login.databinding.DialogPrefixPhoneBinding
import javax.inject.Inject

class PrefixPhoneDialog : BottomSheetDialogFragment(), Marker, CountrySelectionListener {

    private lateinit var binding: DialogPrefixPhoneBinding
    private lateinit var adapter: CountryAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other screens using it see the selection; viewModelFactory must
     * be injected before first access.
     */
    private val viewModel: CarrierLoginViewModel by activityViewModels { viewModelFactory }

    override fun onCountrySelected(countrySelected: SupportedCountry) {
        // Matches by display name, and if no country matches, the code is set to null.
        viewModel.countryCode.value = viewModel.countryCodeHelper.countries.firstOrNull {
            it.displayName == countrySelected.displayName
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPrefixPhoneBinding.inflate(inflater, container, false)
        setAsExpandedDialog(binding.root, binding.lytConstraint)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = CountryAdapter(this)
        binding.recycler.adapter = adapter
        adapter.countries = viewModel.countryCodeHelper.countries
        adapter.notifyDataSetChanged()
        // LiveData delivers the current value once the view is active, so an existing choice is
        // highlighted when the sheet opens.
        viewModel.countryCode.observe(viewLifecycleOwner, Observer {
            adapter.selectedCountry = it
            binding.recycler.scrollToPosition(viewModel.countryCodeHelper.countries.indexOf(it))
        })
    }
}
