/*
 * Robolectric tests of the main screen. They cover the list of letter titles, search filtering and
 * its empty state, the signature and info menu items, and what startup stores from the server
 * data. The server data is a JSON folder named by the firestore.dir system property. Each test
 * starts MainActivity through start(), so startup runs before any assertion. The menu is built
 * into a bare MenuBuilder, because there is no action bar to inflate into.
 */
package com.zalvenix.suratgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clearing the property keeps a folder set by one test from feeding the next MainActivity
     * start. Without it, the unreachable-server test could read another test's data.
     */
    @After public void clearServer() {
        System.clearProperty("firestore.dir");
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the main looper runs the work posted during startup. This includes the server
        // check, so the stores hold its results before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private MenuBuilder menu(MainActivity activity) {
        MenuBuilder menu = new MenuBuilder(activity);
        // Calling onCreateOptionsMenu on a plain MenuBuilder gives findItem and
        // performIdentifierAction a real menu without a toolbar.
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.rv_list_surat);
    }

    private String title(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout. Without this measure and layout at
        // 1080 by 4000, findViewHolderForAdapterPosition would return null for the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name_letter)).getText().toString();
    }

    @Test public void listShowsTheThirtyTwoLetters() {
        RecyclerView list = list(start());
        assertEquals(32, list.getAdapter().getItemCount());
        assertEquals("Surat Undangan Resmi", title(list, 0));
    }

    @Test public void searchNarrowsShowsEmptyStateAndClears() {
        MainActivity activity = start();
        SearchView search = (SearchView) menu(activity).findItem(R.id.btn_search).getActionView();
        // The query is uppercase but matches titles such as "Surat Sakit Sekolah", so the filter
        // ignores case. Six titles match.
        search.setQuery("SAKIT", false);
        RecyclerView list = list(activity);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Surat Sakit Sekolah", title(list, 0));

        // A query matching nothing hides the list as INVISIBLE, not GONE, and shows both the empty
        // image and the empty text.
        search.setQuery("tidak ada", false);
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());

        // An empty query brings back all 32 titles and hides the empty text again.
        search.setQuery("", false);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(32, list.getAdapter().getItemCount());
    }

    @Test public void signatureMenuFlipsTheFlag() {
        MainActivity activity = start();
        // The starting value is read instead of assumed. Each menu tap inverts the flag, so two
        // taps return it to where it began.
        boolean before = activity.getSignatureFlagStore().isSignatureSaved();
        MenuBuilder menu = menu(activity);
        assertTrue(menu.performIdentifierAction(R.id.btn_signature, 0));
        assertEquals(!before, activity.getSignatureFlagStore().isSignatureSaved());
        menu.performIdentifierAction(R.id.btn_signature, 0);
        assertEquals(before, activity.getSignatureFlagStore().isSignatureSaved());
    }

    @Test public void infoShowsTheVersion() {
        MainActivity activity = start();
        assertTrue(menu(activity).performIdentifierAction(R.id.btn_info, 0));
        // The info item starts ActivityInfo. Building that activity from the captured intent lets
        // the test read the version text it shows.
        ActivityInfo info = Robolectric.buildActivity(ActivityInfo.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Versi: 0.30.1", ((TextView) info.findViewById(R.id.tv_version_code)).getText().toString());
    }

    @Test public void expiredCheckSavesSignatureAndAdIdsFromTheServer() throws Exception {
        File dir = folder.newFolder();
        // The server document is a one-element JSON array. It holds the signature and two ad ids,
        // and leaves out banner_surat_kuasa on purpose.
        Files.write(new File(dir, "idAd.json").toPath(), "[{\"signature\":\"c2lnbg==\",\"banner_main\":\"banner-1\",\"inters_preview\":\"inters-2\"}]".getBytes());
        System.setProperty("firestore.dir", dir.getPath());
        MainActivity activity = start();
        assertEquals("c2lnbg==", activity.getSignatureStore().getSignature());
        assertEquals("banner-1", activity.getAdIdStore().getBannerAdId("banner_main"));
        assertEquals("inters-2", activity.getAdIdStore().getInterstitialAdId("inters_preview"));
        // A key the document lacks is stored as the text "null".
        assertEquals("null", activity.getAdIdStore().getBannerAdId("banner_surat_kuasa"));
        // A successful check also stores a nonzero "time" in the letter repository's preferences.
        assertTrue(activity.getLetterRepository().prefs.getInt("time", 0) != 0);
    }

    @Test public void unreachableServerLeavesTheSignature() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // A signature saved earlier in "data_signature" must survive a start with no server
        // folder. The banner id then falls back to ID_AD_BANNER_BACKUP, and the activity does not
        // finish.
        context.getSharedPreferences("data_signature", 0).edit().putString("signature", "old").commit();
        MainActivity activity = start();
        assertEquals("old", activity.getSignatureStore().getSignature());
        assertEquals(activity.getString(R.string.ID_AD_BANNER_BACKUP), activity.getAdIdStore().getBannerAdId("banner_main"));
        assertFalse(activity.isFinishing());
    }
}
