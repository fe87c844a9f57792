package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

/**
 * Holds two captured values; their meaning depends on which invoke overload is used.
 */
public final class r0_2 implements p_2.b_2, p_2.a_2 {
    public final Object c;
    public final Object d;

    public r0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    /**
     * Two-argument form: c must be an a_2 and d an an.
     */
    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 m_2Var) {
        a_2.M((a_2) this.c, (an) this.d, (b_2) obj, m_2Var);
    }

    /**
     * One-argument form: c must be a b_2.a_2 and d an ac_2.
     */
    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.V((b_2.a_2) this.c, (ac_2) this.d, (b_2) obj);
    }
}
