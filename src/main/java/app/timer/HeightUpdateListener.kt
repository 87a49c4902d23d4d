package app.timer

import android.animation.ValueAnimator
import android.view.View

/**
 * Sets the animated value as the view's height (View.showAppearAnimation).
 */
class HeightUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.layoutParams = view.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
