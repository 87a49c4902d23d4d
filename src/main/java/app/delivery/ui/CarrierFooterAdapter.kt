/*
 * Shows one fixed footer row, inflated from the carriers footer layout, whose button opens
 * AddCarrierActivity. The holder wires the click once when it is created, so binding has nothing
 * to do.
 */
package app.delivery.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity

class CarrierFooterAdapter : RecyclerView.Adapter<CarrierFooterAdapter.FooterViewHolder>() {
    /**
     * Nothing to bind, because the row has no per-position data.
     */
    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        return FooterViewHolder(
            parent.inflate(
                R.layout.list_item_my_carriers_footer
            )
        )
    }

    override fun getItemCount(): Int {
        // The footer is always one row.
        return 1
    }

    class FooterViewHolder(
        v: View
    ) : RecyclerView.ViewHolder(v) {
        init {
            v.findViewById<Button>(R.id.btn_add_carrier)
                .setOnClickListener(AddCarrierClickListener)
        }

        /**
         * One stateless listener object serves every holder. It takes the context from the clicked
         * view, so it holds no Activity of its own.
         */
        object AddCarrierClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                view.context.startActivity(Intent(view.context, AddCarrierActivity::class.java))
            }
        }
    }
}
