package com.applovin.exoplayer2.a;

import android.database.Cursor;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.zalvenix.suratgenerator.MainActivity;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import k5.g6_2;

import p8.j_2;
import p8.k_2;

import s3.c_2;

import v3.q_2;

/**
 * One shared callback class whose field c holds a different owner per use; each interface method
 * casts c to the type that method expects, so a wrong owner fails with ClassCastException at call
 * time.
 */
public final class n0_2 implements p_2.a_2, w3.b_2.a_2, q_2.a_2, Continuation, OnSuccessListener {
    public final Object c;

    public n0_2(Object obj) {
        this.c = obj;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.q((b_2.a_2) this.c, (b_2) obj);
    }

    /**
     * Casts c to u3.k_2 and calls d() on its field i; returns null because the interface demands a
     * value.
     */
    @Override
    public final Object c() {
        ((u3.k_2) this.c).i.d();
        return null;
    }

    /**
     * Marks every row of the cursor with MESSAGE_TOO_OLD; the cursor must have an int in column 0
     * and a string in column 1.
     */
    @Override
    public final Object apply(Object obj) {
        q_2 owner = (q_2) this.c;
        Cursor cursor = (Cursor) obj;
        // Reads the static field q_2.h into a local that is never used afterwards.
        l3.a_2 h = q_2.h;
        // Throws NullPointerException early if this callback was built with a null owner.
        Objects.requireNonNull(owner);
        // An empty cursor makes no calls and simply returns null.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            owner.s(i, c_2.a_2.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    /**
     * Handles a fetched document set by applying each document's keys to the activity; an empty
     * set returns at once.
     */
    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = (MainActivity) this.c;
        k_2 documentSet = (k_2) obj;
        int i = MainActivity.NO_INDEX;
        // Throws if the activity captured in c is null.
        g6_2.i(mainActivity, "this$0");
        Iterator<j_2> it = documentSet.iterator();
        while (true) {
            // Relies on the iterator being a k_2.a_2; the cast is repeated each pass but always
            // refers to the same object.
            k_2.a_2 iter = (k_2.a_2) it;
            if (!iter.hasNext()) {
                return;
            }
            // Later documents run after earlier ones, so where two documents set the same key the
            // last one wins.
            j_2 document = (j_2) iter.next();
            // Applies every ad setting key of the document in turn, then the reward setting.
            android.support.v4.media.a_2.k(document, "native_surat_undangan_resmi",
                    android.support.v4.media.a_2.k(document, "native_daftar_riwayat_hidup",
                    android.support.v4.media.a_2.k(document, "native_pengunduran_diri",
                    android.support.v4.media.a_2.k(document, "native_lamaran_pekerjaan",
                    android.support.v4.media.a_2.k(document, "inters_preview",
                    android.support.v4.media.a_2.k(document, "inters_surat_sakit_sekolah",
                    android.support.v4.media.a_2.k(document, "inters_surat_undangan_resmi",
                    android.support.v4.media.a_2.k(document, "inters_pengunduran_diri",
                    android.support.v4.media.a_2.k(document, "inters_surat_kuasa",
                    android.support.v4.media.a_2.k(document, "inters_tidak_menerima_beasiswa",
                    android.support.v4.media.a_2.k(document, "inters_permohonan_magang_kerja",
                    android.support.v4.media.a_2.k(document, "inters_permohonan_maaf_individu",
                    android.support.v4.media.a_2.k(document, "inters_penghasilan_orang_tua",
                    android.support.v4.media.a_2.k(document, "inters_lamaran_pekerjaan",
                    android.support.v4.media.a_2.k(document, "inters_izin_tidak_masuk_kerja",
                    android.support.v4.media.a_2.k(document, "inters_izin_orang_tua",
                    android.support.v4.media.a_2.k(document, "inters_daftar_riwayat_hidup",
                    android.support.v4.media.a_2.k(document, "inters_main",
                    android.support.v4.media.a_2.k(document, "banner_surat_sakit_sekolah",
                    android.support.v4.media.a_2.k(document, "banner_surat_undangan_resmi",
                    android.support.v4.media.a_2.k(document, "banner_pengunduran_diri",
                    android.support.v4.media.a_2.k(document, "banner_surat_kuasa",
                    android.support.v4.media.a_2.k(document, "banner_tidak_menerima_beasiswa",
                    android.support.v4.media.a_2.k(document, "banner_permohonan_magang_kerja",
                    android.support.v4.media.a_2.k(document, "banner_permohonan_maaf_individu",
                    android.support.v4.media.a_2.k(document, "banner_penghasilan_orang_tua",
                    android.support.v4.media.a_2.k(document, "banner_lamaran_pekerjaan",
                    android.support.v4.media.a_2.k(document, "banner_izin_tidak_masuk_kerja",
                    android.support.v4.media.a_2.k(document, "banner_izin_orang_tua",
                    android.support.v4.media.a_2.k(document, "banner_daftar_riwayat_hidup",
                    android.support.v4.media.a_2.k(document, "banner_main", mainActivity.getPdfBuilder(), "banner_main", mainActivity),
                    "banner_daftar_riwayat_hidup", mainActivity), "banner_izin_orang_tua", mainActivity), "banner_izin_tidak_masuk_kerja",
                    mainActivity), "banner_lamaran_pekerjaan", mainActivity), "banner_penghasilan_orang_tua", mainActivity),
                    "banner_permohonan_maaf_individu", mainActivity), "banner_permohonan_magang_kerja", mainActivity),
                    "banner_tidak_menerima_beasiswa", mainActivity), "banner_surat_kuasa", mainActivity), "banner_pengunduran_diri", mainActivity),
                    "banner_surat_undangan_resmi", mainActivity), "banner_surat_sakit_sekolah", mainActivity), "inters_main", mainActivity),
                    "inters_daftar_riwayat_hidup", mainActivity), "inters_izin_orang_tua", mainActivity), "inters_izin_tidak_masuk_kerja",
                    mainActivity), "inters_lamaran_pekerjaan", mainActivity), "inters_penghasilan_orang_tua", mainActivity),
                    "inters_permohonan_maaf_individu", mainActivity), "inters_permohonan_magang_kerja", mainActivity),
                    "inters_tidak_menerima_beasiswa", mainActivity), "inters_surat_kuasa", mainActivity), "inters_pengunduran_diri", mainActivity),
                    "inters_surat_undangan_resmi", mainActivity), "inters_surat_sakit_sekolah", mainActivity), "inters_preview", mainActivity),
                    "native_lamaran_pekerjaan", mainActivity), "native_pengunduran_diri", mainActivity), "native_daftar_riwayat_hidup", mainActivity),
                    "native_surat_undangan_resmi", mainActivity).c("reward_main", String.valueOf(document.b().get("reward_main")));
        }
    }

    /**
     * Forwards the outcome of task into the TaskCompletionSource held in c; trySet is used so a
     * source that is already complete is left unchanged instead of throwing.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.c;
        // Reads the static executor x7.j0_2.a into a local that is never used afterwards.
        ExecutorService executorService = x7.j0_2.a;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A failed task is expected to carry an exception; if it is null this throws before the
        // source is touched.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }
}
