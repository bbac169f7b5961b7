/*
 * Turns one touch gesture, from down to up, into a GestureEvent. onTouchDown records the start
 * position, time and first velocity sample. onTouchUp adds the final sample and works out
 * velocity, distance and elapsed time. It then sets a type and direction code, hands the event to
 * onSwipeEvent and the optional listener, and resets. A downTime of Long.MIN_VALUE means no
 * gesture is open, so an up event with no down before it is dropped.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

    public class SwipeTracker {
        /**
         * Wall-clock milliseconds of the last down event, or Long.MIN_VALUE while idle.
         */
        public long downTime;
        public VelocityTracker velocityTracker;
        /**
         * Magnitude of the velocity, computed per second from the converted components at the last
         * up event.
         */
        public double velocity;
        public SwipeListener listener;
        public final Context context;
        public final JsonParser3 tracker;

        public interface SwipeListener {
            void onSwipe(GestureEvent swipe);

        }

        /**
         * Subclass hook, called before the listener; it does nothing by default.
         */
        public void onSwipeEvent(GestureEvent swipe) {
        }

        public SwipeTracker(Context context, JsonParser3 tracker) {
            this.context = context;
            this.tracker = tracker;
            this.downTime = Long.MIN_VALUE;
        }

        /**
         * Clears the tracker but keeps it for the next gesture, and marks the tracker idle.
         */
        public void reset() {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
            this.downTime = Long.MIN_VALUE;
        }



        public final void onTouchUp(MotionEvent motionEvent) {

            if (this.downTime == Long.MIN_VALUE) {
                return;
            }
            // Velocity is read for the pointer that triggered this event.
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            int x = (int) motionEvent.getRawX();
            int RawY = (int) motionEvent.getRawY();
            VelocityTracker moveTracker = velocityTracker;
            if (moveTracker != null) {
                moveTracker.addMovement(motionEvent);
            }
            VelocityTracker currentTracker = this.velocityTracker;
            Context context = this.context;
            if (currentTracker != null) {
                // 1000 gives velocities in units per second.
                currentTracker.computeCurrentVelocity(1000);
                VelocityTracker xTracker = this.velocityTracker;
                // Adding 0.5 before the cast rounds positive values, so 2.6 becomes 3, while
                // negatives move toward zero, so -2.6 becomes -2.
                int xVelocity = (int) ((xTracker != null ? xTracker.getXVelocity(pointerId) : 0.0f) + 0.5f);
                VelocityTracker yTracker = this.velocityTracker;
                int yVelocity = (int) ((yTracker != null ? yTracker.getYVelocity(pointerId) : 0.0f) + 0.5f);
                int pixels = DevicePreferencesClient.toPixels(xVelocity, context);
                int pixelsY = DevicePreferencesClient.toPixels(yVelocity, context);
                // Euclidean magnitude; converted components 300 and 400 give 500.
                velocity = Math.sqrt(Math.pow(pixelsY, 2.0) + Math.pow(pixels, 2.0));
            }
            int pixels2 = DevicePreferencesClient.toPixels(x, context);
            currentX = pixels2;
            int pixels3 = DevicePreferencesClient.toPixels(RawY, context);
            currentY = pixels3;
            moveRawX = x;
            moveRawY = RawY;
            float f2 = pixels2 - downX;
            float f3 = pixels3 - downY;
            // Straight-line distance in converted units; a down at (100,100) and an up at
            // (130,140) give 50.
            distance = java.lang.Math.sqrt((double) (f2 * f2 + f3 * f3));
            tracker.getClass();
            long elapsed = System.currentTimeMillis() - this.downTime;
            GestureEvent swipe = new GestureEvent();
            swipe.distance = distance;
            swipe.velocity = velocity;
            swipe.rawX = x;
            swipe.rawY = RawY;

            // Movement over 24 counts as a swipe, typed 10 above a velocity of 1000 and 9
            // otherwise.
            if (this.distance > 24.0) {
                if (this.velocity > 1000.0) {
                    swipe.type = 10;
                } else {
                    swipe.type = 9;
                }
                // The larger delta picks the axis, and ties go to the vertical branch; dx 30 and
                // dy 40 give direction 2.
                if (java.lang.Math.abs(f2) > java.lang.Math.abs(f3)) {
                    if (f2 > 0.0f) {
                        swipe.direction = 4;
                    } else {
                        swipe.direction = 3;

                    }
                } else {
                    if (f3 > 0.0f) {
                        swipe.direction = 2;
                    } else {
                        swipe.direction = 1;
                    }
                }
            } else {
                // Short movement is typed by duration, 6 under 500 ms and 8 otherwise.
                if (elapsed < 500) {
                    swipe.type = 6;
                } else {
                    swipe.type = 8;
                }
            }
            onSwipeEvent(swipe);
            SwipeListener listener = this.listener;
            if (listener != null) {
                listener.onSwipe(swipe);
            }
            // Resetting after delivery returns the tracker to idle, so a stray second up is
            // ignored.
            reset();
        }
        public final void onTouchDown(MotionEvent ev) {

            int rx = (int) ev.getRawX();
            int ry = (int) ev.getRawY();

            this.downRawX = rx;
            this.downRawY = ry;

            Context context = this.context;
            this.downX = DevicePreferencesClient.toPixels(rx, context);
            this.downY = DevicePreferencesClient.toPixels(ry, context);

            tracker.getClass();
            this.downTime = System.currentTimeMillis();

            VelocityTracker existing = velocityTracker;
            // The tracker is obtained once and cleared for later gestures.
            if (existing == null) {
                this.velocityTracker = VelocityTracker.obtain();
            } else {
                existing.clear();
            }
            VelocityTracker current = velocityTracker;
            if (current != null) {
                // The down sample is added so the velocity covers the whole gesture.
                current.addMovement(ev);
            }
        }


        /**
         * Start coordinates after DevicePreferencesClient.toPixels conversion.
         */
        public int downX;

        public int downY;

        /**
         * Raw screen coordinates at the down event.
         */
        public int downRawX;

        public int downRawY;

        /**
         * Raw screen coordinates at the last up event.
         */
        public int moveRawX;

        public int moveRawY;

        /**
         * Converted coordinates at the last up event.
         */
        public int currentX;

        public int currentY;

        /**
         * Distance between the converted down and up points.
         */
        public double distance;

    }
