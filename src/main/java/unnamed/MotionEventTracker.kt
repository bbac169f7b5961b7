package unnamed

import android.util.SparseBooleanArray
import android.util.SparseLongArray
import android.view.MotionEvent

internal class MotionEventTracker {
    private val pointers = ArrayList<PointerSample>()
    private val sequenceByPointerId = SparseLongArray()
    private val hoverPointers = SparseBooleanArray()

    private var nextSequence: Long = 0L
    private var lastToolType: Int = -1
    private var lastSource: Int = -1

    fun track(event: MotionEvent, localToRootTransformer: LongTransformer): TouchEventBatch? {
        val action = event.actionMasked
        val sequenceByPointerId = sequenceByPointerId
        val hoverPointers = hoverPointers

        if (action == MotionEvent.ACTION_CANCEL) {
            sequenceByPointerId.clear()
            hoverPointers.clear()
            return null
        }

        if (event.pointerCount == 1) {
            val thisToolType = event.getToolType(0)
            val thisSource = event.source
            if (thisToolType != lastToolType || thisSource != lastSource) {
                lastToolType = thisToolType
                lastSource = thisSource
                hoverPointers.clear()
                sequenceByPointerId.clear()
            }
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val downPointerIndex = event.actionIndex
                val downPointerId = event.getPointerId(downPointerIndex)
                if (sequenceByPointerId.indexOfKey(downPointerId) < 0) {
                    sequenceByPointerId.put(downPointerId, nextSequence++)
                    if (event.getToolType(downPointerIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                        hoverPointers.put(downPointerId, true)
                    }
                }
            }

            MotionEvent.ACTION_HOVER_ENTER -> {
                val hoverPointerId = event.getPointerId(0)
                if (sequenceByPointerId.indexOfKey(hoverPointerId) < 0) {
                    sequenceByPointerId.put(hoverPointerId, nextSequence++)
                }
            }
        }

        val isHoverAction =
            action == MotionEvent.ACTION_HOVER_EXIT ||
                    action == MotionEvent.ACTION_HOVER_MOVE ||
                    action == MotionEvent.ACTION_HOVER_ENTER
        val isScrollAction = action == MotionEvent.ACTION_SCROLL

        if (isHoverAction) {
            hoverPointers.put(event.getPointerId(event.actionIndex), true)
        }

        val releasedPointerIndex =
            when (action) {
                MotionEvent.ACTION_UP -> 0
                MotionEvent.ACTION_POINTER_UP -> event.actionIndex
                else -> -1
            }

        pointers.clear()
        repeat(event.pointerCount) { pointerIndex ->
            val isDown = !isHoverAction && pointerIndex != releasedPointerIndex &&
                    (!isScrollAction || event.buttonState != 0)
            val id = event.getPointerId(pointerIndex)

            val sequence = sequenceByPointerId.indexOfKey(id).let { index ->
                if (index >= 0) {
                    sequenceByPointerId.valueAt(index)
                } else {
                    val next = nextSequence++
                    sequenceByPointerId.put(id, next)
                    next
                }
            }

            val pressure = event.getPressure(pointerIndex)
            val position = Offset(event.getX(pointerIndex), event.getY(pointerIndex))

            val pointerInput = Offset(position.x, position.y)
            val rawTransformedPosition = if (pointerIndex == 0) {
                Offset(event.rawX, event.rawY)
            } else {
                RawPositionHelper.rawPosition(event, pointerIndex)
            }
            val transformedPosition = localToRootTransformer.apply(
                rawTransformedPosition
            )

            // Pointer type codes: 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 otherwise
            val type = when (event.getToolType(pointerIndex)) {
                MotionEvent.TOOL_TYPE_FINGER -> 1
                MotionEvent.TOOL_TYPE_MOUSE -> 2
                MotionEvent.TOOL_TYPE_STYLUS -> 3
                MotionEvent.TOOL_TYPE_ERASER -> 4
                else -> 0
            }

            // Historical samples with non-finite coordinates are skipped
            val historicalChanges = ArrayList<AndroidHistoricalPointerInput>(event.historySize)
            for (historyIndex in 0 until event.historySize) {
                val historicalX = event.getHistoricalX(pointerIndex, historyIndex)
                val historicalY = event.getHistoricalY(pointerIndex, historyIndex)
                if (historicalX.isFinite() && historicalY.isFinite()) {
                    val historicalPosition = Offset(historicalX, historicalY)
                    historicalChanges.add(
                        AndroidHistoricalPointerInput(
                            event.getHistoricalEventTime(historyIndex),
                            historicalPosition,
                            historicalPosition
                        )
                    )
                }
            }

            val scroll = when {
                event.actionMasked == MotionEvent.ACTION_SCROLL ->
                    Offset(
                        x = event.getAxisValue(MotionEvent.AXIS_HSCROLL),
                        y = -event.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0f
                    )
                else -> Offset.Zero
            }

            val indirect = hoverPointers.get(event.getPointerId(pointerIndex), false)

            pointers += PointerSample(
                id = sequence,
                uptime = event.eventTime,
                positionOnScreen = rawTransformedPosition,
                position = transformedPosition,
                down = isDown,
                pressure = pressure,
                type = type,
                indirect = indirect,
                historical = historicalChanges,
                scroll = scroll,
                originalEventPosition = pointerInput
            )
        }

        if (event.actionMasked == MotionEvent.ACTION_UP ||
            event.actionMasked == MotionEvent.ACTION_POINTER_UP
        ) {
            val upPointerId = event.getPointerId(event.actionIndex)

            // Pointers marked in hoverPointers stay tracked after going up
            if (!hoverPointers.get(upPointerId, false)) {
                sequenceByPointerId.delete(upPointerId)
                hoverPointers.delete(upPointerId)
            }
        }

        if (sequenceByPointerId.size() > event.pointerCount) {
            // If there are more pointers being tracked than we have real pointers, then
            // that mean that they are IDs we have lost.
            for (index in sequenceByPointerId.size() - 1 downTo 0) {
                val id = sequenceByPointerId.keyAt(index)
                var found = false
                for (pointerIndex in 0 until event.pointerCount) {
                    if (event.getPointerId(pointerIndex) == id) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    sequenceByPointerId.removeAt(index)
                    hoverPointers.delete(id)
                }
            }
        }
        event.eventTime
        return TouchEventBatch(
            pointers,
            event
        )
    }
}
