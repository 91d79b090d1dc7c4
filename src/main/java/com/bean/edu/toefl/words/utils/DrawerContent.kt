/*
 * Moves a MotionLayout's transition in step with its parent DrawerLayout: once attached, it
 * listens to the drawer and turns each slide offset into motion progress, then stops listening on
 * detach.
 */
package com.bean.edu.toefl.words.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.drawerlayout.widget.DrawerLayout

class DrawerContent : MotionLayout, DrawerLayout.DrawerListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a direct DrawerLayout parent is listened to; under any other parent the progress
        // never moves.
        if (parent is DrawerLayout) {
            (parent as DrawerLayout).addDrawerListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops listening until attached again, so the drawer keeps no stale or second listener.
        (parent as? DrawerLayout)?.removeDrawerListener(this)
        super.onDetachedFromWindow()
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The offset runs from 0 (closed) to 1 (open), the same range as progress, so a half-open
        // drawer gives progress 0.5.
        setProgress(slideOffset)
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }


}
