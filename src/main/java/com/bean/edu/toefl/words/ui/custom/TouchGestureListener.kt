package com.bean.edu.toefl.words.ui.custom

import timber.log.Timber
import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import com.bean.edu.toefl.words.utils.DisplayUtils
import kotlin.math.abs

/*
 *   detect gesture swipe like left right up down and doubleTap
 */

class TouchGestureListener(
    context: Activity,
    gestureCallback: GestureCallback
) : GestureDetector.SimpleOnGestureListener() {
    // an arbitrary swipe threshold: swipes less than this value will be ignored
    private val swipeThreshold = DisplayUtils.getScreenWidth() / 3

    // a second arbitrary swipe threshold: swipes with velocities slower than this value will be ignored
    private val velocityThreshold = 100

    // touch modes: 1 cancels every event, 2 re-dispatches confirmed single taps
    private var touchMode = 2


    // set by onSingleTapUp, cleared once handled in handleTouchEvent
    private var tapPending = false

    private val activity: Activity? = context
    private val gestureDetector: GestureDetector = GestureDetector(context, this)
    private val callback: GestureCallback = gestureCallback

    init {
        Timber.d("init() " + swipeThreshold)
    }

    interface GestureCallback {
        fun onSwipe(direction: Int)

        fun onDoubleTapped()
    }

    fun handleTouchEvent(event: MotionEvent) {
        Timber.d("onTouchEvent()")
        // The detector sees each event before its action is rewritten below, so it always gets the
        // original action.
        var consume = gestureDetector.onTouchEvent(event)
        when (touchMode) {
            1 -> {

                // touch mode - every event is cancelled for the wrapped view
                event.action = MotionEvent.ACTION_CANCEL
            }
            2 -> {

                // Checked before the consume flag, so a tap re-dispatched by onSingleTapConfirmed
                // always turns back into ACTION_UP, even if the detector consumed it.
                if (event.action == -13) {
                    // synthetic tap re-dispatched by onSingleTapConfirmed
                    event.action = MotionEvent.ACTION_UP
                } else if (consume) {
                    // the gesture detector consumed the event
                    event.action = MotionEvent.ACTION_CANCEL
                } else if (tapPending) {
                    // A tap left pending by onSingleTapUp turns the next unconsumed event into
                    // ACTION_DOWN. The flag is cleared so this happens once per tap.
                    event.action = MotionEvent.ACTION_DOWN
                    tapPending = false
                }
            }
        }
    }


    override fun onDoubleTap(e: MotionEvent): Boolean {
        Timber.d("onDoubleTap()")
        callback.onDoubleTapped()
        // Returning true consumes the event, so mode 2 rewrites it to ACTION_CANCEL.
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        Timber.d("onDoubleTapEvent()")
        return true
    }

    /**
     * reports a swipe to the callback when both its velocity and its distance
     * exceed the thresholds: 3 left, 4 right, 1 up, 2 down.
     */
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        Timber.d("onFling()")
        val deltaX = abs(e1.x - e2.x)
        val deltaY = abs(e1.y - e2.y)
        // Horizontal is checked first, so a swipe that passes both tests counts as left or right.
        // Example: on a 1080 px wide screen the threshold is 360 px, so a 400 px leftward fling at
        // 150 px/s reports 3.
        if (abs(velocityX) > velocityThreshold && deltaX > swipeThreshold) {
            if (e1.x > e2.x) {
                // swipe left
                callback.onSwipe(3)
            } else {
                // swipe right
                callback.onSwipe(4)
            }
        } else if (abs(velocityY) > velocityThreshold && deltaY > swipeThreshold) {
            if (e1.y > e2.y) {
                // swipe up
                callback.onSwipe(1)
            } else {
                // swipe down
                callback.onSwipe(2)
            }
        }
        // Returning false leaves the fling unconsumed, so mode 2 does not cancel it.
        return false
    }


    override fun onSingleTapConfirmed(ev: MotionEvent): Boolean {
        Timber.d("onSingleTapConfirmed()")
        when (touchMode) {
            2 -> {

                // mark the event as a synthetic tap and dispatch it again
                ev.action = -13
                activity?.dispatchTouchEvent(ev)
            }
        }

        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Timber.d("onSingleTapUp()")

        tapPending = true
        return false
    }
}
