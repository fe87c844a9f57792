package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import t8.o;

import v8.g;

import y8.l_2;

/**
 * Callback with an owner d and an int c whose meaning depends on which interface method is called.
 */
public final class o0_2 implements p_2.a_2, l_2 {
    public final Object d;
    public final int c;

    public o0_2(Object owner, int i) {
        this.d = owner;
        this.c = i;
    }

    /**
     * Rejects batch c in store d: removes it, calls b() on the batch queue, passes the id to d.b,
     * then calls f.i and f.c on the batch's a() value; the call order is kept as shown.
     */
    @Override // y8.l_2
    public final Object get() {
        o store = (o) this.d;
        int i = this.c;
        g batch = store.c.f(i);
        // Fails when no batch exists for the id, before any state is changed.
        db.p_2.o(batch != null, "Attempt to reject nonexistent batch!");
        store.c.e(batch);
        store.c.b();
        store.d.b(i);
        store.f.i(batch.a());
        return store.f.c(batch.a());
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.X((b_2.a_2) this.d, this.c, (b_2) obj);
    }
}
