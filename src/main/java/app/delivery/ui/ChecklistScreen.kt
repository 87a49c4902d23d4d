package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.contract.Marker
import app.extensions.setTextOrGone
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import javax.inject.Inject

/**
 * Read-only sheet with a pack's price details, opened by ProductDetailsClickListener with the
 * arguments currency, current_amount (left out when the store has no price), sku and
 * product_name.
 */
class ChecklistScreen : BottomSheetDialogFragment(), Marker {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_pack_details, container, false)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.txt_title).text = args.getString("product_name")
        view.findViewById<TextView>(R.id.txt_sku).text = getString(R.string.pack_sku_format, args.getString("sku"))
        // Without a store price the price line is hidden.
        view.findViewById<TextView>(R.id.txt_price).setTextOrGone(
            if (args.containsKey("current_amount")) {
                getString(R.string.pack_price_format, args.getString("currency").orEmpty(), args.getDouble("current_amount"))
            } else {
                null
            }
        )
        return view
    }
}
