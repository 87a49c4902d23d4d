/*
 * Tests adding a carrier from the carrier list. openAddCarrier opens the list through
 * openProfileTab, scrolls to the last item to reach the add button and follows the
 * AddCarrierActivity it starts. typePhone chooses the prefix from the country dialog before typing
 * a number. The main test fills in name and photo, submits, and checks the result through a direct
 * backend query, the SMS outbox and the refreshed list. A second test shows a phone already tied
 * to a store is refused. pickPhoto answers the gallery request with a JPEG written to the cache
 * dir; native graphics mode lets the bitmap really be encoded.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.delivery.ui.AddCarrierPhotoDialog
import app.delivery.ui.CarrierListAdapter
import app.delivery.ui.CarrierListFragment
import app.delivery.ui.openProfileTab
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.wabi.carrier.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Picks a photo from the gallery through the sheet [avatar] opens; the gallery answers with a small JPEG. */
internal fun AppHarness.pickPhoto(activity: FragmentActivity, avatar: View) {
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    avatar.performClick()
    // The sheet's view must exist before its binding is used on the next line, so a sheet without
    // a view counts as not yet shown.
    val sheet = await("the photo sheet") { activity.supportFragmentManager.fragments.filterIsInstance<AddCarrierPhotoDialog>().firstOrNull { it.view != null } }
    sheet.binding.txtGallery.performClick()
    val photo = File(app.cacheDir, "photo.jpg")
    // A 48 by 48 red bitmap compressed as JPEG at quality 90 gives a real image file that the app
    // can decode and upload.
    photo.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    val gallery = await("the gallery") { shadowOf(activity).nextStartedActivityForResult }
    // The result goes back against the intent the app started, carrying the file URI as data, as a
    // gallery would return it.
    shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
}

/** J34: the administrator adds a carrier from "my carriers". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddCarrierActivityTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    /**
     * Set by openAddCarrier and read again at the end of the first test to look for the new
     * carrier in the refreshed list.
     */
    private lateinit var list: CarrierListFragment

    private fun openAddCarrier(): AddCarrierActivity {
        list = harness.openProfileTab(1) as CarrierListFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Scrolling to the last adapter position makes the recycler bind the add button; until
        // then findViewById returns null and await keeps polling.
        val add = harness.await("the add button") { recycler.scrollToPosition(recycler.adapter!!.itemCount - 1); list.requireView().findViewById<View>(R.id.btn_add_carrier) }
        add.performClick()
        return harness.follow() as AddCarrierActivity
    }

    private fun AddCarrierActivity.typePhone(phone: String) {
        binding.txtCountryPrefix.performClick()
        val countries = ShadowAlertDialog.getLatestAlertDialog()
        // The position of country_code_mx in viewModel.countryCodes is clicked, so the test does
        // not depend on the list's order.
        shadowOf(countries).clickOnItem(viewModel.countryCodes.indexOf(getString(R.string.country_code_mx)))
        assertEquals("+52", binding.txtCountryPrefix.text.toString())
        findViewById<EditText>(R.id.etxt_phone).setText(phone)
    }

    @Test
    fun theAdministratorAddsACarrierWithNameAndPhoto() {
        val add = openAddCarrier()
        add.typePhone("5550000077")
        harness.await("the name field") { add.binding.etxtName.isEnabled }
        add.binding.etxtName.setText("Fer Soto")
        // With phone and name set, continue must still be disabled until a photo is chosen.
        assertFalse("a photo is needed", add.binding.btnContinue.isEnabled)
        harness.pickPhoto(add, add.binding.viewBkgAvatar)
        harness.await("the photo preview") { add.findViewById<ImageView>(R.id.img_carrier_avatar).drawable }
        harness.await("continue") { add.binding.btnContinue.isEnabled }
        add.binding.btnContinue.performClick()

        // Finishing the screen marks the save as done before the toast and the backend are
        // checked.
        harness.await("the screen to close") { add.isFinishing }
        assertEquals(add.getString(R.string.carrier_added_success), ShadowToast.getTextOfLatestToast())
        // query adds the stored access token by default, so the lookup runs with the signed-in
        // session.
        val carrier = harness.query("""findCarrierByPhoneNumber(input: {country: "+52", phoneNumber: "5550000077"}) {name, enabled, avatar, store {id}}""")["data"].asJsonObject["findCarrierByPhoneNumber"].asJsonObject
        assertEquals("Fer Soto", carrier["name"].asString)
        assertEquals("S1", carrier["store"].asJsonObject["id"].asString)
        // An avatar URL containing /avatars/ shows the picked photo was uploaded and linked to the
        // carrier.
        assertTrue(carrier["enabled"].asBoolean && carrier["avatar"].asString.contains("/avatars/"))
        // The outbox is keyed by prefix plus phone, and exactly one SMS must have gone to the new
        // number.
        assertEquals(1, harness.backend.smsOutbox()["+525550000077"]?.size)
        // back in "my carriers", the new carrier is listed
        harness.await("the new carrier") { ((list.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as ConcatAdapter).adapters[1] as CarrierListAdapter).currentList.any { it.name == "Fer Soto" } }
    }

    @Test
    fun aPhoneOfACarrierWithAStoreIsFlagged() {
        val add = openAddCarrier()
        // This number belongs to a seed carrier that already has a store.
        add.typePhone("5550000002")
        assertEquals(add.getString(R.string.carrier_belongs_to_other_store), harness.await("the toast") { ShadowToast.getTextOfLatestToast() })
        // The name field staying disabled keeps the flow from going on for that phone.
        assertFalse(add.binding.etxtName.isEnabled)
    }
}
