package app.ui.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.wabi.carrier.R

class LoadingDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the loading layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The user cannot dismiss it; only a false value from the observed data does.
        isCancelable = false
        return inflater.inflate(R.layout.loading, container, false)
    }

    fun observeLoading(data: LiveData<Boolean>, lo: LifecycleOwner, fm: FragmentManager) {
        data.observe(lo, Observer { b ->
            when {
                // isAdded keeps the dialog from being dismissed while not attached, and the
                // manager (set as soon as show() is called) from being shown twice, when equal
                // values repeat before the show is done.
                b && fragmentManager == null -> show(fm, null)
                !b && isAdded -> dismiss()
            }
        })
    }
}
