package listener;

import android.view.View;

// PENDING ActivityTemplateLamaranPekerjaanBank import app.letter2.BankLetterTask;

// PENDING ActivityTemplateLamaranPekerjaanBank import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank;

// PENDING ActivityTemplateLamaranPekerjaanBank import databinding.BankApplicationBinding;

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
        // PENDING ActivityTemplateLamaranPekerjaanBank ActivityTemplateLamaranPekerjaanBank activity = (ActivityTemplateLamaranPekerjaanBank) this.first;
        // PENDING ActivityTemplateLamaranPekerjaanBank BankApplicationBinding binding = (BankApplicationBinding) this.second;
        // PENDING ActivityTemplateLamaranPekerjaanBank activity.checkSignatureAndRun(binding.cbSignature, new BankLetterTask(activity));
    }
}
