/*
 * Handles a tap on the Bank letter's print button. It passes the signature checkbox and a new
 * BankLetterTask to the activity's checkSignatureAndRun, and that check decides whether the task
 * runs.
 */
package listener;

import android.view.View;

import app.letter2.BankLetterTask;

import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank;

import databinding.BankApplicationBinding;

/** The Bank letter's print button: the letter is written once the signature check passes. */
public final class PrintClickHandler implements View.OnClickListener {
    public final ActivityTemplateLamaranPekerjaanBank activity;
    public final BankApplicationBinding binding;

    public PrintClickHandler(ActivityTemplateLamaranPekerjaanBank activity, BankApplicationBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // A new task is built on every tap, and the binding is read each time, so the checkbox
        // state used is the one at the moment of the tap.
        activity.checkSignatureAndRun(binding.cbSignature, new BankLetterTask(activity));
    }
}
