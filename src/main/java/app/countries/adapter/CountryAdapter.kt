/*
 * Shows the supported countries as list rows, each with its flag, display name and a selected or
 * unselected icon, and passes a tapped row's country to the listener given at construction. The
 * caller replaces countries and then refreshes the list. Assigning selectedCountry rebinds every
 * row, and each row compares its country with that value by equality, so a null selection marks no
 * row.
 */
package app.countries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.countries.CountryDetector.SupportedCountry
import com.calsalia.wabi.core.login.databinding.ListItemCountriesBinding
import com.wabi.carrier.R

/**
 * Rows of the dial-prefix list: flag, name and a check on the selected country. A tap reports the
 * row's country to the listener.
 */
class CountryAdapter(private val listener: CountrySelectionListener) :
    RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    interface CountrySelectionListener {
        fun onCountrySelected(countrySelected: SupportedCountry)
    }

    /**
     * The caller refreshes the list after replacing it.
     */
    var countries: List<SupportedCountry> = emptyList()

    /**
     * Assigning this calls notifyDataSetChanged, so all bound rows are redrawn and only rows whose
     * country equals the new value show the selected icon.
     */
    var selectedCountry: SupportedCountry? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(ListItemCountriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]
        holder.flag.setImageResource(country.flag)
        holder.name.text = country.displayName
        holder.selected.setImageResource(
            if (country == selectedCountry) R.drawable.ic_selected else R.drawable.ic_not_selected
        )
        // The listener captures the country at bind time, so a recycled row reports the country it
        // was last bound to.
        holder.itemView.setOnClickListener { listener.onCountrySelected(country) }
    }

    class CountryViewHolder(binding: ListItemCountriesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The views are looked up by id on the inflated root rather than read from the binding,
         * which is not kept after construction.
         */
        val flag: ImageView = itemView.findViewById(R.id.img_flag)
        val name: TextView = itemView.findViewById(R.id.txt_country)
        val selected: ImageView = itemView.findViewById(R.id.img_selected)
    }
}
