/*
 * Sends the PDF at the activity's file path to the system print service, using the file name as
 * the job name.
 */
package app.print

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import app.main.PdfPrintAdapter
import com.zalvenix.suratgenerator.ActivityPreviewPdf
import java.io.File

class PrintPdfTask(private val activity: ActivityPreviewPdf) : () -> Unit {
    override operator fun invoke() {
        val printManager =
            activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // Both filePath and fileName must be set before invoking; a null throws.
        val file = File(activity.filePath!!)
        val printAdapter =
            PdfPrintAdapter(
                file, activity.fileName!!
            )
        // No attributes are set, so paper and layout are left to the print dialog.
        val printAttributes = PrintAttributes.Builder().build()
        printManager.print(activity.fileName, printAdapter, printAttributes)
    }
}
