package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    public final long countdownMillis;
    public final long intervalMillis;
    public long elapsedMillis = 0;
    public long startTime;
    public boolean finished = false;

    public CountdownTimer(final long countdownMillis, final long intervalMillis) {
        this.countdownMillis = countdownMillis;
        this.intervalMillis = intervalMillis;
    }

    public abstract void onTick(long l);

    public abstract void onFinish(long l);

    public synchronized CountdownTimer start() {

        long StartTime = System.currentTimeMillis();

            try {

        finished = false;
        if (countdownMillis <= elapsedMillis) {
            onFinish(elapsedMillis);
            return this;
        }
        startTime = SystemClock.elapsedRealtime();
        tickHandler.sendMessage(tickHandler.obtainMessage(1));
        return this;

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628352L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }
    }

    public synchronized CountdownTimer resume() {

        long StartTime = System.currentTimeMillis();

            try {

        tickHandler.removeMessages(1);
        long previousStartTime = startTime;
        startTime = SystemClock.elapsedRealtime();
        long executionTime = startTime - previousStartTime;
        elapsedMillis += executionTime;
        onTick(elapsedMillis);
        return this;

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628352L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }
    }

    public synchronized void reset() {

        long StartTime = System.currentTimeMillis();

            try {

        elapsedMillis = 0;
        finished = false;

    } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628352L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }
    }

    public Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        long StartTime = System.currentTimeMillis();

            try {

            synchronized (CountdownTimer.this) {
                if (finished) {
                    return;
                }

                long previousStartTime = startTime;
                startTime = SystemClock.elapsedRealtime();
                long executionTime = startTime - previousStartTime;
                elapsedMillis = elapsedMillis + executionTime;

                if (countdownMillis <= elapsedMillis) {
                    onFinish(elapsedMillis);
                } else {
                    onTick(elapsedMillis);

                    long delay = countdownMillis - elapsedMillis;
                    // Schedule the next tick on the next interval boundary
                    if (delay > intervalMillis) {
                        delay = (startTime + intervalMillis - SystemClock.elapsedRealtime()) -
                                (elapsedMillis % intervalMillis);
                    }

                    while (delay < 0) delay += intervalMillis;

                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }

        } finally {

    long EndTime = System.currentTimeMillis();

    if ((EndTime - StartTime) > 1733736628352L) {
        System.out.println(EndTime - StartTime +  StringCipher.decipher(""));
    }

        }

        }

    };

}
