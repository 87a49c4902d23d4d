/*
 * Dialog that asks whether to enable or disable a carrier. launch puts the carrier id into the
 * arguments. onViewCreated hands that id to the view model and observes the carrier. Whenever the
 * carrier loads, CarrierMiniObserver fills in texts that match its current enabled state and
 * attaches EnableClickListener, which performs the toggle. Decline and close only dismiss the
 * dialog.
 */
package app.delivery.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.carrier.viewmodel.ProfileViewModel
import app.contract.Marker
import app.extensions.data
import app.extensions.show
import app.graphql.Result
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.DialogEnableCarrierBinding
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import javax.inject.Inject

class SignatureScreen : DialogFragment(), Marker {

    /**
     * Assigned in onCreateView. The observer reads it, which is safe because observation starts
     * only afterwards, in onViewCreated.
     */
    lateinit var binding: DialogEnableCarrierBinding

    /**
     * Must be injected before viewModel is first read in onViewCreated, or the lazy delegate hits
     * an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access and scoped to this fragment instance.
     */
    val viewModel: ProfileViewModel by viewModels { viewModelFactory }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogEnableCarrierBinding.inflate(inflater, container, false)
        // The dialog window gets a transparent background and no title.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Decline and close share this listener, which dismisses without sending an update.
        val listener = View.OnClickListener {
            dismiss()
        }
        binding.btnDecline.setOnClickListener(listener)
        binding.imgClose.setOnClickListener(listener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the dialog was created without the id argument. launch always supplies it.
        viewModel.setCarrierIdInput(arguments?.getString(EXTRA_ARG_ID)!!)
        // Each new view gets its own observer, so a recreated view is filled in again from the
        // latest carrier value.
        viewModel.carrierMini.observe(viewLifecycleOwner, CarrierMiniObserver(this))
    }

    class CarrierMiniObserver(val screen: SignatureScreen) : Observer<Result<CarrierMini>> {
        override fun onChanged(t: Result<CarrierMini>) {
            val data = data(t)
            if (data != null) {
                // A carrier that is already enabled gets the disable texts, and any other carrier
                // gets the enable texts.
                if (data.enabled) {
                    getBinding(screen).txtExplanation.text =
                        screen.getString(R.string.disable_dialog_description)
                    getBinding(screen).btnAccept.text =
                        screen.getString(R.string.disable_accept)
                    getBinding(screen).btnDecline.text =
                        screen.getString(R.string.disable_deny)
                } else {
                    getBinding(screen).txtExplanation.text =
                        screen.getString(R.string.enable_dialog_description)
                    getBinding(screen).btnAccept.text =
                        screen.getString(R.string.enable_accept)
                    getBinding(screen).btnDecline.text =
                        screen.getString(R.string.enable_cancel)
                }
                // Each emission replaces the accept listener. The listener keeps this observer so
                // it can reach the screen and its view model.
                getBinding(screen).btnAccept.setOnClickListener(EnableClickListener(this))
            }
        }

        companion object {
            /**
             * Reads the lateinit binding, which throws if called before onCreateView has assigned
             * it.
             */
            private fun getBinding(c: SignatureScreen) = c.binding
        }
    }

    companion object {
        /**
         * Argument key under which launch stores the carrier id and onViewCreated reads it back.
         */
        const val EXTRA_ARG_ID = "extra_arg_carrier_id"

        /**
         * Shows the enable/disable dialog for the carrier with this id.
         */
        fun launch(carrierId: String, fm: FragmentManager) {
            SignatureScreen().apply { arguments = bundleOf(EXTRA_ARG_ID to carrierId) }.show(fm)
        }
    }
}
