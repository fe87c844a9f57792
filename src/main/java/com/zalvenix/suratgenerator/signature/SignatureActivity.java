/*
 * Provides a screen for drawing a signature on a SignaturePad. The layout comes from a Lazy
 * binding that fails with the resource name of the first required view it cannot find. onCreate
 * sets that view as content, sets pen width and colours, and attaches clear and save listeners
 * built with this activity. The public signaturePad field is null until onCreate runs.
 */
package com.zalvenix.suratgenerator.signature;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import core.Lazy;

import databinding.ActivitySignatureBinding;

import kotlin.jvm.functions.Function0;

import listeners.ClearButtonListener;
import listeners.SaveButtonListener;

import viewutil.ViewFinder;

public final class SignatureActivity extends BaseActivity {
    /**
     * Inflates the layout and checks each required child in order; id records the ID being checked
     * so the error can name the missing view.
     */
    public final Lazy binding = new Lazy<>(new Function0() {
        // Only the two buttons and the pad are kept for the binding. The card, inner layout and
        // title are merely checked for presence, and the root is cast to ConstraintLayout.
        public final Object invoke() {
            View inflate = getLayoutInflater().inflate(R.layout.activity_signature, null, false);
            int id = R.id.card_signature;
            if (((CardView) ViewFinder.findChildViewById(inflate, R.id.card_signature)) != null) {
                id = R.id.clear_button;
                Button clearButton = (Button) ViewFinder.findChildViewById(inflate, R.id.clear_button);
                if (clearButton != null) {
                    id = R.id.linearLayout;
                    if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.linearLayout)) != null) {
                        id = R.id.save_button;
                        Button saveButton = (Button) ViewFinder.findChildViewById(inflate, R.id.save_button);
                        if (saveButton != null) {
                            id = R.id.signature_pad;
                            SignaturePad signaturePad = (SignaturePad) ViewFinder.findChildViewById(inflate, R.id.signature_pad);
                            if (signaturePad != null) {
                                id = R.id.tv_title;
                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title)) != null) {
                                    return new ActivitySignatureBinding((ConstraintLayout) inflate, clearButton, saveButton, signaturePad);
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null. For example, if save_button is absent, id was
            // last set to R.id.save_button, so the message names that view.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    });
    public SignaturePad signaturePad;

    /**
     * onCreate calls this several times and relies on getting the same binding each time;
     * otherwise the listeners would attach to views that are not on screen.
     */
    public final ActivitySignatureBinding getBinding() {
        return (ActivitySignatureBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        SignaturePad signaturePad = getBinding().signaturePad;
        this.signaturePad = signaturePad;
        // Stroke width is kept between 2 and 4.
        signaturePad.setMinWidth(2.0f);
        this.signaturePad.setMaxWidth(4.0f);
        // Black ink on a white background, so the saved signature stays visible on a white page.
        this.signaturePad.setPenColor(Color.BLACK);
        this.signaturePad.setBackgroundColor(Color.WHITE);
        // Both listeners receive this activity rather than the pad itself.
        getBinding().clearButton.setOnClickListener(new ClearButtonListener(this));
        getBinding().saveButton.setOnClickListener(new SaveButtonListener(this));
    }
}
