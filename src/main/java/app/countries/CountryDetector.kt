/*
 * Picks the user's country from a fixed table of supported countries, trying the mobile network's
 * country first, then the default locale's country, then the table's first entry. The table and
 * the locale country are built once at construction. Display names therefore come from the
 * context's resources at that moment, and later locale changes are not seen. Both lookups
 * lowercase a two-letter ISO country code, compare it against each entry's mcc and take the first
 * match.
 */
package app.countries

import android.content.Context
import android.telephony.TelephonyManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.wabi.carrier.R
import java.util.Locale

class CountryDetector(context: Context) {
  /**
   * Null when the device offers no telephony service, in which case findNetworkCountry returns
   * null.
   */
  private val telephonyManager = ContextCompat.getSystemService(
      context,
      TelephonyManager::class.java
  )

  /**
   * Order matters: index 0, the US entry, is the last fallback in findCountryOrDefault. Dialing
   * codes repeat (us and do both use +1), so code is not a unique key, while every mcc here is
   * distinct.
   */
  val countries = listOf(
      SupportedCountry(
          mcc = "us",
          code = "+1",
          displayName = context.getString(R.string.country_code_us),
          flag = R.drawable.ic_flag_us, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "do",
          code = "+1",
          displayName = context.getString(R.string.country_code_do),
          flag = R.drawable.ic_flag_do, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
          mcc = "za",
          code = "+27",
          displayName = context.getString(R.string.country_code_za),
          flag = R.drawable.ic_flag_za, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "es",
          code = "+34",
          displayName = context.getString(R.string.country_code_es),
          flag = R.drawable.ic_flag_es, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
          mcc = "it",
          code = "+39",
          displayName = context.getString(R.string.country_code_it),
          flag = R.drawable.ic_flag_it, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "pe",
          code = "+51",
          displayName = context.getString(R.string.country_code_pe),
          flag = R.drawable.ic_flag_pe, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
          mcc = "mx",
          code = "+52",
          displayName = context.getString(R.string.country_code_mx),
          flag = R.drawable.ic_flag_mx, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
          mcc = "ar",
          code = "+54",
          displayName = context.getString(R.string.country_code_ar),
          flag = R.drawable.ic_flag_ar, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
          mcc = "br",
          code = "+55",
          displayName = context.getString(R.string.country_code_br),
          flag = R.drawable.ic_flag_br, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
          mcc = "cl",
          code = "+56",
          displayName = context.getString(R.string.country_code_cl),
          flag = R.drawable.ic_flag_cl, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
          mcc = "co",
          code = "+57",
          displayName = context.getString(R.string.country_code_co),
          flag = R.drawable.ic_flag_co, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
        mcc = "uy",
        code = "+598",
        displayName = context.getString(R.string.country_code_uy),
        flag = R.drawable.ic_flag_uy, useWhatsAppDeeplink = true
      ),
      SupportedCountry(
          mcc = "my",
          code = "+60",
          displayName = context.getString(R.string.country_code_my),
          flag = R.drawable.ic_flag_my, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "sg",
          code = "+65",
          displayName = context.getString(R.string.country_code_sg),
          flag = R.drawable.ic_flag_sg, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "vn",
          code = "+84",
          displayName = context.getString(R.string.country_code_vn),
          flag = R.drawable.ic_flag_vn, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "tr",
          code = "+90",
          displayName = context.getString(R.string.country_code_tk),
          flag = R.drawable.ic_flag_tr, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "in",
          code = "+91",
          displayName = context.getString(R.string.country_code_in),
          flag = R.drawable.ic_flag_in, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "gh",
          code = "+233",
          displayName = context.getString(R.string.country_code_gh),
          flag = R.drawable.ic_flag_gh, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "ke",
          code = "+254",
          displayName = context.getString(R.string.country_code_ke),
          flag = R.drawable.ic_flag_ke, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "eg",
          code = "+20",
          displayName = context.getString(R.string.country_code_eg),
          flag = R.drawable.ic_flag_eg, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "ru",
          code = "+7",
          displayName = context.getString(R.string.country_code_ru),
          flag = R.drawable.ic_flag_ru, useWhatsAppDeeplink = false
      ),
      SupportedCountry(
          mcc = "ng",
          code = "+234",
          displayName = context.getString(R.string.country_code_ng),
          flag = R.drawable.ic_flag_ng, useWhatsAppDeeplink = true
      )
  )

  /**
   * Captured once when the detector is created, so a later change to the default locale is not
   * picked up.
   */
  private val localeCountry = Locale.getDefault().country

  fun findNetworkCountry(): SupportedCountry? {
    // An ISO such as "MX" is lowered to "mx" and selects the +52 entry. The plain let also runs
    // when the chain is null; since no entry's mcc is null, a missing service or ISO yields null.
    // A country outside the table, such as "fr", yields null too.
    return telephonyManager?.networkCountryIso?.lowercase(Locale.getDefault()).let { countryCode ->
      this.countries.firstOrNull { it.mcc == countryCode }
    }
  }

  fun findCountryOrDefault(): SupportedCountry {
    // Never returns null. With no network match and a default locale of es_ES, the locale country
    // "ES" becomes "es" and selects Spain. With fr_FR it falls through to the US entry at index 0.
    return findNetworkCountry()
        ?: countries.firstOrNull { it.mcc == localeCountry.lowercase(Locale.getDefault()) }
        ?: countries[0]
  }

  /**
   * mcc is the lowercase two-letter key both lookups match on, code is the dialing prefix, and
   * flag is a drawable resource id.
   */
  data class SupportedCountry(
      val mcc: String,
      val code: String,
      val displayName: String,
      @DrawableRes val flag: Int,
      val useWhatsAppDeeplink: Boolean
  )
}
