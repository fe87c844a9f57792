/*
 * Builds a three-paragraph permission letter as a PDF when invoked as a no-argument Kotlin
 * function. It returns silently unless the name, the three paragraphs, the location and the date
 * all pass the fill check. It writes the upper-cased file name as a centered title, then the
 * paragraphs and a signature block signed as parent or guardian, into a temp file under the cache
 * directory. The outcome is recorded in the activity's filePath, which then decides between the
 * ad-then-preview step and an error toast.
 */
package app.letter2;

import kotlin.Unit;

import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTuaCustom;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.main.LetterPdfTables;
import databinding.PermissionLetterBinding;
import util.EditTextUtils;

public final class PermissionLetterPdfGenerator extends Lambda implements Function0 {
   public final ActivityTemplateIzinOrangTuaCustom activity;

   public PermissionLetterPdfGenerator(ActivityTemplateIzinOrangTuaCustom activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ActivityTemplateIzinOrangTuaCustom activity = this.activity;
      PermissionLetterBinding binding = activity.getBinding();
      // The PDF is only built when every required field is filled in.
      if (EditTextUtils.isFilled(binding.etName)) {
         if (EditTextUtils.isFilled(binding.etP1)) {
            if (EditTextUtils.isFilled(binding.etP2)) {
               if (EditTextUtils.isFilled(binding.etP3)) {
                  if (EditTextUtils.isFilled(binding.etLocation)) {
                     if (EditTextUtils.isFilled(binding.etDate)) {
                        String paragraph1 = EditTextUtils.getText(binding.etP1);
                        String paragraph2 = EditTextUtils.getText(binding.etP2);
                        String paragraph3 = EditTextUtils.getText(binding.etP3);
                        String date = EditTextUtils.getText(binding.etDate);
                        String location = EditTextUtils.getText(binding.etLocation);
                        String name = EditTextUtils.getText(binding.etName);
                        String signature;
                        // The stored signature is read only when the checkbox is ticked; otherwise
                        // null is handed to the signature block.
                        if (binding.cbSignature.isChecked()) {
                           signature = activity.getSignatureStore().getSignature();
                        } else {
                           signature = null;
                        }

                        String fileName = activity.fileName;
                        String filePath;
                        try {
                           Locale locale = Locale.ROOT;
                           String prefix = fileName.toUpperCase(locale);
                           // Each call yields a new uniquely named file in the cache directory,
                           // built from the upper-cased name, a random part and the activity's
                           // extension.
                           File file = File.createTempFile(prefix, activity.fileExtension, activity.getCacheDir());
                           LetterPdfTables pdfHelper = activity.pdfHelper;
                           Document document = new LetterPdfTables().document;
                           // The writer is bound to the Document before open(), so the elements
                           // added next land in the file.
                           PdfWriter.getInstance(document, new FileOutputStream(file.getAbsoluteFile()));
                           document.open();
                           String title = fileName.toUpperCase(locale);
                           document.add(pdfHelper.buildCenteredTitle(title));
                           // Mask 14 (binary 1110) keeps only the paragraph text; the flag and
                           // both floats use their declared defaults, not the values written here.
                           document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph1, false, 0.0F, 0.0F, 14, null));
                           document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph2, false, 0.0F, 0.0F, 14, null));
                           document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph3, false, 0.0F, 0.0F, 14, null));
                           // Mask 240 (binary 11110000) defaults the three nulls and the false,
                           // while the name, location, date, the "Orang Tua/Wali" label and the
                           // signature are used as given.
                           document.add(LetterPdfTables.buildSignatureBlockWithDefaults$default(pdfHelper, name, location, date, "Orang Tua/Wali", null, null, null, false, signature, 240, null));
                           document.close();
                           filePath = file.toString();
                        } catch (IOException | DocumentException e) {
                           e.printStackTrace();
                           filePath = "";
                        }

                        activity.filePath = filePath;
                        // An empty path means the PDF could not be written.
                        if (filePath.length() > 0) {
                           activity.showAdThenPreview();
                        } else {
                           activity.pdfHelper.showIoErrorToast(activity);
                        }
                     }
                  }
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
