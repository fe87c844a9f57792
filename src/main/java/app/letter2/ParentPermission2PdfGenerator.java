/*
 * Builds a four-paragraph parent-permission letter as a PDF when invoked as a no-argument Kotlin
 * function. It reads every input from the activity's binding and returns without doing anything
 * unless the name, the four paragraphs, the location and the date all pass the fill check. It then
 * writes a title, the paragraphs and a signature block into a cache-directory temp file. It stores
 * the resulting path on the activity, and either shows the preview or an I/O error toast.
 */
package app.letter2;

import kotlin.Unit;

import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTuaCustom2;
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
import databinding.IzinOrangTuaCustom2Binding;
import util.EditTextUtils;

public final class ParentPermission2PdfGenerator extends Lambda implements Function0 {
   public final ActivityTemplateIzinOrangTuaCustom2 activity;

   public ParentPermission2PdfGenerator(ActivityTemplateIzinOrangTuaCustom2 activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ActivityTemplateIzinOrangTuaCustom2 activity = this.activity;
      IzinOrangTuaCustom2Binding binding = activity.getBinding();
      // The PDF is only built when every required field is filled in.
      if (EditTextUtils.isFilled(binding.etName)) {
         if (EditTextUtils.isFilled(binding.etP1)) {
            if (EditTextUtils.isFilled(binding.etP2)) {
               if (EditTextUtils.isFilled(binding.etP3)) {
                  if (EditTextUtils.isFilled(binding.etP4)) {
                     if (EditTextUtils.isFilled(binding.etLocation)) {
                        if (EditTextUtils.isFilled(binding.etDate)) {
                           String paragraph1 = EditTextUtils.getText(binding.etP1);
                           String paragraph2 = EditTextUtils.getText(binding.etP2);
                           String paragraph3 = EditTextUtils.getText(binding.etP3);
                           String paragraph4 = EditTextUtils.getText(binding.etP4);
                           String date = EditTextUtils.getText(binding.etDate);
                           String location = EditTextUtils.getText(binding.etLocation);
                           String name = EditTextUtils.getText(binding.etName);
                           String signature;
                           if (binding.cbSignature.isChecked()) {
                              signature = activity.getSignatureStore().getSignature();
                           } else {
                              signature = null;
                           }

                           String fileName = activity.fileName;
                           String filePath;
                           try {
                              Locale locale = Locale.ROOT;
                              // Locale.ROOT makes the upper-casing independent of the device
                              // language, so the same file name always gives the same title and
                              // prefix.
                              String prefix = fileName.toUpperCase(locale);
                              // createTempFile puts a random part between prefix and suffix, so
                              // each run makes a new file instead of overwriting the last letter.
                              File file = File.createTempFile(prefix, activity.fileExtension, activity.getCacheDir());
                              LetterPdfTables pdfHelper = activity.pdfHelper;
                              // The Document comes from a fresh LetterPdfTables instance, while
                              // the elements are built by the activity's pdfHelper, so every run
                              // starts from a new Document.
                              Document document = new LetterPdfTables().document;
                              // The writer has to be attached before open(), so that everything
                              // added afterwards is streamed into the file. close() then finishes
                              // the PDF.
                              PdfWriter.getInstance(document, new FileOutputStream(file.getAbsoluteFile()));
                              document.open();
                              String title = fileName.toUpperCase(locale);
                              document.add(pdfHelper.buildCenteredTitle(title));
                              // The int is Kotlin's default-argument mask. 14 is binary 1110, so
                              // bits 1 to 3 make the flag and both floats take their defaults, and
                              // the false and 0.0F written here are ignored; only the text is used
                              // as given.
                              document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph1, false, 0.0F, 0.0F, 14, null));
                              document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph2, false, 0.0F, 0.0F, 14, null));
                              document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph3, false, 0.0F, 0.0F, 14, null));
                              document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph4, false, 0.0F, 0.0F, 14, null));
                              // Mask 240 is binary 11110000. Name, location, date, the label and
                              // the signature (bit 8 clear) are used as passed, while the three
                              // nulls and the false in bits 4 to 7 fall back to defaults.
                              document.add(LetterPdfTables.buildSignatureBlockWithDefaults$default(pdfHelper, name, location, date, "Orang Tua/Wali", null, null, null, false, signature, 240, null));
                              document.close();
                              filePath = file.toString();
                           } catch (IOException | DocumentException e) {
                              e.printStackTrace();
                              filePath = "";
                           }

                           // The path is stored before branching, so a failed write also replaces
                           // any earlier path on the activity with "".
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
      }

      return Unit.INSTANCE;
   }
}
