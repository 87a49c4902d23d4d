/*
 * Forwards a click on a category row to the owning adapter's listener, passing the id of the row's
 * category.
 */
package app.delivery.ui

import android.view.View
import com.calsalia.cocacolaswarm.carrier.db.CategoryPaged

class CategoryItemClickListener(
    val category: CategoryPaged,
    val owner: CategoryListAdapter,
    listener: CategoryListAdapter.CategoryListListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.listener.onCategorySelected(category.category.id)
    }

}
