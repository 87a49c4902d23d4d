/*
 * Drives the carrier edit flow under Robolectric. The test opens the second profile tab's carrier
 * list, finds a named carrier's row among the RecyclerView's laid-out children, taps its edit icon
 * and follows into UpdateCarrierActivity. There it checks the loaded phone and name, and the error
 * and disabled continue button that an empty name must cause. It then enters a new name, picks a
 * photo and saves. The save is checked twice: through the success toast, and through a GraphQL
 * query to the harness backend for carrier C3.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.carrier.viewmodel.ProfileViewModel
import app.delivery.ui.CarrierListFragment
import app.delivery.ui.openProfileTab
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.google.android.material.textfield.TextInputLayout
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J35: the administrator edits a carrier's name and photo from "my carriers". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateCarrierActivityTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    @Test
    fun theAdministratorRenamesACarrierAndChangesThePhoto() {
        val list = harness.openProfileTab(1) as CarrierListFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Only children currently attached to the RecyclerView are searched, so the wanted row
        // must be among those laid out; the test uses what await returns as that row.
        val row = harness.await("Carla's row") {
            (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.txt_carrier_name)?.text == "Carla Vega" }
        }
        row.findViewById<View>(R.id.img_edit_carrier).performClick()
        val edit = harness.follow() as UpdateCarrierActivity
        // ViewModelProvider on the activity returns the ProfileViewModel stored for that owner and
        // class, so the test reads the same carrierMini state the screen fills.
        val viewModel = ViewModelProvider(edit)[ProfileViewModel::class.java]
        harness.await("the carrier") { viewModel.carrierMini.value is Result.Success }
        assertEquals("5550000003", edit.findViewById<TextView>(R.id.txt_phone).text.toString())
        val name = edit.findViewById<EditText>(R.id.etxt_name)
        assertEquals("Carla Vega", name.text.toString())

        // Clearing the name must set the layout's error and disable continue right away, without
        // any click.
        name.setText("")
        assertEquals(edit.getString(R.string.carrier_name_error), edit.findViewById<TextInputLayout>(R.id.layout_name).error)
        assertFalse(edit.findViewById<View>(R.id.btn_continue).isEnabled)
        name.setText("Carla Vega Ortiz")
        harness.pickPhoto(edit, edit.findViewById(R.id.view_bkg_avatar))
        // Continue is tapped only once the preview holds a drawable, so the save includes the
        // picked photo.
        harness.await("the photo preview") { edit.findViewById<ImageView>(R.id.img_carrier_avatar).drawable }
        edit.findViewById<View>(R.id.btn_continue).performClick()

        assertEquals(edit.getString(R.string.carrier_edit_success), harness.await("the toast") { ShadowToast.getTextOfLatestToast() })
        val carrier = harness.query("""findCarrier(input: {carrier: "C3"}) {name, avatar}""")["data"].asJsonObject["findCarrier"].asJsonObject
        assertEquals("Carla Vega Ortiz", carrier["name"].asString)
        // The rest of the stored avatar value is not fixed, so only the /avatars/C3- segment is
        // checked.
        assertTrue(carrier["avatar"].asString.contains("/avatars/C3-"))
    }
}
