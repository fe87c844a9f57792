package com.applovin.exoplayer2.a;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseCommonRegistrar;

import g9.f_2;

import java.util.Map;

import w9.e;

/**
 * Stateless shared callbacks; c picks the behaviour where methods switch on it, and the static
 * instances use 0 to 4 and 6, skipping 5.
 */
public final class q0_2 implements g_2.a_2, p_2.b_2, a8.a_2.a_3, l_2, f_2.a_2, OnSuccessListener {
    public static final q0_2 d = new q0_2(0);
    public static final q0_2 e = new q0_2(1);
    public static final q0_2 f = new q0_2(2);
    public static final q0_2 g = new q0_2(3);
    public static final q0_2 h = new q0_2(4);
    public static final q0_2 i = new q0_2(6);
    public final int c;

    public q0_2(int variant) {
        this.c = variant;
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        return a8.a_2.b(jsonReader);
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Both branches make the same call; only the variant differs by case.
        switch (this.c) {
            case 2:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final String b(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override
    public final h_2[] createExtractors() {
        // Variant 2 returns the extractors from d_2.i(); every other variant, including the shared
        // instances other than f, returns w_2.b().
        switch (this.c) {
            case 2:
                return d_2.i();
            default:
                return w_2.b();
        }
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return ba_2.a_2.b(bundle);
    }

    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 m_2Var) {
        a_2.i0((b_2) obj, m_2Var);
    }

    /**
     * Calls b() on the result; the result must be a w9.e.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((e) obj).b();
    }
}
