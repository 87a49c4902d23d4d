package app.delivery.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Countdown ring of a pending delivery row: an arc from the top, clockwise, whose sweep is the
 * level read as a percentage (0-100). PendingDeliveryTimerJob sets the level and the paint colour.
 */
class ProgressDrawable : Drawable() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val oval = RectF()

    override fun draw(canvas: Canvas) {
        // The stroke is drawn centred on the oval, so the oval is inset by half its width.
        paint.strokeWidth = bounds.width() / 10f
        val inset = paint.strokeWidth / 2
        oval.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        canvas.drawArc(oval, -90f, 360f * level.coerceIn(0, 100) / 100, false, paint)
    }

    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
