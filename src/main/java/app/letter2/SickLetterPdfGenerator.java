/*
 * Builds a school sick note as a PDF, signed under the student's own name, when invoked as a
 * no-argument Kotlin function. It copies the file-name field into the activity, reads every input,
 * and builds a four-row student table and a "Wali Kelas" label from the grade. Generation goes
 * ahead only if the student name, grade, ID number, address, school, location and date all pass
 * the fill check. The result is a header, two paragraphs, the table, two paragraphs and a
 * signature block in a cache temp file. The path stored on the activity selects preview or error
 * toast.
 */
package app.letter2;

import kotlin.Unit;

import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolahCustom;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import app.main.LetterPdfTables;
import databinding.ActivityTemplateSuratSakitSekolahCustomBinding;
import model.LabelValue;
import util.EditTextUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SickLetterPdfGenerator extends Lambda implements Function0 {
   public final ActivityTemplateSuratSakitSekolahCustom activity;

   public SickLetterPdfGenerator(ActivityTemplateSuratSakitSekolahCustom activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ActivityTemplateSuratSakitSekolahCustom activity = this.activity;
      ActivityTemplateSuratSakitSekolahCustomBinding binding = activity.getBinding();
      // This runs ahead of the checks, so the activity's file name is updated even when nothing is
      // generated.
      activity.setFileName(binding.etFileName.getText().toString());
      String paragraph1 = EditTextUtils.getText(binding.etP1);
      String paragraph2 = EditTextUtils.getText(binding.etP2);
      // The row order here, Nama, Kelas, NISN, Alamat, is the order the table prints.
      ArrayList studentRows = new ArrayList<>();
      String name = EditTextUtils.getText(binding.etName);
      studentRows.add(new LabelValue("Nama", name));
      String grade = EditTextUtils.getText(binding.etGrade);
      studentRows.add(new LabelValue("Kelas", grade));
      String idNumber = EditTextUtils.getText(binding.etIdNumber);
      studentRows.add(new LabelValue("NISN", idNumber));
      String address = EditTextUtils.getText(binding.etAddress);
      studentRows.add(new LabelValue("Alamat", address));
      String paragraph3 = EditTextUtils.getText(binding.etP3);
      String paragraph4 = EditTextUtils.getText(binding.etP4);
      StringBuilder builder = new StringBuilder();
      builder.append("Wali Kelas ");
      builder.append(EditTextUtils.getText(binding.etGrade));
      // For grade "XI IPA", the label reads "Wali Kelas XI IPA" and goes into the header.
      String classTeacher = builder.toString();
      String schoolName = EditTextUtils.getText(binding.etNameSchool);
      String location = EditTextUtils.getText(binding.etLocation);
      String date = EditTextUtils.getText(binding.etDate);
      // etName is read a second time for the signer, so the student's name appears both in the
      // table and under the signature.
      String signerName = EditTextUtils.getText(binding.etName);
      String signature;
      if (binding.cbSignature.isChecked()) {
         signature = activity.getSignatureStore().getSignature();
      } else {
         signature = null;
      }

      // The PDF is only built when every required field is filled in.
      if (EditTextUtils.isFilled(binding.etName)) {
         // Unlike the parent-signed variant, there is no parent-name field to check. The
         // paragraphs and the file name are not checked either.
         if (EditTextUtils.isFilled(binding.etGrade)) {
            if (EditTextUtils.isFilled(binding.etIdNumber)) {
               if (EditTextUtils.isFilled(binding.etAddress)) {
                  if (EditTextUtils.isFilled(binding.etNameSchool)) {
                     if (EditTextUtils.isFilled(binding.etLocation)) {
                        if (EditTextUtils.isFilled(binding.etDate)) {
                           String fileName = activity.fileName;
                           String filePath;
                           try {
                              String prefix = fileName.toUpperCase(Locale.ROOT);
                              // With "SURAT_" in front, the prefix always has the three characters
                              // createTempFile requires. A random part keeps every run's file
                              // distinct.
                              File file = File.createTempFile("SURAT_" + prefix, activity.fileExtension, activity.getCacheDir());
                              Document document = new LetterPdfTables().document;
                              LetterPdfTables pdfHelper = activity.pdfHelper;
                              File absoluteFile = file.getAbsoluteFile();
                              PdfWriter.getInstance(document, new FileOutputStream(absoluteFile));
                              document.open();
                              // Mask 16 (binary 10000) defaults only the null in bit 4; the "" and
                              // the school name are passed as values.
                              document.add(LetterPdfTables.buildHeaderWithDefaults$default(pdfHelper, location, date, classTeacher, "", null, schoolName, 16, null));
                              document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph1, false, 0.0F, 0.0F, 14, null));
                              document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph2, false, 0.0F, 0.0F, 14, null));
                              // Mask 12 (binary 1100) leaves both floats at their defaults; the
                              // column widths and the rows are explicit.
                              document.add(LetterPdfTables.buildTableWithDefaults$default(pdfHelper, activity.columnWidths, studentRows, 0.0F, 0.0F, 12, null));
                              document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph3, false, 0.0F, 0.0F, 14, null));
                              document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph4, false, 0.0F, 0.0F, 14, null));
                              // Mask 254 is binary 11111110, so every argument after the name
                              // defaults except the signature in bit 8. Location, date and the
                              // role label therefore use their declared defaults.
                              document.add(LetterPdfTables.buildSignatureBlockWithDefaults$default(pdfHelper, signerName, null, null, null, null, null, null, false, signature, 254, null));
                              document.close();
                              filePath = file.toString();
                           } catch (IOException | DocumentException e) {
                              e.printStackTrace();
                              filePath = "";
                           }

                           // A failed write stores "" here, which both replaces the previous path
                           // and triggers the error toast below.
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
