/*
 * Shows an info screen whose one text view shows a fixed version label. InfoBindingFactory builds
 * the binding the first time binding.getValue is called, and onCreate calls it first when setting
 * the content view. Before the binding is returned, the layout must contain both cardView and
 * tv_version_code. Otherwise a NullPointerException naming the missing view is thrown.
 */
package com.zalvenix.suratgenerator;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import databinding.ScrollTextBinding;

import androidx.appcompat.app.AppCompatActivity;

import core.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewutil.ViewFinder;

public final class ActivityInfo extends AppCompatActivity {
    public final Lazy binding = new Lazy<>(new InfoBindingFactory());

    // Inflates the layout and binds its views on first access
    final class InfoBindingFactory extends Lambda implements Function0 {
        InfoBindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final View inflate = ActivityInfo.this.getLayoutInflater().inflate(R.layout.activity_info, null, false);
            int id = R.id.cardView;
            // The card view is only checked to be present and is not kept in the binding. Until it
            // is found, id names it for the error message.
            if (((CardView) ViewFinder.findChildViewById(inflate, R.id.cardView)) != null) {
                id = R.id.tv_version_code;
                TextView tvVersionCode = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_version_code);
                if (tvVersionCode != null) {
                    return new ScrollTextBinding((NestedScrollView) inflate, tvVersionCode);
                }
            }
            // For example, if the card is found but tv_version_code is not, id is
            // R.id.tv_version_code, so the message gives that resource's name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ScrollTextBinding) binding.getValue()).root);
        final TextView textView = ((ScrollTextBinding) binding.getValue()).tvVersionCode;
        // The label is a fixed string and is not read from package information.
        textView.setText("Versi: 0.30.1");
    }
}
