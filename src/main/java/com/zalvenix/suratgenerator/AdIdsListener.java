/*
 * Copies ad unit ids from a Firestore query result into the activity's AdIdStore. For each
 * document, onSuccess runs a chain of copyAdId calls nested so that the innermost, banner_main,
 * runs first and each call returns the store for the next. The banner keys go first, then the
 * interstitial keys, then the native keys, and reward_main is saved last, directly on the store
 * the chain returns. Each value is read from the document's data under the same name it is saved
 * under.
 */
package com.zalvenix.suratgenerator;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.main.AdIdStore;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * MainActivity's listener on the "idAd" collection: it stores the ad unit ids of every document.
 */
public final class AdIdsListener implements OnSuccessListener<QuerySnapshot> {
    /**
     * The activity whose AdIdStore receives the values; the store is fetched from it again for
     * each key.
     */
    public final MainActivity activity;

    public AdIdsListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * An empty snapshot ends the loop at once and stores nothing.
     */
    @Override
    public final void onSuccess(QuerySnapshot documentSet) {
        // Throws if the activity given to the constructor is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Documents are handled in iteration order, and each one runs the whole chain, so with
        // several documents every key is saved once per document.
        Iterator<QueryDocumentSnapshot> it = documentSet.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            // This document feeds every link of the chain below and the reward_main read at its
            // end.
            QueryDocumentSnapshot document = it.next();
            // Applies every ad setting key of the document in turn, then the reward setting.
            copyAdId(document, "native_surat_undangan_resmi",
                    copyAdId(document, "native_daftar_riwayat_hidup",
                    copyAdId(document, "native_pengunduran_diri",
                    copyAdId(document, "native_lamaran_pekerjaan",
                    copyAdId(document, "inters_preview",
                    copyAdId(document, "inters_surat_sakit_sekolah",
                    copyAdId(document, "inters_surat_undangan_resmi",
                    copyAdId(document, "inters_pengunduran_diri",
                    copyAdId(document, "inters_surat_kuasa",
                    copyAdId(document, "inters_tidak_menerima_beasiswa",
                    copyAdId(document, "inters_permohonan_magang_kerja",
                    copyAdId(document, "inters_permohonan_maaf_individu",
                    copyAdId(document, "inters_penghasilan_orang_tua",
                    copyAdId(document, "inters_lamaran_pekerjaan",
                    copyAdId(document, "inters_izin_tidak_masuk_kerja",
                    copyAdId(document, "inters_izin_orang_tua",
                    copyAdId(document, "inters_daftar_riwayat_hidup",
                    copyAdId(document, "inters_main",
                    copyAdId(document, "banner_surat_sakit_sekolah",
                    copyAdId(document, "banner_surat_undangan_resmi",
                    copyAdId(document, "banner_pengunduran_diri",
                    copyAdId(document, "banner_surat_kuasa",
                    copyAdId(document, "banner_tidak_menerima_beasiswa",
                    copyAdId(document, "banner_permohonan_magang_kerja",
                    copyAdId(document, "banner_permohonan_maaf_individu",
                    copyAdId(document, "banner_penghasilan_orang_tua",
                    copyAdId(document, "banner_lamaran_pekerjaan",
                    copyAdId(document, "banner_izin_tidak_masuk_kerja",
                    copyAdId(document, "banner_izin_orang_tua",
                    copyAdId(document, "banner_daftar_riwayat_hidup",
                    copyAdId(document, "banner_main", activity.getAdIdStore(), "banner_main", activity),
                    "banner_daftar_riwayat_hidup", activity), "banner_izin_orang_tua", activity), "banner_izin_tidak_masuk_kerja",
                    activity), "banner_lamaran_pekerjaan", activity), "banner_penghasilan_orang_tua", activity),
                    "banner_permohonan_maaf_individu", activity), "banner_permohonan_magang_kerja", activity),
                    "banner_tidak_menerima_beasiswa", activity), "banner_surat_kuasa", activity), "banner_pengunduran_diri", activity),
                    "banner_surat_undangan_resmi", activity), "banner_surat_sakit_sekolah", activity), "inters_main", activity),
                    "inters_daftar_riwayat_hidup", activity), "inters_izin_orang_tua", activity), "inters_izin_tidak_masuk_kerja",
                    activity), "inters_lamaran_pekerjaan", activity), "inters_penghasilan_orang_tua", activity),
                    "inters_permohonan_maaf_individu", activity), "inters_permohonan_magang_kerja", activity),
                    "inters_tidak_menerima_beasiswa", activity), "inters_surat_kuasa", activity), "inters_pengunduran_diri", activity),
                    "inters_surat_undangan_resmi", activity), "inters_surat_sakit_sekolah", activity), "inters_preview", activity),
                    "native_lamaran_pekerjaan", activity), "native_pengunduran_diri", activity), "native_daftar_riwayat_hidup", activity),
                    "native_surat_undangan_resmi", activity).saveAdId("reward_main", String.valueOf(document.getData().get("reward_main")));
        }
    }

    /** One link of the ad id copy: stores the document's value under key, then hands on the store. */
    public static AdIdStore copyAdId(QueryDocumentSnapshot document, String key, AdIdStore store, String sameKey, MainActivity activity) {
        // Every call passes the same string as key and sameKey. An absent field gives null from
        // the data map, and String.valueOf turns that into the text "null", so a missing id is
        // saved as that text rather than skipped.
        store.saveAdId(key, String.valueOf(document.getData().get(sameKey)));
        // Returns activity.getAdIdStore() rather than the store argument, so each link writes to
        // whatever that getter returns at the time.
        return activity.getAdIdStore();
    }
}
