package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.zalvenix.suratgenerator.MainActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * MainActivity's listener on the "idAd" collection: it stores the ad unit ids of every document.
 */
public final class n0_2 implements OnSuccessListener<QuerySnapshot> {
    public final Object c;

    public n0_2(Object obj) {
        this.c = obj;
    }

    /**
     * Handles a fetched document set by applying each document's keys to the activity; an empty
     * set returns at once.
     */
    @Override
    public final void onSuccess(QuerySnapshot obj) {
        MainActivity mainActivity = (MainActivity) this.c;
        QuerySnapshot documentSet = obj;
        int i = MainActivity.NO_INDEX;
        // Throws if the activity captured in c is null.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Iterator<QueryDocumentSnapshot> it = documentSet.iterator();
        while (true) {
            Iterator<QueryDocumentSnapshot> iter = it;
            if (!iter.hasNext()) {
                return;
            }
            // Later documents run after earlier ones, so where two documents set the same key the
            // last one wins.
            QueryDocumentSnapshot document = iter.next();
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
                    "native_surat_undangan_resmi", mainActivity).saveAdId("reward_main", String.valueOf(document.getData().get("reward_main")));
        }
    }
}
