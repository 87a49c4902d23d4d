/*
 * When a dialog is shown, this listener opens its bottom sheet at full height. It gives the
 * coordinator's parent a peek height equal to the screen height and expands the content layout's
 * sheet. It then requests a layout pass so the new sizes take effect.
 */
package app.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(
    val coordinator: CoordinatorLayout,
    val contentLayout: ConstraintLayout
) :

    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {

        val parent = coordinator.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)

        val constraintLayout = contentLayout
        val behavior2 = BottomSheetBehavior.from(constraintLayout)
        // State 3 is BottomSheetBehavior.STATE_EXPANDED. BottomSheetBehavior.from throws if the
        // layout is not a CoordinatorLayout child with that behavior.
        behavior2.setState(3)
        coordinator.parent.requestLayout()
    }
}
