/*
 * Follows two pointers by id from a previous MotionEvent to a current one and derives their span
 * vector, midpoint and summed pressure, telling a Listener when the gesture ends. previousEvent
 * must hold an event before onTouchEvent runs, since it is unwrapped with !!, and firstPointerId
 * and secondPointerId choose the two fingers looked up in both events. reset recycles the stored
 * events and sets both ids to -1, so no pointer matches until new ids are set.
 */
package app.gesture

import android.view.MotionEvent
import android.view.View
import com.obrodex.audiototext.ui.view.drag.Vector2D

public class TwoFingerGestureDetector(public val listener: app.gesture.TwoFingerGestureDetector.Listener) {
    public var firstPointerId : Int = 0
    public var secondPointerId : Int = 0
    public var currentEvent : MotionEvent? = null
    public var previousEvent : MotionEvent? = null
    public val vector : Vector2D = Vector2D()
    public var enabled : Boolean = false
    public var started : Boolean = false
    public var invalid : Boolean = false
    /**
     * Scans pointer indices from 0 and returns the first that is neither excludeIndex nor the
     * index of firstId, or -1 if none is left; with three pointers, firstId at index 0 and
     * excludeIndex 1 it returns 2, while with only two pointers it returns -1.
     */
    public fun findNextPointerIndex(event: MotionEvent, firstId: Int, excludeIndex: Int) : Int {
        var i = 0
        val pointerCount = event.getPointerCount()
        var secondIndex = event.findPointerIndex(firstId)
        while(i < pointerCount) {
            if(i != excludeIndex && i != secondIndex) {
                break
            }
            i++
        }
        secondIndex = i
        if(secondIndex < pointerCount) {
            return secondIndex
        }
        return -1
    }
    public var scale : Float = 0f
    public var angleDelta : Float = 0f
    public var prevAngle : Float = 0f
    public var prevDeltaX : Float = 0f
    public var prevDeltaY : Float = 0f
    public var deltaX : Float = 0f
    public var deltaY : Float = 0f
    public var midX : Float = 0f
    public var midY : Float = 0f
    public var currPressure : Float = 0f
    public var prevPressure : Float = 0f
    public fun reset() {
        // Recycling hands the copied events back to the MotionEvent pool, and the fields are
        // nulled so the same event is not recycled twice.
        this.previousEvent?.recycle()
        this.previousEvent = null
        this.currentEvent?.recycle()
        this.currentEvent = null
        this.started = false
        this.firstPointerId = -1
        this.secondPointerId = -1
        this.invalid = false
    }
    public fun onTouchEvent(v: View, event: MotionEvent) {
        // The incoming event is copied with obtain because the framework may reuse the passed
        // event after dispatch; scale, angleDelta and prevAngle restart at -1 and the vector at
        // zero on every call.
        this.currentEvent?.recycle()
        this.currentEvent = MotionEvent.obtain(event)
        this.scale = -1.0f
        this.angleDelta = -1.0f
        this.prevAngle = -1.0f
        this.vector.set(0.0f, 0.0f)
        val prevEvent = this.previousEvent!!
        val prevFirstIndex = prevEvent.findPointerIndex(this.firstPointerId)
        val prevSecondIndex = prevEvent.findPointerIndex(this.secondPointerId)
        val firstIndex = event.findPointerIndex(this.firstPointerId)
        val secondIndex = event.findPointerIndex(this.secondPointerId)
        // All four lookups must succeed, since findPointerIndex gives a negative index when an id
        // is absent from that event; otherwise the gesture is marked invalid and, if it had
        // started, the listener's onGestureEnd is called.
        if(!(prevFirstIndex < 0 || prevSecondIndex < 0 || firstIndex < 0 || secondIndex < 0)) {
            val firstX = prevEvent.getX(prevFirstIndex)
            val firstY = prevEvent.getY(prevFirstIndex)
            val secondX = prevEvent.getX(prevSecondIndex)
            val secondY = prevEvent.getY(prevSecondIndex)
            val nextX = event.getX(firstIndex)
            val nextY = event.getY(firstIndex)
            val curX = event.getX(secondIndex)
            val curY = event.getY(secondIndex)
            // The span runs from the first pointer to the second: first at (100, 200) and second
            // at (300, 400) give deltaX 200, deltaY 200 and a midpoint of (200, 300).
            val curDeltaX = curX - nextX
            val curDeltaY = curY - nextY
            this.vector.set(curDeltaX, curDeltaY)
            this.prevDeltaX = secondX - firstX
            this.prevDeltaY = secondY - firstY
            this.deltaX = curDeltaX
            this.deltaY = curDeltaY
            this.midX = nextX + curDeltaX * 0.5f
            this.midY = nextY + curDeltaY * 0.5f
            event.getEventTime()
            prevEvent.getEventTime()
            // Both pointers' pressures are added together, for the current event and the previous
            // one alike.
            val pressure = event.getPressure(firstIndex)
            this.currPressure = event.getPressure(secondIndex) + pressure
            val prevFirstPressure = prevEvent.getPressure(prevFirstIndex)
            this.prevPressure = prevEvent.getPressure(prevSecondIndex) + prevFirstPressure
            return
        }
        this.invalid = true
        if(this.started) {
            this.listener.onGestureEnd(v, this)
        }
    }
    public interface Listener {
        public abstract fun onGestureBegin(view: View, detector: TwoFingerGestureDetector): Boolean
        public abstract fun onGestureEnd(view: View, detector: TwoFingerGestureDetector)
        public abstract fun onGestureMove(view: View, detector: TwoFingerGestureDetector): Boolean
    }
    /**
     * Gives onGestureEnd an empty body so subclasses only need to implement onGestureBegin and
     * onGestureMove.
     */
    public abstract class SimpleGestureListener : Listener {
        public override fun onGestureEnd(v: View, detector: TwoFingerGestureDetector) {
        }
    }
}
