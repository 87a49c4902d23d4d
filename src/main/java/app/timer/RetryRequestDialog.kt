package app.timer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.ui.ContactScreen
import app.extensions.showIfNotFound
import com.wabi.carrier.R
import i.n.c.l_2

class RetryRequestDialog: l_2() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_retry_request, container, false)
        l?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.findViewById<View>(R.id.btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // parentFragmentManager throws once this fragment is detached, so the contact
                // screen is requested before l(false, false) runs.
                parentFragmentManager.showIfNotFound(ContactScreen())
                l(false, false)
            }
        })
        return view
    }
}
