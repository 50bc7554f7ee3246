/*
 * Follows one touch coordinate over time and decides whether the motion has paused. Each onMove
 * works out a velocity from the previous position and time, compares it and the previous velocity
 * with thresholds read from dimension resources, and passes the result to setDetected, which
 * notifies the listener only when the state changes. Every move re-arms an alarm, so its callback
 * runs only after a gap with no moves. Calling reset clears all tracking state so the next gesture
 * starts fresh.
 */
package app.quickstep.anim;

import android.content.Context;
import android.content.res.Resources;

import com.android.launcher3.Alarm;
import com.android.launcher3.compat.AccessibilityManagerCompat;

import appinit.CallbackAdapterOtherKinds;

/**
 * Detects when a moving touch pauses, based on its velocity.
 */
public final class SwipeDetector2 {
    /**
     * Fast mode uses a longer alarm timeout and adds a rule that slow motion must last 400 ms
     * before it counts as a pause.
     */
    public final boolean isFast;
    public boolean isDetected;
    /**
     * When true, setDetected turns every requested state into false.
     */
    public boolean disabled;
    public AnalyticsEventEntity listener;
    public final Alarm alarm;
    public final float velocityThreshold;
    public final float slowThreshold;
    public final float resistanceThreshold;
    public final float stopThreshold;
    /**
     * Becomes true at the first pause and stays true until reset. While it is true, the relative
     * slow-down rule in onMove can no longer trigger.
     */
    public boolean wasDetected;
    public Long lastTime = null;
    public Float lastPos = null;
    public Float lastVelocity = null;
    public Float startPos = null;
    /**
     * Time at which the speed first dropped below resistanceThreshold in fast mode; 0 means no
     * such timing is running.
     */
    public long startTime;
    public final Context context;

    public SwipeDetector2(Context context, boolean isFast) {
        this.context = context;
        final Resources resources = context.getResources();
        this.velocityThreshold = resources.getDimension(2131166649);
        this.resistanceThreshold = resources.getDimension(2131166647);
        this.slowThreshold = resources.getDimension(2131166648);
        this.stopThreshold = resources.getDimension(2131166646);
        this.alarm = new Alarm();
        this.alarm.setOnAlarmListener(new CallbackAdapterOtherKinds(this, 21));
        this.isFast = isFast;
    }

    public final void onMove(float pos, long time) {
        if (this.startPos == null) {
            this.startPos = pos;
        }
        // Because the alarm is re-armed on every move, it only goes off after this many
        // milliseconds pass with no move at all.
        final long timeout = this.isFast ? 400L : 300L;
        this.alarm.setAlarm(timeout);
        final Long lastTime = this.lastTime;
        if (lastTime != null) {
            if (lastPos != null) {
                // Clamped to at least 1 ms, so two moves with the same timestamp cannot cause a
                // division by zero.
                long interval = Math.max(1L, time - lastTime);
                float velocity = (pos - lastPos) / interval;
                final Float lastVelocity = this.lastVelocity;
                // A decision needs two velocities. The first move only records a baseline and the
                // second only records a velocity, so detection starts on the third move.
                if (lastVelocity != null) {
                    boolean isDetectedNew = false;
                    float lastVelocity2 = lastVelocity;
                    final float absVelocity = Math.abs(velocity);
                    final float lastAbsVelocity = Math.abs(lastVelocity2);
                    // While paused, the pause lasts as long as either the current or the previous
                    // speed is below stopThreshold. Two speeds in a row at or above it clear the
                    // pause.
                    if (this.isDetected) {
                        isDetectedNew = (absVelocity < this.stopThreshold || lastAbsVelocity < this.stopThreshold);
                    } else {
                        // If the direction changes, isDetectedNew stays false, so a reversal never
                        // counts as a pause.
                        if ((velocity < 0.0f) == (lastVelocity2 < 0.0f)) {
                            // A pause is detected when both speeds are below velocityThreshold. It
                            // is also detected when no pause has happened yet in this gesture and
                            // the speed dropped below 60% of the previous one and below
                            // slowThreshold; for example, 1.0 followed by 0.5 passes the ratio
                            // test because 0.5 is less than 0.6.
                            isDetectedNew = (absVelocity < this.velocityThreshold && lastAbsVelocity < this.velocityThreshold) || (!this.wasDetected && absVelocity < lastAbsVelocity * 0.6f && absVelocity < this.slowThreshold);
                            // In fast mode this result is overwritten: the speed must stay below
                            // resistanceThreshold for at least 400 ms, and any faster sample
                            // restarts the timing.
                            if (this.isFast) {
                                if (absVelocity < this.resistanceThreshold) {
                                    if (this.startTime == 0L) {
                                        this.startTime = time;
                                    }
                                    isDetectedNew = time - this.startTime >= 400L;
                                } else {
                                    this.startTime = 0L;
                                    isDetectedNew = false;
                                }
                            }
                        }
                    }
                    setDetected(isDetectedNew);
                }
                this.lastVelocity = velocity;
            }
        }
        // Updated on every move, including the first, so the next call always has a baseline.
        this.lastTime = time;
        this.lastPos = pos;
    }

    public final void reset() {
        this.lastTime = null;
        this.lastPos = null;
        this.lastVelocity = null;
        this.startPos = null;
        // The listener is cleared as well, so it has to be set again after every reset.
        this.listener = null;
        this.wasDetected = false;
        this.isDetected = false;
        this.startTime = 0L;
        this.alarm.cancelAlarm();
    }

    public final void setDetected(boolean state) {
        if (disabled) {
            state = false;
        }
        // Only real changes of state are applied and reported; setting the same state again is
        // ignored.
        if (this.isDetected != state) {
            this.isDetected = state;
            if (this.isDetected) {
                AccessibilityManagerCompat.sendPauseDetectedEventToTest(this.context);
                // Records that a pause happened, which turns off the relative slow-down rule until
                // reset.
                this.wasDetected = true;
            }
            final AnalyticsEventEntity listener = this.listener;
            if (listener != null) {
                listener.onDetectedChanged(this.isDetected);
            }
        }
    }
}
