/*
 * Forwards a click on a brand row to the adapter's listener, passing only the id of the wrapped
 * brand.
 */
package app.delivery.ui

import android.view.View
import com.calsalia.cocacolaswarm.carrier.db.BrandPaged

class BrandClickListener(val brand: BrandPaged, val adapter: BrandFilterAdapter, holder: BrandFilterAdapter.BrandFilterViewHolder):
        View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onBrandSelected(brand.brand.id)
    }
}
