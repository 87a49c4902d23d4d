/*
 * Bottom sheet in which the carrier enters a username and password to link a wallet account.
 * onCreateView inflates the binding, and onViewCreated then attaches the loading dialog, a carrier
 * observer and two text watchers. Each carrier emission replaces the link button's click listener
 * with one that holds the newest result. The button is enabled only while both fields hold text.
 * The close image and a successful link both dismiss the sheet.
 */
package app.delivery.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.carrier.viewmodel.CarrierListViewModel
import app.contract.Marker
import app.graphql.Result
import app.ui.loading.LoadingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentLinkWabiPayWalletBinding
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import javax.inject.Inject

class LinkWabiPayFragment : BottomSheetDialogFragment(), Marker {
    /**
     * Must be injected before the view model is first read, because the factory producer returns
     * this field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The owner producer returns this fragment itself, so the view model is scoped to this sheet.
     */
    val viewModel : CarrierListViewModel by viewModels(
        ownerProducer = ParentFragmentProvider(this),
        factoryProducer = { viewModelFactory }
    )
    internal lateinit var binding : FragmentLinkWabiPayWalletBinding
    private lateinit var loadingDialog: LoadingDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_link_wabi_pay_wallet,container,false)
        binding.imgClose.setOnClickListener{
            dismiss()
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog follows viewModel.refreshing and is shown through this fragment's child
        // fragment manager.
        loadingDialog = LoadingDialogFragment().also { dialog ->
            dialog.observeLoading(
                viewModel.refreshing,
                this,
                childFragmentManager
            )
        }
        // Until the first carrier emission, the link button has no click listener.
        viewModel.carriers.observe(viewLifecycleOwner,LinkButtonObserver(this))
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Elvis binds tighter than ">", so a null username counts as length 0. For
                // example, username "ab" with an empty password keeps the button disabled, and
                // typing one password character enables it.
                binding.btnLinkWabipay.isEnabled = p0?.isNotEmpty() == true && binding.inputUsername.text?.length ?: 0 > 0
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        })
        binding.inputUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Applies the same rule as the password watcher, checked from the username side.
                binding.btnLinkWabipay.isEnabled = p0?.isNotEmpty() == true && binding.inputPassword.text?.length ?: 0 > 0
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        })
    }
    /**
     * Returns the fragment it was given; here that is the sheet itself, used as the view model
     * owner.
     */
    class ParentFragmentProvider(private val fragment: Fragment): () -> Fragment{
        override fun invoke(): Fragment {
            return fragment
        }
    }
    /**
     * Casts each value to Result<Carrier> without a check. fragment1 is what
     * LinkWabiPayClickListener reads the inputs and view model from.
     */
    class LinkButtonObserver<T>(val fragment1 : LinkWabiPayFragment): Observer<T>{
        override fun onChanged(value: T) {
            val fragment : LinkWabiPayFragment = fragment1
            val result = value as Result<Carrier>
            fragment.binding.btnLinkWabipay.setOnClickListener(LinkWabiPayClickListener(this,result))
        }

    }
}
