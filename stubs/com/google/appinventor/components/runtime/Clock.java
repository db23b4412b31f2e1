// Stand-in for App Inventor's Clock: once initialized, raises Timer on the main thread every
// TimerInterval milliseconds, until the screen is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, interval);
            EventDispatcher.dispatchEvent(form, Clock.this, "Timer");
        }
    };

    public Clock(Form form) {
        this.form = form;
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public void onInitialize() {
        handler.postDelayed(tick, interval);
    }

    @Override
    public void onDelete() {
        handler.removeCallbacks(tick);
    }
}
