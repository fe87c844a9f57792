package app.letter2

// PENDING ActivityTemplateSuratUndanganResmi import android.graphics.Bitmap
// PENDING ActivityTemplateSuratUndanganResmi import android.graphics.BitmapFactory
// PENDING ActivityTemplateSuratUndanganResmi import android.net.Uri
// PENDING ActivityTemplateSuratUndanganResmi import android.view.View
// PENDING ActivityTemplateSuratUndanganResmi import android.webkit.MimeTypeMap
// PENDING ActivityTemplateSuratUndanganResmi import app.databinding.OfficialInvitationTemplateBinding
// PENDING ActivityTemplateSuratUndanganResmi import com.bumptech.glide.Glide
// PENDING ActivityTemplateSuratUndanganResmi import com.zalvenix.suratgenerator.template.ActivityTemplateSuratUndanganResmi
// PENDING ActivityTemplateSuratUndanganResmi import com.itextpdf.text.Image
// PENDING ActivityTemplateSuratUndanganResmi import java.io.ByteArrayOutputStream
// PENDING ActivityTemplateSuratUndanganResmi import java.io.File
// PENDING ActivityTemplateSuratUndanganResmi import java.io.FileOutputStream
// PENDING ActivityTemplateSuratUndanganResmi import java.io.InputStream
// PENDING ActivityTemplateSuratUndanganResmi import java.util.Locale
// PENDING ActivityTemplateSuratUndanganResmi import kotlinx.coroutines.Dispatchers
// PENDING ActivityTemplateSuratUndanganResmi import kotlinx.coroutines.withContext

// PENDING ActivityTemplateSuratUndanganResmi class CompressGalleryImage(
    // PENDING ActivityTemplateSuratUndanganResmi private val activity: ActivityTemplateSuratUndanganResmi,
    // PENDING ActivityTemplateSuratUndanganResmi private val selectedImageUri: Uri,
    // PENDING ActivityTemplateSuratUndanganResmi private val binding: OfficialInvitationTemplateBinding
// PENDING ActivityTemplateSuratUndanganResmi ) {
    // PENDING ActivityTemplateSuratUndanganResmi suspend fun compress() {
        // PENDING ActivityTemplateSuratUndanganResmi val isLogoImageSelectedFromGallery = activity.isLogoSelected
        // PENDING ActivityTemplateSuratUndanganResmi val mimeType = activity.contentResolver.getType(selectedImageUri)
        // PENDING ActivityTemplateSuratUndanganResmi val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        // PENDING ActivityTemplateSuratUndanganResmi val tempFile = File.createTempFile("temp", ".$fileExtension", activity.cacheDir)
        // PENDING ActivityTemplateSuratUndanganResmi if (isLogoImageSelectedFromGallery) tempFile.delete()
        // PENDING ActivityTemplateSuratUndanganResmi val selectedImageInputStream = activity.contentResolver.openInputStream(selectedImageUri) as InputStream

        // PENDING ActivityTemplateSuratUndanganResmi val fileOutputStream = FileOutputStream(tempFile)
        // PENDING ActivityTemplateSuratUndanganResmi val buffer = ByteArray(1024)
        // PENDING ActivityTemplateSuratUndanganResmi var read: Int
        // PENDING ActivityTemplateSuratUndanganResmi // read returns -1 at end of stream, which ends the copy.
        // PENDING ActivityTemplateSuratUndanganResmi while ((selectedImageInputStream.read(buffer).also { read = it }) > 0) {
            // PENDING ActivityTemplateSuratUndanganResmi fileOutputStream.write(buffer, 0, read)
        // PENDING ActivityTemplateSuratUndanganResmi }
        // PENDING ActivityTemplateSuratUndanganResmi fileOutputStream.close()
        // PENDING ActivityTemplateSuratUndanganResmi selectedImageInputStream.close()

        // PENDING ActivityTemplateSuratUndanganResmi // An unknown MIME type leaves fileExtension null, which becomes "null" here, so JPEG is
        // PENDING ActivityTemplateSuratUndanganResmi // used.
        // PENDING ActivityTemplateSuratUndanganResmi val imageFormat =
            // PENDING ActivityTemplateSuratUndanganResmi if (fileExtension.toString().uppercase(Locale.ROOT) == "PNG") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // PENDING ActivityTemplateSuratUndanganResmi // decodeFile yields null for data it cannot decode, and the compress call below then
        // PENDING ActivityTemplateSuratUndanganResmi // throws.
        // PENDING ActivityTemplateSuratUndanganResmi var bitmap = BitmapFactory.decodeFile(tempFile.path)
        // PENDING ActivityTemplateSuratUndanganResmi var compressionQuality = 100
        // PENDING ActivityTemplateSuratUndanganResmi var streamLength: Int
        // PENDING ActivityTemplateSuratUndanganResmi // Lower the quality in steps of 5 until the image is at most 1 MB
        // PENDING ActivityTemplateSuratUndanganResmi do {
            // PENDING ActivityTemplateSuratUndanganResmi val bmpStream = ByteArrayOutputStream()
            // PENDING ActivityTemplateSuratUndanganResmi bitmap.compress(imageFormat, compressionQuality, bmpStream)
            // PENDING ActivityTemplateSuratUndanganResmi val byteArray = bmpStream.toByteArray()
            // PENDING ActivityTemplateSuratUndanganResmi streamLength = byteArray.size
            // PENDING ActivityTemplateSuratUndanganResmi compressionQuality -= 5
        // PENDING ActivityTemplateSuratUndanganResmi } while (streamLength > 1000000)
        // PENDING ActivityTemplateSuratUndanganResmi bitmap.compress(imageFormat, compressionQuality, FileOutputStream(tempFile))

        // PENDING ActivityTemplateSuratUndanganResmi activity.tempFile = tempFile
        // PENDING ActivityTemplateSuratUndanganResmi // The iText Image is loaded from the file on disk, so the final compressed file must
        // PENDING ActivityTemplateSuratUndanganResmi // already be written.
        // PENDING ActivityTemplateSuratUndanganResmi activity.logoImage = Image.getInstance(activity.tempFile.toString())
        // PENDING ActivityTemplateSuratUndanganResmi activity.isLogoSelected = true
        // PENDING ActivityTemplateSuratUndanganResmi // View updates need the main thread, whichever dispatcher runs this suspend function.
        // PENDING ActivityTemplateSuratUndanganResmi withContext(Dispatchers.Main) {
            // PENDING ActivityTemplateSuratUndanganResmi binding.progressBar.visibility = View.GONE
            // PENDING ActivityTemplateSuratUndanganResmi Glide.with(activity).load(activity.tempFile).into(binding.imageThree)
        // PENDING ActivityTemplateSuratUndanganResmi }
    // PENDING ActivityTemplateSuratUndanganResmi }
// PENDING ActivityTemplateSuratUndanganResmi }
