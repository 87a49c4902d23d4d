/*
 * Gathers stateless Kotlin extension helpers that the rest of the app calls on Android views,
 * text, fragments, contexts, Gson elements and a few of its own model types. No helper keeps state
 * between calls. Each works only on its receiver, its arguments and the Context it can reach.
 * Several guard on the platform API level and take the older or newer Android path. The fragment
 * and dialog helpers skip showing anything when a fragment of the same class is already in the
 * manager. The image helpers hand loading and encoding to Picasso, ImageDecoder and Base64.
 */
package app.extensions

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.appboy.Appboy
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.wabi.carrier.R
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.DeliveryPayment

import app.graphql.Result
import app.timer.HeightUpdateListener
import app.ui.BooleanLiveData
import app.ui.BottomSheetShowListener
import app.ui.CircleTransformation
import app.ui.LinkSpan
import app.ui.NoInternetToastObserver

import java.io.ByteArrayOutputStream

//
// Views.
//

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // Passing the parent with attachToRoot false lets the inflater build the parent's LayoutParams
    // for the root view while leaving it unattached, so the caller adds it later.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun TextView.setTextColorResource(@ColorRes newColor: Int) {
    this.setTextColor(ContextCompat.getColor(context, newColor))
}

fun TextView.setAnnotatedSpannedText(@StringRes newContent: Int) {
    // The cast requires the string resource to contain markup, since getText returns a
    // SpannedString only then.
    val annotatedContent = context.getText(newContent) as SpannedString
    val coloredContent = SpannableString(annotatedContent)

    val numAnnotations = annotatedContent.length
    val annotations =
            annotatedContent.getSpans(0, numAnnotations, Annotation::class.java)

    // Only "color" and "bold" annotation keys are styled. Other keys are ignored, so their text
    // keeps its plain look.
    annotations.forEach {
        when (it.key) {
            "color" -> {
                // The annotation value is hex without the hash: a value of FF0000 becomes
                // "#FF0000" before parsing. Start and end are read from the original annotations,
                // so the styled range matches the annotated text.
                coloredContent
                        .setSpan(ForegroundColorSpan(Color.parseColor("#"
                                                                     + it.value)),
                                 annotatedContent.getSpanStart
                                 (it),
                                 annotatedContent.getSpanEnd(it),
                                 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
            }
            "bold" -> {
                coloredContent
                        .setSpan(StyleSpan(Typeface.BOLD),
                                 annotatedContent.getSpanStart
                                 (it),
                                 annotatedContent.getSpanEnd(it),
                                 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
            }
        }

    }

    this.text = coloredContent
}

fun TextView.setTextOrGone(text: String?) {
    // Null and empty are treated alike. The old text is left in place when the view is hidden.
    if (!text.isNullOrEmpty()) {
        this.text = text
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun View.showAppearAnimation(targetHeight: Int) {
    // The animation starts from the view's current height, so calling it again mid-animation
    // begins from wherever the view stands. Each value is handed to HeightUpdateListener over 200
    // ms.
    val heightAnim = ValueAnimator.ofInt(height, targetHeight)
    heightAnim.duration = 200
    heightAnim.addUpdateListener(HeightUpdateListener(this))
    val animSet = AnimatorSet()
        .apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(heightAnim)
        }
    with(animSet) {
        start()
    }
}


fun Window.setStatusBarColorResource(@ColorRes color: Int) {
    // Below Lollipop this does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        statusBarColor = ContextCompat.getColor(context, color)
    }
}

fun Marker.setIconResource(resId: Int) {
    this.setIcon(BitmapDescriptorFactory.fromResource(resId))
}

fun Coordinates.latLng() = LatLng(latitude, longitude)

fun View.setBackgroundColorResource(@ColorRes color: Int) {
    setBackgroundColor(ContextCompat.getColor(context, color))
}

// Fine or coarse location is enough for the map's my-location layer.
fun Context.hasAnyLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun DialogFragment.show(manager: FragmentManager) {
    // The class name is used as the tag, so every instance of one dialog class shares the same
    // tag.
    show(manager, javaClass.name)
}

fun BottomSheetDialogFragment.setAsExpandedDialog(coordLyt: CoordinatorLayout, constLyt: ConstraintLayout) {
    // Nothing happens if the dialog has not been created yet, because dialog is null then.
    dialog?.setOnShowListener(
            BottomSheetShowListener(
                    coordLyt, constLyt
            )
    )
}

fun AppCompatActivity.showToastWhenConnectionLost(liveData: BooleanLiveData) {
    // The activity is passed as lifecycle owner, so observation follows the activity's lifecycle.
    liveData.observe(this, NoInternetToastObserver<Boolean>(this))
}

/**
 * Replace fragment allowing to only add the same Fragment once to the fragment manager.
 *
 * @param containerViewId the container id to replace fragments into
 * @param fragment the fragment
 */
fun FragmentManager.replaceIfNotFound(
        @IdRes containerViewId: Int,
        fragment: Fragment,
) {
    // Duplicates are detected by exact runtime class, not by instance or tag. A second fragment of
    // the same class is never added, even with different arguments or a different container.
    if(fragments.firstOrNull { it::class == fragment::class } == null) {
        beginTransaction()
                .replace(containerViewId, fragment)
                .commit()
    }
}

fun FragmentManager.showIfNotFound(
        dialog: DialogFragment) {

    if(fragments.firstOrNull { it::class == dialog::class } == null) {
        // This goes through the show(manager) extension, so the tag is the dialog's class name.
        dialog.show(this)
    }

}

fun FragmentManager.showNowIfNotFound(
        dialog: DialogFragment) {

    if(fragments.firstOrNull { it::class == dialog::class } == null) {
        val tag = dialog.javaClass.name
        // showNow commits the transaction right away, so the dialog is in the manager when this
        // returns.
        dialog.showNow(this, tag)
    }

}

//
// Strings.
//

fun Int.formatInteger(): String {
    // The pattern has no grouping, so 12345 becomes "12345".
    return String.format("%d", this)
}

fun Uri.uriToBase64(context: Context): String? {
    // Before Android P the deprecated MediaStore call decodes the bitmap. From P on, ImageDecoder
    // reads the same content URI.
    val previewBitmap: Bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(context.contentResolver, this)
    } else {
        val source = ImageDecoder.createSource(context.contentResolver, this)
        ImageDecoder.decodeBitmap(source)
    }

    val encodingBMP = ByteArrayOutputStream()
        .use {
            // JPEG quality 10 keeps the payload small at the cost of image quality.
            previewBitmap.compress(Bitmap.CompressFormat.JPEG, 10, it)
            Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
                .trim()
        }
    val path = "data:image/jpeg;base64,$encodingBMP"

    // The length is turned into megabytes after subtracting 3. For example, 2,097,155 characters
    // gives exactly 2.0 and returns null, while 1,048,579 characters gives 1.0 and returns the
    // data URI.
    val fileSize = (path.length - 3) / 1024F / 1024F

    return if (fileSize < 2) {
        path
    } else {
        null
    }

}

//
// Notifications
//

fun Context.createNotification(
        channelName: String,
        icon: Int,
        message: Int,
        description: String?,
        notification: NotificationCompat.Builder.() -> NotificationCompat.Builder,
): Notification {
    // Channels exist only from Android O. The channel's id and its visible name are both
    // channelName.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        val channel = NotificationChannel(
                channelName, channelName,
                NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = description
        @Suppress("DEPRECATION")
        channel.importance = NotificationManager.IMPORTANCE_DEFAULT
        channel.lightColor = ContextCompat.getColor(this, R.color.white)
        channel.enableVibration(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(channel)
    }
    val builder = NotificationCompat.Builder(
            this,
            channelName
    )
    // The caller's block runs before the icon, style and content text are set. Values it gives for
    // those fields are overwritten, and its return value is ignored because the builder is changed
    // in place.
    builder.notification()
    builder.setSmallIcon(icon)
    val bigTextStyle = NotificationCompat.BigTextStyle()
    // The same message resource fills both the expanded big text and the collapsed content text.
    bigTextStyle.bigText(getString(message))
    builder.setStyle(bigTextStyle)

    builder.setContentText(getString(message))

    return builder.build()
}

fun Context.isWabiPayInstalled(): Boolean {
    // The check is whether the package has a launch intent, not just whether it is installed. A
    // package with no launcher activity counts as absent.
    return packageManager?.getLaunchIntentForPackage("com.calsalia.yopago") != null
}

fun Context.startWabiPayActivity() {
    if (isWabiPayInstalled()) {
        // The launch intent is fetched again instead of reusing the one from the check.
        startActivity(packageManager?.getLaunchIntentForPackage("com.calsalia.yopago"))
    } else {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                // Opens the store listing through the market scheme. If no app handles it,
                // nothing opens.
                data = Uri.parse("market://details?id=com.calsalia.yopago")
            })
        } catch (e: ActivityNotFoundException) {
        }
    }
}

fun SpannableString.setColor(color: Int, spannedText: String) {
    val span = ForegroundColorSpan(color)
    // Only the first occurrence of spannedText is styled, and the match is case-sensitive.
    val spanStart = indexOf(spannedText)
    val spanEnd = spanStart + spannedText.length
    setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setClickeable(uri: Uri, spannedText: String) {
    val span = LinkSpan(uri)
    // The first occurrence is chosen just as in setColor, with a LinkSpan in place of a color.
    val spanStart = indexOf(spannedText)
    val spanEnd = spanStart + spannedText.length
    setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

//
// Appboy.
//

fun Context.setAppboyCustomUserAttribute(key: String, value: String, flush: Boolean = false) {
    val instance = Appboy.getInstance(this)
    // With no current user the attribute is dropped. A requested flush still happens.
    instance.currentUser
            ?.setCustomUserAttribute(key, value)
    if (flush) {
        instance.requestImmediateDataFlush()
    }
}

//
// Menu
//

fun DeliveryPayment.getStringRes(): Int? {
    // The mapping goes by the GraphQL type name. Three card types share one label, and any other
    // type gives null so the caller chooses what to show.
    return when (__typename) {
        "CashPayment" -> R.string.cash
        "WabiPayPayment" -> R.string.card_wabipay
        "OnlineOnDeliveryPayment", "CreditCardPayment", "MobilePOSPayment" -> R.string.card_on_delivery
        else -> null
    }
}

//
// Images
//
fun ImageView.loadFromUrl(
        url: String?,
        fallback: Int? = null,
        circleTransformation: Boolean = false,
        invisible: Int = View.VISIBLE,
        noFade: Boolean = false,
        noCache: Boolean = false,
        fallbackOnEmpty: Boolean = false,
) {
    // For a null or empty URL the view takes the caller's visibility, which by default is VISIBLE.
    // The fallback image is set only when fallbackOnEmpty is true, otherwise the old image stays.
    if(url.isNullOrEmpty()) {
        this.visibility = invisible
        if (fallbackOnEmpty) {
            fallback?.let { this.setImageResource(fallback) }
        }
    } else {
        this.visibility = View.VISIBLE
        // The transformation is created on every call but applied only when circleTransformation
        // is true.
        val transformation = CircleTransformation()
        val request = Picasso.get()
                .load(url)

        if (fallback != null)
            // With a URL present, the fallback serves only as the placeholder while loading.
            request.placeholder(fallback)

        if (noCache) {
            // NO_CACHE on both policies makes Picasso skip its memory cache and skip reading the
            // HTTP cache, so the image is fetched again.
            request.memoryPolicy(MemoryPolicy.NO_CACHE)
            request.networkPolicy(NetworkPolicy.NO_CACHE)
        }

        request.apply {
            if (circleTransformation) {
                transform(transformation)
            }
            if (noFade) {
                this.noFade()
            }
        }
                .into(this)
    }
}

//
// Other
//

fun JsonElement.asStringOrNull(): String? =
    when(this) {
        is JsonNull -> null
        else -> asString
    }

/**
 * A safe cast returns null for primitives, null and arrays, where Gson's asJsonObject would throw.
 */
fun JsonElement.asJsonObjectOrNull(): JsonObject? = this as? JsonObject

/**
 * As with the object form, a non-array element gives null rather than an exception.
 */
fun JsonElement.asJsonArrayOrNull(): JsonArray? = this as? JsonArray
