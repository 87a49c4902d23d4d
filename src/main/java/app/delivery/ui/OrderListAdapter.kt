/*
 * Binds a list of DeliveryItemContainer entries to four kinds of rows: an age-restriction banner,
 * a ticket-delivery row, order-summary lines and order item rows. getItemViewType maps each
 * container subtype to a layout id, onCreateViewHolder turns that id back into the matching
 * OrderViewHolder subclass, and onBindViewHolder fills in item rows and summary rows, while banner
 * and ticket rows keep their inflated layout as is. Clicks on item rows come back to the adapter
 * itself, which finds the row through the holder kept in the view's tag and forwards Checked or
 * Unchecked containers to the OrderItemListener.
 */
package app.delivery.ui

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.extensions.loadFromUrl
import app.extensions.setTextColorResource
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryItemContainer
import com.calsalia.cocacolaswarm.carrier.db.OrderSummaryItem

/**
 * List changes are diffed with DeliveryItemDiffCallback. The adapter is also the click listener
 * for every item row, so one instance serves all rows and needs no per-bind listener objects.
 */
class OrderListAdapter(val fragmentManager: FragmentManager, val listener: OrderItemListener) : ListAdapter<DeliveryItemContainer, RecyclerView.ViewHolder>(DeliveryItemDiffCallback),
    View.OnClickListener {

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The view type is the layout resource id itself, so each id returned here must have a
     * matching branch in onCreateViewHolder. A container subtype not listed here throws before any
     * view is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DeliveryItemContainer.BannerRestriction -> R.layout.list_item_banner_age_restriction
            is DeliveryItemContainer.TicketDelivery -> R.layout.list_item_ticket_delivery
            is DeliveryItemContainer.Info -> R.layout.list_item_order_summary
            is DeliveryItemContainer.Simple, is DeliveryItemContainer.Checked, is DeliveryItemContainer.Unchecked -> R.layout.list_item_order
            else -> throw RuntimeException("Undefined position $position")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns OrderViewHolder subclasses.
        // BannerViewHolder and TicketViewHolder match neither branch below and get nothing bound.
        val viewHolder = holder as OrderViewHolder
        val container = getItem(position)

        if (viewHolder is OrderViewHolder.OrderItemViewHolder) {
            // The holder is read back in onClick
            viewHolder.itemView.tag = viewHolder
            // The check icon reflects the row's state: Unchecked shows the off icon and Checked
            // shows the on icon. Simple rows hide the icon entirely, because onClick ignores them.
            when (container) {
                is DeliveryItemContainer.Unchecked -> {
                    viewHolder.imgCheck.visibility = View.VISIBLE
                    viewHolder.imgCheck.setImageResource(R.drawable.ic_check_off)
                }
                is DeliveryItemContainer.Checked -> {
                    viewHolder.imgCheck.visibility = View.VISIBLE
                    viewHolder.imgCheck.setImageResource(R.drawable.ic_check_on)
                }
                is DeliveryItemContainer.Simple -> {
                    viewHolder.imgCheck.visibility = View.GONE
                    viewHolder.imgCheck.setImageResource(R.drawable.ic_check_on)
                }
                else -> {}
            }

            (container as? DeliveryItemContainer.ItemContainer)?.item?.apply {
                viewHolder.imgItem.loadFromUrl(packSnapshot.product.image, fallback = R.drawable.item_placeholder)
                viewHolder.txtTitle.text = packSnapshot.label
                viewHolder.txtPrice.text = retailPrice.text
                viewHolder.txtCount.text = viewHolder.itemView.context.getString(R.string.pack_quantity_format, totalUnits)
            }

            return
        }

        if (viewHolder is OrderViewHolder.OrderSummaryViewHolder) {
            // The cast to Info holds because an OrderSummaryViewHolder is only created for the
            // order-summary layout, and getItemViewType gives that layout only to Info containers.
            viewHolder.bind((container as DeliveryItemContainer.Info).orderSummaryItem)
            return
        }
    }

    override fun onClick(v: View) {
        // The position comes from the holder stored as the tag in onBindViewHolder. Clicks on
        // Simple rows are ignored.
        val position = (v.tag as RecyclerView.ViewHolder).bindingAdapterPosition
        // bindingAdapterPosition is NO_POSITION when the holder is no longer tied to an adapter
        // position, for example while a removed row is still animating out. getItem would fail on
        // that value.
        if (position == RecyclerView.NO_POSITION) return
        val container = getItem(position)
        when (container) {
            is DeliveryItemContainer.Unchecked -> listener.onUncheckedClick(container)
            is DeliveryItemContainer.Checked -> listener.onCheckedClick(container)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.list_item_banner_age_restriction -> return OrderViewHolder.BannerViewHolder(parent.inflate(viewType))
            // The click listener is set once, when the view is created, and only for item rows.
            // Banner, ticket and summary rows never reach onClick.
            R.layout.list_item_order -> {
                val view = parent.inflate(viewType)
                view.setOnClickListener(this)
                return OrderViewHolder.OrderItemViewHolder(view)
            }
            R.layout.list_item_ticket_delivery -> return OrderViewHolder.TicketViewHolder(parent.inflate(viewType))
            R.layout.list_item_order_summary -> return OrderViewHolder.OrderSummaryViewHolder(parent.inflate(viewType), fragmentManager)
            else -> throw RuntimeException("Undefined type $viewType")
        }
    }

    /**
     * The sealed hierarchy lets onBindViewHolder branch on the holder type.
     */
    sealed class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class OrderSummaryViewHolder(view: View, val fragmentManager: FragmentManager) : OrderViewHolder(view) {
            val img = view.findViewById<ImageView>(R.id.img_wabi_pay)
            val txtDescription = view.findViewById<TextView>(R.id.txt_description)
            val txtAmount = view.findViewById<TextView>(R.id.txt_amount)
            val imgInfo = view.findViewById<ImageView>(R.id.img_info)

            /**
             * Every property is set on each call, so a recycled row never keeps the style of the
             * line it showed before. A null listener hides the info icon and clears any click
             * listener a previous DISCOUNT binding left on the icon and the description. The BONUS
             * type passes no typeface, so it gets the default sans-serif-light.
             */
            fun applyStyle(
                showImage: Boolean,
                amountColor: Int,
                descriptionColor: Int,
                typeface: Typeface? = Typeface.create("sans-serif-light", Typeface.NORMAL),
                listener: View.OnClickListener? = null
            ) {
                txtAmount.typeface = typeface
                txtDescription.typeface = typeface
                img.visibility = if (showImage) View.VISIBLE else View.GONE
                imgInfo.visibility = if (listener == null) View.GONE else View.VISIBLE
                imgInfo.setOnClickListener(listener)
                txtDescription.setOnClickListener(listener)
                txtAmount.setTextColorResource(amountColor)
                txtDescription.setTextColorResource(descriptionColor)
            }

            fun bind(item: OrderSummaryItem) {
                txtDescription.text = item.description
                txtAmount.text = item.amount.text
                // The style is chosen by the exact type string. For example, "DISCOUNT" shows the
                // image and the info icon, colours the amount sky blue and opens the info dialog
                // on click, while a type matching no branch falls to the grey light style at the
                // end.
                when (item.type) {
                    "CASH" -> applyStyle(
                        showImage = false,
                        typeface = try {
                            // If the bundled font cannot be loaded, getFont throws. The catch then
                            // uses a system font of the same weight, so the row still renders.
                            ResourcesCompat.getFont(itemView.context, R.font.rubik)
                        } catch (e: Exception) {
                            Typeface.create("sans-serif", Typeface.NORMAL)
                        },
                        amountColor = R.color.gray_3a3f57,
                        descriptionColor = R.color.gray_3a3f57
                    )
                    "DISCOUNT" -> applyStyle(
                        showImage = true,
                        typeface = try {
                            ResourcesCompat.getFont(itemView.context, R.font.rubik)
                        } catch (e: Exception) {
                            Typeface.create("sans-serif", Typeface.NORMAL)
                        },
                        amountColor = R.color.sky_blue_36c2de,
                        descriptionColor = R.color.gray_394c63,
                        listener = object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // A new dialog is shown on every click, with no fragment tag.
                                WabiPayInfoDialog().show(fragmentManager, null)
                            }
                        }
                    )
                    "CARRIER_TOTAL" -> applyStyle(
                        showImage = false,
                        typeface = try {
                            ResourcesCompat.getFont(itemView.context, R.font.rubik_medium)
                        } catch (e: Exception) {
                            Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        },
                        amountColor = R.color.gray_3a3f57,
                        descriptionColor = R.color.gray_3a3f57
                    )
                    "COMPENSATION" -> applyStyle(
                        showImage = true,
                        typeface = try {
                            ResourcesCompat.getFont(itemView.context, R.font.rubik)
                        } catch (e: Exception) {
                            Typeface.create("sans-serif", Typeface.NORMAL)
                        },
                        amountColor = R.color.sky_blue_36c2de,
                        descriptionColor = R.color.gray_3a3f57
                    )
                    "BONUS" -> applyStyle(
                        showImage = true,
                        amountColor = R.color.blue_42a5f5,
                        descriptionColor = R.color.gray_394c63
                    )
                    else -> applyStyle(
                        showImage = false,
                        typeface = try {
                            // Any unrecognised type gets the light font and grey text for both the
                            // amount and the description, with no image or info icon.
                            ResourcesCompat.getFont(itemView.context, R.font.rubik_light)
                        } catch (e: Exception) {
                            Typeface.create("sans-serif-light", Typeface.NORMAL)
                        },
                        amountColor = R.color.gray_989fb3,
                        descriptionColor = R.color.gray_989fb3
                    )
                }
            }
        }
        class BannerViewHolder(view: View) : OrderViewHolder(view)
        class TicketViewHolder(view: View) : OrderViewHolder(view)
        /**
         * Views are looked up once per holder, so onBindViewHolder only sets their content.
         */
        class OrderItemViewHolder(view: View) : OrderViewHolder(view) {
            val imgCheck: ImageView = view.findViewById(R.id.img_check)
            val imgItem: ImageView = view.findViewById(R.id.img_item)
            val txtTitle: TextView = view.findViewById(R.id.txt_title_item)
            val txtPrice: TextView = view.findViewById(R.id.txt_price_item)
            val txtCount: TextView = view.findViewById(R.id.txt_count_item)
        }
    }

    /**
     * Only rows that can be toggled are reported. Simple rows produce no callback.
     */
    interface OrderItemListener {
        fun onUncheckedClick(item: DeliveryItemContainer.Unchecked)
        fun onCheckedClick(item: DeliveryItemContainer.Checked)
    }
}
