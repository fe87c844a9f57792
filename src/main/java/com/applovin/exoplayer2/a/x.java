package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

/**
 * Listener callback carrying target d and int e; kind c chooses the handler.
 */
public final class x implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final int e;

    public x(b_2.a_2 target, int i, int kind) {
        this.c = kind;
        this.d = target;
        this.e = i;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object result) {
        // Kind 0 calls S; every other kind calls Z with the same arguments.
        switch (this.c) {
            case 0:
                a_2.S(this.d, this.e, (b_2) result);
                return;
            default:
                a_2.Z(this.d, this.e, (b_2) result);
                return;
        }
    }
}
