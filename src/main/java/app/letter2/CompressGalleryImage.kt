/*
 * Copies a picture chosen from the gallery into a temporary cache file and re-encodes it at
 * falling quality until it fits in 1,000,000 bytes. The result is handed to the activity as its
 * logo. The work runs in the caller's coroutine context, and only the final view updates switch to
 * the main dispatcher.
 */
package app.letter2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import databinding.OfficialInvitationTemplateBinding
import com.bumptech.glide.Glide
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratUndanganResmi
import com.itextpdf.text.Image
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompressGalleryImage(
    private val activity: ActivityTemplateSuratUndanganResmi,
    private val selectedImageUri: Uri,
    private val binding: OfficialInvitationTemplateBinding
) {
    suspend fun compress() {
        val isLogoImageSelectedFromGallery = activity.isLogoSelected
        // A null type gives a null extension, which the string template turns into the suffix
        // ".null".
        val mimeType = activity.contentResolver.getType(selectedImageUri)
        val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val tempFile = File.createTempFile("temp", ".$fileExtension", activity.cacheDir)
        // The new empty file is removed when a logo was already chosen, and the FileOutputStream
        // below creates it again.
        if (isLogoImageSelectedFromGallery) tempFile.delete()
        val selectedImageInputStream = activity.contentResolver.openInputStream(selectedImageUri) as InputStream

        val fileOutputStream = FileOutputStream(tempFile)
        val buffer = ByteArray(1024)
        var read: Int
        while ((selectedImageInputStream.read(buffer).also { read = it }) > 0) {
            fileOutputStream.write(buffer, 0, read)
        }
        fileOutputStream.close()
        selectedImageInputStream.close()

        // Only a png extension keeps PNG; every other type, including an unknown one, is
        // re-encoded as JPEG.
        val imageFormat =
            if (fileExtension.toString().uppercase(Locale.ROOT) == "PNG") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        var bitmap = BitmapFactory.decodeFile(tempFile.path)
        var compressionQuality = 100
        var streamLength: Int
        // Lower the quality in steps of 5 until the image is at most 1 MB or the quality is 0
        do {
            val bmpStream = ByteArrayOutputStream()
            bitmap.compress(imageFormat, compressionQuality, bmpStream)
            val byteArray = bmpStream.toByteArray()
            streamLength = byteArray.size
            compressionQuality -= 5
        } while (streamLength > 1000000 && compressionQuality >= 0)
        // Adding 5 undoes the last decrement, so the file is written at the last quality measured.
        // A first pass of 800 KB writes at 100, and a loop that ran out writes at 0.
        FileOutputStream(tempFile).use { bitmap.compress(imageFormat, compressionQuality + 5, it) }

        activity.tempFile = tempFile
        activity.logoImage = Image.getInstance(activity.tempFile.toString())
        activity.isLogoSelected = true
        // View changes must happen on the main thread.
        withContext(Dispatchers.Main) {
            binding.progressBar.visibility = View.GONE
            Glide.with(activity).load(activity.tempFile).into(binding.ivLogo)
        }
    }
}
