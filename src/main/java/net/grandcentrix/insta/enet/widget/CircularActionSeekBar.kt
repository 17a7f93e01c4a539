/*
 * A RelativeLayout that stacks a CircularSeekBar with an image button centred over it. Both
 * children are built from the same attrs, and the button's icon, tint and maximum size come from
 * the CircularActionSeekBar styleable. Once the seek bar's inner region is known, a posted task
 * resizes the button to fit that region within the maximum size. Values and observables are passed
 * through to the seek bar, while click listeners and the content description go to the button.
 */
package net.grandcentrix.insta.enet.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageButton
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import io.reactivex.Observable

import net.grandcentrix.insta.enet.R

class CircularActionSeekBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val circularSeekBar: CircularSeekBar
    private val actionButton: AppCompatImageButton
    /**
     * The -1 values are always replaced in init, with Integer.MAX_VALUE when the attribute is
     * absent, which means no limit.
     */
    private var maxActionButtonWidth: Int = -1
    private var maxActionButtonHeight: Int = -1

    init {
        circularSeekBar = CircularSeekBar(context, attrs)

        actionButton = AppCompatImageButton(context, attrs)

        // Starts as wrap_content and centred; updateButtonSize later replaces these params.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        actionButton.layoutParams = layoutParams
        actionButton.scaleType = ImageView.ScaleType.FIT_XY

        // change the default ripple to borderless
        val attributeWithBorderless = intArrayOf(R.attr.selectableItemBackgroundBorderless)
        // Resolves the theme's borderless selectable background and recycles the array once the id
        // has been read.
        val styledAttributes = context.obtainStyledAttributes(attributeWithBorderless)
        actionButton.setBackgroundResource(styledAttributes.getResourceId(0, 0))
        styledAttributes.recycle()

        val a = context.obtainStyledAttributes(attrs, net.grandcentrix.insta.enet.R.styleable.CircularActionSeekBar, 0, 0)

        // styleable indices: 0 = max height, 1 = max width, 2 = drawable, 3 = color
        actionButton.setImageResource(a.getResourceId(2, R.drawable.ic_status_heater_mixed))

        // The colour attribute is read as a resource id and then resolved, with black as the
        // default.
        val actionButtonColor = a.getResourceId(3, android.R.color.black)
        actionButton.setColorFilter(ContextCompat.getColor(context, actionButtonColor))

        maxActionButtonWidth = a.getDimensionPixelOffset(1, Integer.MAX_VALUE)
        maxActionButtonHeight = a.getDimensionPixelOffset(0, Integer.MAX_VALUE)

        a.recycle()

        // The inner region is read in a posted runnable rather than during construction, when the
        // seek bar has not yet been added or measured.
        circularSeekBar.post {
            updateButtonSize(circularSeekBar.innerRegionWidth, circularSeekBar.innerRegionHeight)
        }

        // The seek bar is added first so the button is drawn on top of it.
        addView(circularSeekBar)
        addView(actionButton)
    }

    /**
     * Clamps each side independently to its maximum; for example, an inner region of 300x300 with
     * a max width of 200 gives a 200x300 button.
     */
    private fun updateButtonSize(availableInnerViewWidth: Int, availableInnerViewHeight: Int) {
        val actionButtonWidth = if (availableInnerViewWidth > maxActionButtonWidth) {
            maxActionButtonWidth
        } else {
            availableInnerViewWidth
        }

        val actionButtonHeight = if (availableInnerViewHeight > maxActionButtonHeight) {
            maxActionButtonHeight
        } else {
            availableInnerViewHeight
        }

        val layoutParams = RelativeLayout.LayoutParams(actionButtonWidth, actionButtonHeight)

        // The fresh params lose the earlier centring rule, so it is added again here.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        actionButton.layoutParams = layoutParams
    }

    fun setValue(value: Float, animate: Boolean) {
        circularSeekBar.setValue(value, animate)
    }

    val valueObservable: Observable<Float>
        get() = circularSeekBar.valueObservable

    val displayObservable: Observable<Float>
        get() = circularSeekBar.displayObservable

    /**
     * Only the centre button is clickable this way, not the whole ring.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        actionButton.setOnClickListener(l)
    }

    /**
     * Placed on the button, since the button is the clickable element that accessibility services
     * focus.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        actionButton.contentDescription = contentDescription
    }
}
