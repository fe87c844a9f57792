package com.zalvenix.suratgenerator;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.print.PrintPdfTask;

/** The preview's bottom navigation: its print item prints the PDF, after an ad if one is ready. */
public final class PrintNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ActivityPreviewPdf activity;

    public PrintNavigationListener(ActivityPreviewPdf activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returning true selects the print item; every other item returns false and stays
        // unselected.
        if (item.getItemId() == R.id.btn_print) {
            // Printing runs through showAdThen with a fresh task per tap.
            activity.showAdThen(new PrintPdfTask(activity));
            return true;
        }
        return false;
    }
}
