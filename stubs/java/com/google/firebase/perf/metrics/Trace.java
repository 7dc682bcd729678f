// Stand-in for Firebase Performance's com.google.firebase.perf.metrics.Trace: counts its metrics
// and logs them with the elapsed time when stopped.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startTime;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        Log.d("FirebasePerformance", name + " " + (SystemClock.elapsedRealtime() - startTime) + " ms " + metrics);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        Long value = metrics.get(metricName);
        metrics.put(metricName, (value == null ? 0 : value) + incrementBy);
    }
}
