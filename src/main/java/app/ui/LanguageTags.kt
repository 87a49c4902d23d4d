/*
 * Builds a BCP 47 style language tag for the default locale. On Lollipop and later it uses
 * Locale.toLanguageTag. On older versions it remaps Norwegian Nynorsk and deprecated language
 * codes by hand. It then joins language, region and variant with hyphens.
 */
package app.ui

import android.os.Build
import java.util.Locale

class LanguageTags {
    fun languageTag(): String {
        var tag: String
        val locale = Locale.getDefault()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tag = locale.toLanguageTag()
        } else {
            var language = locale.language
            var region = locale.country
            var variant = locale.variant

            // special case for Norwegian Nynorsk: no-NO-NY becomes nn-NO
            if (language == "no" && region == "NO" && variant == "NY") {
                language = "nn"
                variant = ""
                region = "NO"
            }

            // empty language is "und"; deprecated codes are replaced (e.g. iw -> he)
            language = when {
                language.length == 0 -> {
                    "und"
                }
                language == "iw" -> { // Hebrew
                    "he"
                }
                language == "in" -> { // Indonesian
                    "id"
                }
                language == "ji" -> { // Yiddish
                    "yi"
                }
                else -> language
            }

            // Example: with language "iw", region "IL" and no variant, the result is "he-IL". An
            // empty region or variant is skipped together with its hyphen.
            val builder = StringBuilder(language)
            if (region.length > 0) {
                builder.append('-')
                builder.append(region)
            }
            // The variant is appended as-is, so language "en" with variant "POSIX" gives
            // "en-POSIX".
            if (variant.length > 0) {
                builder.append('-')
                builder.append(variant)
            }
            tag = builder.toString()
        }

        return tag
    }
}
