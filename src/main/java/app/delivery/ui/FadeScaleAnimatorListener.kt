package app.delivery.ui

import android.animation.Animator
import android.view.View

class FadeScaleAnimatorListener(
        private val callback: HomeFragment, private val view: View, private val alpha: Float, private val scale: Float ) : Animator.AnimatorListener {
    /**
     * Pins the final alpha and scale, then chains the ring animation.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.alpha = alpha
        view.scaleX = scale
        view.scaleY = scale
        callback.animateRing()
    }
    /**
     * A cancel is followed by onAnimationEnd, so the chain stops only when the listener is removed
     * before cancelling, as HomeFragment does when the ongoing deliveries change.
     */
    override fun onAnimationCancel(animation: Animator) {
        //no-op
    }
    override fun onAnimationRepeat(animation: Animator) {
        //no-op
    }
    override fun onAnimationStart(animation: Animator){
        //no-op
    }
}
