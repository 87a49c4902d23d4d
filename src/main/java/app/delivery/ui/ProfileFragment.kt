/*
 * Shows the signed-in carrier's profile and, for store administrators, the wallet-linking
 * controls. onCreateView inflates the view and wires the terms link. onViewCreated then observes
 * two LiveData streams of the injected CarrierStoreViewModel. One stream redraws the profile; the
 * other picks the wallet button's text and action from store info. Both observers are scoped to
 * the view lifecycle and leave the screen unchanged when an emission carries no data.
 */
package app.delivery.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.carrier.viewmodel.CarrierStoreViewModel
import app.contract.Marker
import app.extensions.data
import app.extensions.isWabiPayInstalled
import app.extensions.loadFromUrl
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentProfileBinding
import com.calsalia.wabi.shareddb.getStars
import java.util.Locale
import javax.inject.Inject

class ProfileFragment : Fragment(), Marker {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Created lazily through viewModelFactory on first access, so the factory must already be
     * injected when onViewCreated first reads viewModel.
     */
    private val viewModel: CarrierStoreViewModel by viewModels { viewModelFactory }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsTracker: EventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        binding.txtTerms.setOnClickListener {
            // getting phone language
            val lang: String = StringBuilder("?language=").append(Locale.getDefault()).toString()
            // building final url
            val url: String = StringBuilder("https://portal.example/tienda/s/topic/t%C3%A9rminos-y-condiciones").append(lang).toString()
            // ACTION_VIEW hands the page to an external app chosen by the system, so it does not
            // open inside this screen.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is only touched while its view exists.
        viewModel.carrierData.observe(viewLifecycleOwner, Observer { resource ->
            resource.data?.let { carrier ->
                with(binding) {
                    // The administrator flag decides what shows: for an administrator the title is
                    // hidden and the terms link and wallet card appear, and for anyone else the
                    // reverse.
                    val isAdministrator = carrier.storeAdministrator
                    txtTitle.isVisible = !isAdministrator
                    txtTerms.isVisible = isAdministrator
                    cardViewLinkWabiPay.isVisible = isAdministrator
                    // activity is null when the fragment is detached, and in that case the install
                    // check and the store button are skipped.
                    activity?.let { activity ->
                        val isWabiPayNotInstalled = !activity.isWabiPayInstalled()
                        // The store button group is shown only when both conditions hold: the
                        // wallet app is missing and the carrier is an administrator.
                        if (isWabiPayNotInstalled && isAdministrator) {
                            groupGoToPlaystore.visibility = View.VISIBLE
                            btnGoToPlaystore.setOnClickListener(PlayStoreClickListener2)
                        }
                    }
                    imgCarrier.loadFromUrl(carrier.avatar)
                    // A missing rating falls back to zero stars.
                    txtCarrierRating.rating = carrier.rating?.getStars() ?: 0f
                    txtCarrierName.text = carrier.name
                    // R.string.store is a format string that is filled with the store name.
                    txtStoreName.text = getString(R.string.store, carrier.store.name)
                    txtCarrierAddress.text = carrier.store.address
                    txtCarrierPhone.text = carrier.phoneNumber
                }
            }
        })

        // The account type string sets the wallet explanation text, the button label and the
        // button's click action.
        viewModel.storeInfo.observe(viewLifecycleOwner, Observer { resource ->
            with(binding){
                // Only these two exact values change anything; null data or any other value leaves
                // the texts and the listener as they were.
                when (resource.data?.yopagoAccount) {
                    "ManagedYopagoAccount" -> {
                        txtExplanationWalletWabipay.setText(R.string.link_wallet_explanation)
                        btnLinkWabipay.setText(R.string.link_wallet)
                        // The store-info result is passed to the listener together with this
                        // fragment, whose child fragment manager shows the linking sheet.
                        btnLinkWabipay.setOnClickListener(LinkWalletClickListener(this@ProfileFragment, resource))
                    }

                    "UnmanagedYopagoAccount" -> {
                        txtExplanationWalletWabipay.setText(R.string.walled_already_linked)
                        btnLinkWabipay.setText(R.string.go_to_wabipay)
                        // For an already linked account, the button goes straight to the wallet
                        // app through the shared listener.
                        btnLinkWabipay.setOnClickListener(PlayStoreClickListener)
                    }
                }
            }
        })
    }
}
