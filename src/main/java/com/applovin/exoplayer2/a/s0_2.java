package com.applovin.exoplayer2.a;

import db.p_2;

import java.util.Locale;

import r8.y_2;

import x8.q_2;

/**
 * Deferred task; kind 0 runs a_2.b0, and any other kind handles a connection-timeout.
 */
public final class s0_2 implements Runnable {
    public final int c;
    public final Object d;

    public s0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                a_2.b0((a_2) this.d);
                return;
            default:
                q_2 connectionMonitor = (q_2) this.d;
                // Clears the pending timer reference first, so the monitor no longer sees a
                // scheduled timeout.
                connectionMonitor.c = null;
                // Fires only while the state is still UNKNOWN; a state change should have
                // cancelled this timer.
                p_2.o(connectionMonitor.a == y_2.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                // The message always reports 10 seconds, a fixed number and not the actual delay.
                connectionMonitor.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10));
                connectionMonitor.b(y_2.OFFLINE);
                return;
        }
    }
}
