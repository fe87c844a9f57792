/*
 * Builds a school sick note as a PDF, signed by the parent, when invoked as a no-argument Kotlin
 * function. It first copies the file-name field into the activity and reads all inputs, including
 * a four-row student table and a class-teacher label derived from the grade. It then writes only
 * if the student name, grade, ID number, address, school, location, parent name and date all pass
 * the fill check. The PDF holds a header, two paragraphs, the table, two more paragraphs and the
 * signature block. The temp-file path is stored on the activity and chooses between preview and
 * error toast.
 */
package app.letter2;

import kotlin.Unit;

import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolahCustom2;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import app.main.LetterPdfTables;
import databinding.SickLetter2Binding;
import model.LabelValue;
import util.EditTextUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SickLetter2PdfGenerator extends Lambda implements Function0 {
   public final ActivityTemplateSuratSakitSekolahCustom2 activity;

   public SickLetter2PdfGenerator(ActivityTemplateSuratSakitSekolahCustom2 activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ActivityTemplateSuratSakitSekolahCustom2 activity = this.activity;
      SickLetter2Binding binding = activity.getBinding();
      // setFileName runs before any check, so it takes effect even when a required field is empty
      // and no PDF is produced.
      activity.setFileName(binding.etFileName.getText().toString());
      String paragraph1 = EditTextUtils.getText(binding.etP1);
      String paragraph2 = EditTextUtils.getText(binding.etP2);
      // The rows keep insertion order, Nama, Kelas, NISN and Alamat, which is the order the table
      // shows them in.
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
      // The label is "Wali Kelas " followed by the grade, so grade "7A" gives "Wali Kelas 7A".
      String classTeacher = builder.toString();
      String schoolName = EditTextUtils.getText(binding.etNameSchool);
      String location = EditTextUtils.getText(binding.etLocation);
      String date = EditTextUtils.getText(binding.etDate);
      String parentName = EditTextUtils.getText(binding.etNameParent);
      String signature;
      if (binding.cbSignature.isChecked()) {
         signature = activity.getSignatureStore().getSignature();
      } else {
         signature = null;
      }

      // The PDF is only built when every required field is filled in.
      if (EditTextUtils.isFilled(binding.etName)) {
         // The four paragraph fields and the file-name field are not part of this chain, so an
         // empty paragraph still produces a PDF.
         if (EditTextUtils.isFilled(binding.etGrade)) {
            if (EditTextUtils.isFilled(binding.etIdNumber)) {
               if (EditTextUtils.isFilled(binding.etAddress)) {
                  if (EditTextUtils.isFilled(binding.etNameSchool)) {
                     if (EditTextUtils.isFilled(binding.etLocation)) {
                        if (EditTextUtils.isFilled(binding.etNameParent)) {
                           if (EditTextUtils.isFilled(binding.etDate)) {
                              String fileName = activity.fileName;
                              String filePath;
                              try {
                                 String prefix = fileName.toUpperCase(Locale.ROOT);
                                 // The "SURAT_" part guarantees the three-character minimum that
                                 // createTempFile needs for a prefix, even for an empty file name.
                                 // For example, "sakit" becomes the prefix "SURAT_SAKIT".
                                 File file = File.createTempFile("SURAT_" + prefix, activity.fileExtension, activity.getCacheDir());
                                 Document document = new LetterPdfTables().document;
                                 LetterPdfTables pdfHelper = activity.pdfHelper;
                                 File absoluteFile = file.getAbsoluteFile();
                                 PdfWriter.getInstance(document, new FileOutputStream(absoluteFile));
                                 document.open();
                                 // Mask 16 is binary 10000, so only the null in bit 4 takes its
                                 // default. The empty string in bit 3 and the school name are
                                 // passed as explicit values.
                                 document.add(LetterPdfTables.buildHeaderWithDefaults$default(pdfHelper, location, date, classTeacher, "", null, schoolName, 16, null));
                                 document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph1, false, 0.0F, 0.0F, 14, null));
                                 document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph2, false, 0.0F, 0.0F, 14, null));
                                 // Mask 12 is binary 1100: both floats default, and the rows are
                                 // laid out with the activity's columnWidths.
                                 document.add(LetterPdfTables.buildTableWithDefaults$default(pdfHelper, activity.columnWidths, studentRows, 0.0F, 0.0F, 12, null));
                                 document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph3, false, 0.0F, 0.0F, 14, null));
                                 document.add(LetterPdfTables.buildParagraphWithDefaults$default(pdfHelper, paragraph4, false, 0.0F, 0.0F, 14, null));
                                 // Mask 246 is binary 11110110. Location and date (bits 1 and 2)
                                 // default instead of using the nulls passed, and bits 4 to 7
                                 // default too. The parent name, the "Orang Tua/Wali" label and
                                 // the signature are used as given.
                                 document.add(LetterPdfTables.buildSignatureBlockWithDefaults$default(pdfHelper, parentName, null, null, "Orang Tua/Wali", null, null, null, false, signature, 246, null));
                                 document.close();
                                 filePath = file.toString();
                              } catch (IOException | DocumentException e) {
                                 e.printStackTrace();
                                 filePath = "";
                              }

                              // Storing before the branch means a failure also clears any earlier
                              // path to "".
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
      }

      return Unit.INSTANCE;
   }
}
