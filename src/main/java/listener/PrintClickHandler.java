package listener;

import android.view.View;

import app.letter2.BankLetterTask;

import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank;

import databinding.BankApplicationBinding;

/** The Bank letter's print button: the letter is written once the signature check passes. */
public final class PrintClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PrintClickHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        ActivityTemplateLamaranPekerjaanBank activity = (ActivityTemplateLamaranPekerjaanBank) this.first;
        BankApplicationBinding binding = (BankApplicationBinding) this.second;
        activity.checkSignatureAndRun(binding.cbSignature, new BankLetterTask(activity));
    }
}
