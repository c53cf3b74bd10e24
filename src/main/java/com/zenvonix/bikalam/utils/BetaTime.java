/*
 * Reports progress toward a total time in fixed steps. start resets the count and schedules
 * TickTimerTask on a java.util.Timer, which calls onUpdate each tick and calls onComplete once the
 * total is reached.
 */
package com.zenvonix.bikalam.utils;

import java.util.Timer;
import java.util.TimerTask;

public class BetaTime {
    public int time = 0;
    public int tick = 500;
    private int elapsed = 0;
    private TickTimerTask timerTask;
    private Timer timer;
    public BetaTimeCallback callback;

    public BetaTime(int time, int tick) {
        this.create(time, tick);
    }

    public BetaTime(int time) {
        this.create(time, 500);
    }

    private void create(int time, int tick) {
        this.time = time;
        this.tick = tick;
        this.timerTask = new TickTimerTask();
    }

    public void start(BetaTimeCallback timerCallback) {
        stop();
        timer = new Timer();
        timerTask = new TickTimerTask();
        elapsed = 0;
        callback = timerCallback;
        // Runs at once, then every tick milliseconds on the timer's own thread. With time 1000 and
        // tick 500, onUpdate receives 0 and 500, and the third run completes.
        timer.schedule(timerTask, 0, tick);
    }

    public void stop() {
        if (this.timer != null) this.timer.cancel();
    }

    class TickTimerTask extends TimerTask {
        @Override
        public void run() {
            if (elapsed >= time) {
                stop();
                if (callback != null) callback.onComplete();
            } else {
                if (callback != null) callback.onUpdate(elapsed);
                elapsed+=tick;
            }
        }
    }
}
