package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p_2;

/**
 * Listener callback; c picks the handler, and e must match it: an Exception for 0, a c.e for any
 * other value.
 */
public final class t0_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Object e;

    public t0_2(b_2.a_2 target, Object obj, int i) {
        this.c = i;
        this.d = target;
        this.e = obj;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object result) {
        // Any value other than 0 takes the default branch, so e must be a c.e there or the cast
        // fails.
        switch (this.c) {
            case 0:
                a_2.T(this.d, (Exception) this.e, (b_2) result);
                return;
            default:
                a_2.R(this.d, (e) this.e, (b_2) result);
                return;
        }
    }
}
