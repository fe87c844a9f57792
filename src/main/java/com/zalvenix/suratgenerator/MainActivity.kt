/*
 * Main screen: a searchable list of letter templates, each opening its own template activity.
 * onCreate runs once per launch and, in order, decides whether a stored timestamp is stale,
 * toggles the signature flag and fetches the signature from Firestore when it is, forces light
 * mode, sets up the banner and interstitial ads, empties the cache directory and fills the
 * RecyclerView. The fixed suratList feeds both the adapter and the search filter. Taps arrive
 * through onLetterSelected, which maps the exact title text to an activity class and starts it
 * inside showAdThen.
 */
package com.zalvenix.suratgenerator

import app.letter.LetterAdapter
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import android.content.Intent
import androidx.core.content.edit
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.firestore.FirebaseFirestore
import com.zalvenix.suratgenerator.base.BaseActivity
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTua
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTuaCustom
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTuaCustom2
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinSakitLampiran
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinTidakMasukKerja
import com.zalvenix.suratgenerator.template.ActivityTemplateKeteranganPenghasilanOrangTua
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan2
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan3
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan4
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan5
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBidan
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanCPNS
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanGuru
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanKafe
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanSecurity
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri2
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri3
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiriCustom
import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMaafIndividu
import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMagangKerja
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratKuasa
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah2
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah3
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolahCustom
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolahCustom2
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratUndanganResmi
import com.zalvenix.suratgenerator.template.ActivityTemplateTidakMenerimaBeasiswa
import databinding.ActivityMainBinding
import java.io.File
import java.util.Locale
import kotlin.math.abs
import model.SuratItem

/**
 * Acts as its own LetterAdapter click listener, so taps from the list and from search results both
 * land in onLetterSelected.
 */
class MainActivity : BaseActivity(), LetterAdapter.OnLetterClickListener {
    /**
     * Lazy, so the layout is inflated on first access in setContentView; every later binding use
     * reads that same instance.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * The 32 titles here must match the when branches in onLetterSelected character for character,
     * because that mapping is by string and an unmatched title opens nothing; the list order is
     * the order shown on screen.
     */
    private var suratList = ArrayList<SuratItem>().apply {
        add(
            SuratItem(
                "Surat Undangan Resmi"
            )
        )
        add(
            SuratItem(
                "Daftar Riwayat Hidup"
            )
        )
        add(
            SuratItem(
                "Pengunduran Diri"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan 2"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan 3"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan 4"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan 5"
            )
        )

        add(
            SuratItem(
                "Lamaran Pekerjaan Bidan"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan Bank"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan Guru"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan Kafe"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan CPNS"
            )
        )
        add(
            SuratItem(
                "Lamaran Pekerjaan Security"
            )
        )
        add(
            SuratItem(
                "Penghasilan Orang Tua"
            )
        )
        add(
            SuratItem(
                "Permohonan Maaf Individu"
            )
        )
        add(
            SuratItem(
                "Izin Orang Tua"
            )
        )
        add(
            SuratItem(
                "Izin Orang Tua Custom"
            )
        )
        add(
            SuratItem(
                "Izin Orang Tua Custom 2"
            )
        )
        add(
            SuratItem(
                "Izin Tidak Masuk Kerja"
            )
        )
        add(
            SuratItem(
                "Permohonan Magang Kerja"
            )
        )
        add(
            SuratItem(
                "Tidak Menerima Beasiswa"
            )
        )
        add(
            SuratItem(
                "Surat Kuasa"
            )
        )
        add(
            SuratItem(
                "Pengunduran Diri 2"
            )
        )
        add(
            SuratItem(
                "Pengunduran Diri 3"
            )
        )
        add(
            SuratItem(
                "Pengunduran Diri Custom"
            )
        )
        add(
            SuratItem(
                "Surat Sakit Sekolah"
            )
        )
        add(
            SuratItem(
                "Surat Sakit Sekolah 2"
            )
        )
        add(
            SuratItem(
                "Surat Sakit Sekolah 3"
            )
        )
        add(
            SuratItem(
                "Surat Sakit + Lampiran"
            )
        )
        add(
            SuratItem(
                "Surat Sakit Sekolah Custom"
            )
        )
        add(
            SuratItem(
                "Surat Sakit Sekolah Custom 2"
            )
        )
    }
    /**
     * Filled in initAds during onCreate and reused by onResume, which runs after onCreate, so the
     * reload there uses the same unit id.
     */
    private var intersMainId = ""
    /**
     * Assigned in initListSurat; the search listener in onCreateOptionsMenu also calls it, so
     * initListSurat must run first.
     */
    private lateinit var listSuratAdapter: LetterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // checking time to update signature
        val currentTime = (System.currentTimeMillis().toInt()) / 1000
        // Seconds value saved the last time the flag was toggled; 0 when nothing is stored yet.
        val lastTime = letterRepository.prefs.getInt("time", 0)
        // abs makes the check work in both directions: a stored value larger than the current one
        // still counts as stale once the gap exceeds 86500.
        val isTimeExpired = abs(currentTime - lastTime) > 86500
        val bannerLamaranPekerjaan = adIdStore.getBannerAdId("banner_lamaran_pekerjaan")
        // The timestamp is only refreshed inside this branch, so when the banner id compares equal
        // to "null" the stored time stays old and the fetch below repeats on every launch.
        if (isTimeExpired && bannerLamaranPekerjaan != "null") {
            letterRepository.prefs.edit { putInt("time", currentTime) }
            // Stores the negation of whatever isSignatureSaved() currently returns, so each stale
            // launch flips the flag.
            signatureFlagStore.prefs.edit { putBoolean("data_signature", !signatureFlagStore.isSignatureSaved()) }
        }
        // check data signature saved from server
        if (isTimeExpired) {
            // Runs whether or not the banner check above passed; only staleness decides it.
            checkSavedSignature()
        }
        // Pins the app to the light theme regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initAds()
        // Runs on every launch, so nothing in cacheDir survives from one launch to the next.
        checkCache()
        initListSurat()
    }

    /**
     * Both ad ids come from adIdStore; the banner id is used once, while the interstitial id is
     * kept in intersMainId so onResume can load it again.
     */
    private fun initAds() {
        val mainBanner = adIdStore.getBannerAdId("banner_main")
        intersMainId = adIdStore.getInterstitialAdId("inters_main")
        // Called before either load so both requests go through an initialised ads SDK.
        initMobileAds()
        loadBanner(binding.flAdView, mainBanner)
        loadInterstitialAd(intersMainId)
    }

    // anchored adaptive banner size for the width of the ad container, or the screen width before layout
    @Suppress("DEPRECATION")
    private val adSize: AdSize
        get() {
            // The getter reads live metrics on each access, so the size reflects the current
            // orientation.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // The container width is 0 until layout has run, which is the case when this is read
            // from onCreate; the screen width then stands in.
            var adWidthPixels = binding.flAdView.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // The ads API wants density-independent pixels: with a 1080 px screen at density 2.75,
            // 1080 / 2.75 = 392.7, truncated to 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    private fun loadBanner(container: ViewGroup, adUnitId: String) {
        // Computed once per banner, before the view is attached, so later size changes do not
        // resize this banner.
        val bannerSize = adSize
        val adRequest = AdRequest.Builder().build()
        val adView = AdView(this)
        adView.adUnitId = adUnitId
        adView.setAdSize(bannerSize)
        adView.loadAd(adRequest)
        // The ad view is added to the container after loading starts; every call adds a new
        // AdView.
        container.addView(adView)
    }

    @Suppress("DEPRECATION")
    private fun checkCache() {
        try {
            val dir = this.cacheDir
            if (dir != null && dir.isDirectory) {
                // Passing cacheDir itself means the cache directory is deleted too, not only its
                // contents.
                deleteRecursive(dir)
            }
        } catch (e: Exception) {
            Log.d("ContentValues", "checkCache: failed check cache")
        }
    }

    /**
     * Depth first: children are removed before their parent because File.delete cannot remove a
     * non-empty directory.
     */
    private fun deleteRecursive(fileOrDirectory: File): Boolean {
        // list() returns null for a plain file or when the directory cannot be read, and the code
        // then goes straight to delete().
        val files = fileOrDirectory.list()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                val file = File(fileOrDirectory, child)
                // The child's result is not checked; only the outermost delete() result is
                // returned.
                deleteRecursive(file)
            }
        }
        return fileOrDirectory.delete()
    }

    private fun checkSavedSignature() {
        // One query feeds two success listeners: AdIdsListener receives the same snapshot, and the
        // lambda below reads the signature field from it.
        firestore.collection("idAd")
            .get()
            .addOnSuccessListener(AdIdsListener(this))
            .addOnSuccessListener {
                // Only the first document in the "idAd" collection is read. FIRST_INDEX is 0.
                val data = it.documents[FIRST_INDEX].data
                if (data != null) {
                    // A missing "signature" key still yields a string, since toString() on a null
                    // value gives "null", and that text is what gets saved.
                    val base64 = data["signature"].toString()
                    signatureStore.saveSignature(base64)
                    Log.d("ContentValues", "checkSavedSignature: $base64")
                }
            }.addOnFailureListener {
                Log.d("ContentValues", "checkSavedSignature: failed to get data signature")
            }
    }

    /**
     * The adapter starts with the full suratList; search later replaces its list through
     * setLetterList.
     */
    private fun initListSurat() {
        binding.rvListSurat.layoutManager = LinearLayoutManager(this)
        // The item count changes on each search, while the RecyclerView's own size stays fixed
        // inside the layout.
        binding.rvListSurat.setHasFixedSize(true)
        listSuratAdapter = LetterAdapter()
        listSuratAdapter.setOnLetterClickListener(this)
        binding.rvListSurat.adapter = listSuratAdapter
        listSuratAdapter.setLetterList(suratList)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)
        // Each tap flips the stored data_signature flag to the negation of isSignatureSaved(), the
        // same flip onCreate applies on stale launches.
        @Suppress("DEPRECATION") val signMenu = menu.findItem(R.id.btn_signature)
        signMenu.setOnMenuItemClickListener{
            signatureFlagStore.prefs.edit { putBoolean("data_signature", !signatureFlagStore.isSignatureSaved()) }
            true
        }
        menu.findItem(R.id.btn_info).setOnMenuItemClickListener {
            startActivity(Intent(this, ActivityInfo::class.java))
            true
        }
        // search
        val searchMenu = menu.findItem(R.id.btn_search)
        // The cast throws if the search item's action view is not a SearchView, so the menu
        // resource must declare one.
        val searchView = searchMenu.actionView as SearchView
        searchView.queryHint = "Cari Surat..."
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes the submit; the list is already filtered on every keystroke
            // by onQueryTextChange.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Filters the full suratList, not the list currently shown, so deleting characters
            // widens the results again. Matching is a case-insensitive substring test: typing
            // "SAKIT" becomes "sakit" and keeps the 6 titles containing "Sakit".
            override fun onQueryTextChange(newText: String): Boolean {
                val newList = ArrayList<SuratItem>()
                for (surat in suratList) {
                    val title = surat.title.lowercase(Locale.ROOT)
                    val queryText = newText.lowercase(Locale.ROOT)
                    if (title.contains(queryText)) {
                        newList.add(surat)
                    }
                }
                // With no match the adapter is not updated; it keeps the last non-empty list and
                // only the views' visibility switches to the empty state.
                if (newList.isEmpty()){
                    binding.rvListSurat.visibility = View.INVISIBLE
                    binding.ivEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.rvListSurat.visibility = View.VISIBLE
                    binding.ivEmpty.visibility = View.INVISIBLE
                    binding.tvEmpty.visibility = View.INVISIBLE
                    listSuratAdapter.setLetterList(newList)
                }
                return true
            }
        })
        return true
    }

    /**
     * Search results pass the same SuratItem objects, so the title lookup works for filtered lists
     * as well.
     */
    override fun onLetterSelected(item: SuratItem) {
        // The else branch returns from the method, so an unknown title shows no ad and starts
        // nothing.
        val targetActivity = when (item.title) {
            "Surat Undangan Resmi" -> ActivityTemplateSuratUndanganResmi::class.java
            "Daftar Riwayat Hidup" -> ActivityTemplateDaftarRiwayatHidup::class.java
            "Pengunduran Diri" -> ActivityTemplatePengunduranDiri::class.java
            "Pengunduran Diri 2" -> ActivityTemplatePengunduranDiri2::class.java
            "Pengunduran Diri 3" -> ActivityTemplatePengunduranDiri3::class.java
            "Pengunduran Diri Custom" -> ActivityTemplatePengunduranDiriCustom::class.java
            "Lamaran Pekerjaan" -> ActivityTemplateLamaranPekerjaan::class.java
            "Lamaran Pekerjaan 2" -> ActivityTemplateLamaranPekerjaan2::class.java
            "Lamaran Pekerjaan 3" -> ActivityTemplateLamaranPekerjaan3::class.java
            "Lamaran Pekerjaan 4" -> ActivityTemplateLamaranPekerjaan4::class.java
            "Lamaran Pekerjaan 5" -> ActivityTemplateLamaranPekerjaan5::class.java
            "Lamaran Pekerjaan Bidan" -> ActivityTemplateLamaranPekerjaanBidan::class.java
            "Lamaran Pekerjaan Bank" -> ActivityTemplateLamaranPekerjaanBank::class.java
            "Lamaran Pekerjaan CPNS" -> ActivityTemplateLamaranPekerjaanCPNS::class.java
            "Lamaran Pekerjaan Guru" -> ActivityTemplateLamaranPekerjaanGuru::class.java
            "Lamaran Pekerjaan Kafe" -> ActivityTemplateLamaranPekerjaanKafe::class.java
            "Lamaran Pekerjaan Security" -> ActivityTemplateLamaranPekerjaanSecurity::class.java
            "Penghasilan Orang Tua" -> ActivityTemplateKeteranganPenghasilanOrangTua::class.java
            "Permohonan Maaf Individu" -> ActivityTemplatePermohonanMaafIndividu::class.java
            "Izin Orang Tua" -> ActivityTemplateIzinOrangTua::class.java
            "Izin Orang Tua Custom" -> ActivityTemplateIzinOrangTuaCustom::class.java
            "Izin Orang Tua Custom 2" -> ActivityTemplateIzinOrangTuaCustom2::class.java
            "Izin Tidak Masuk Kerja" -> ActivityTemplateIzinTidakMasukKerja::class.java
            "Permohonan Magang Kerja" -> ActivityTemplatePermohonanMagangKerja::class.java
            "Tidak Menerima Beasiswa" -> ActivityTemplateTidakMenerimaBeasiswa::class.java
            "Surat Kuasa" -> ActivityTemplateSuratKuasa::class.java
            "Surat Sakit Sekolah" -> ActivityTemplateSuratSakitSekolah::class.java
            "Surat Sakit Sekolah 2" -> ActivityTemplateSuratSakitSekolah2::class.java
            "Surat Sakit Sekolah 3" -> ActivityTemplateSuratSakitSekolah3::class.java
            "Surat Sakit + Lampiran" -> ActivityTemplateIzinSakitLampiran::class.java
            "Surat Sakit Sekolah Custom" -> ActivityTemplateSuratSakitSekolahCustom::class.java
            "Surat Sakit Sekolah Custom 2" -> ActivityTemplateSuratSakitSekolahCustom2::class.java
            else -> return
        }
        // The template opens only through showAdThen, so an ad can come before navigation.
        showAdThen {
            // Every title in suratList has its own branch, so any list item reaches this call with
            // a concrete activity class.
            startActivity(Intent(this, targetActivity))
        }
    }
    override fun onResume() {
        super.onResume()
        // Requests a fresh interstitial on every return to this screen, including right after
        // onCreate.
        loadInterstitialAd(intersMainId)
    }
    companion object {
        /**
         * Index of the only Firestore document read by checkSavedSignature.
         */
        const val FIRST_INDEX = 0
    }
}
