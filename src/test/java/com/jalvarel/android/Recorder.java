/*
 * Stands in for any view interface a presenter reports to, through a dynamic proxy. Each onSuccess
 * adds its first argument and each onError its message, and both add one to answers; every other
 * call is ignored and returns null. await then polls through Run.until, and last casts the newest
 * success to the caller's type.
 */
package com.jalvarel.android;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen for a presenter to report to: it keeps each onSuccess and onError it gets.
 */
public class Recorder {

    public final List<Object> successes = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();
    public int answers;

    @SuppressWarnings("unchecked")
    public <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("onSuccess")) {
                successes.add(args[0]);
                answers++;
            } else if (method.getName().equals("onError")) {
                errors.add((String) args[0]);
                answers++;
            }
            return null;
        });
    }

    /**
     * Waits for the given number of answers in all.
     */
    public void await(int count) {
        // Counts both kinds together, e.g. await(2) returns after one success and one error.
        Run.until(() -> answers >= count);
    }

    @SuppressWarnings("unchecked")
    public <T> T last() {
        // Throws if no success has been recorded.
        return (T) successes.get(successes.size() - 1);
    }
}
