/*
 * Shows two choices. The first button opens an external web page through ACTION_VIEW. The second
 * returns to CarrierLoginActivity and closes this screen. An injected connection live data drives
 * a toast when the connection is lost.
 */
package com.calsalia.cocacolaswarm.carrier.login.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.contract.Marker
import app.extensions.showToastWhenConnectionLost
import app.ui.BooleanLiveData
import com.wabi.carrier.R
import javax.inject.Inject

class NoStoreActivity : AppCompatActivity(), Marker {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var connectionLiveData: BooleanLiveData

    @Inject
    lateinit var analyticsHelper: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_store)

        showToastWhenConnectionLost(connectionLiveData)

        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // Whichever app resolves ACTION_VIEW for this https URI opens it, and the utm
            // parameters tag the source of the visit.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier-portal.example/?utm_source=partner-store&utm_medium=mobile-app&utm_campaign=none")))
        }
        findViewById<Button>(R.id.btn_retry).setOnClickListener {
            startActivity(Intent(this, CarrierLoginActivity::class.java))
            // Finishing removes this screen from the back stack, so pressing back from login does
            // not return here.
            finish()
        }
    }
}
