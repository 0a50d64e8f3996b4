/*
 * Responds to the two upload-screen buttons, chosen by variant. Variant 0 opens the system
 * document picker for Word files. Any other variant either starts a conversion or cancels the
 * running one, depending on the owner's isProcessing flag. Starting copies the picked URI into the
 * cache directory, uploads that copy as the multipart part "file" through fileToPdf, and turns the
 * button into a red cancel button.
 */
package app.convert

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.castle.docxtopdf.HomeViewModel
import com.castle.docxtopdf.R
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import com.castle.docxtopdf.models.UploadResponse
import retrofit2.Callback

/**
 * Resolves the view model through the owner on each access.
 */
private val HomeFragment.viewModel: HomeViewModel get() = getHomeViewModel()

internal class UploadClickListener(
  private val owner: HomeFragment,
  private val variant: Int,
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (variant) {
      0 -> {
        val extraName = Intent.EXTRA_MIME_TYPES
        val requestMime = "*/*"
        val category = Intent.CATEGORY_OPENABLE
        val types =
          arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
          )

        val intent = Intent("android.intent.action.OPEN_DOCUMENT")

        intent.addCategory(category)
        // With the type set to any, EXTRA_MIME_TYPES narrows the picker to the two Word types
        // below.
        intent.type = requestMime
        intent.putExtra(extraName, types)

        owner.manageStorageLauncher.launch(intent)
      }

      else -> {
        // The flag is set true only after the upload is enqueued, so the next click on this button
        // cancels instead of starting again.
        if (!owner.isProcessing) {
          val context = v.context.applicationContext

          val outputName = owner.outputFileName

          val destFile = outputName?.let { File(context.cacheDir, it) }

          val sourceUri = owner.selectedFileUri

          if (sourceUri != null) {
            var inputStream: InputStream?

            // Resolve input stream
            val resolver = context.contentResolver
            inputStream = resolver?.openInputStream(sourceUri)

            // The picked content is copied into the cache because the upload body below is built
            // from a File, not from a URI.
            val fos = FileOutputStream(destFile)

            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (true) {
              bytesRead = inputStream!!.read(buffer)
              // read returns -1 at end of stream, which ends the copy.
              if (bytesRead < 0) break
              fos.write(buffer, 0, bytesRead)
            }

            fos.close()
            inputStream!!.close()

            // Upload the copied file
            destFile?.let { copiedFile ->
              owner.viewModel.fileName = copiedFile.name

              var mediaType: MediaType? = null
              try {
                mediaType = "multipart/form-data".toMediaType()
              } catch (e: IllegalArgumentException) {
                // Leave the content type unset if it cannot be parsed
              }

              val fileRequestBody = RequestBody.create(mediaType, destFile)

              // Wrap the file body with a listener bound to the view model
              val wrappedRequestBody =
                WrappedRequestBody(fileRequestBody, ViewModelHolder(owner.viewModel))

              val part = MultipartBody.Part.createFormData(
                    "file",
                    destFile.name,
                    wrappedRequestBody)

              owner.viewModel.apply {
                val uploadCall = repository.api.fileToPdf(part)
                // The call is kept on the view model so the cancel branch can reach it.
                this.uploadCall = uploadCall

                @Suppress("UNCHECKED_CAST")
                uploadCall.enqueue(ResponseCallback(this@apply,2) as Callback<UploadResponse>)
              }

              owner.binding.btnConvert.apply {
                setText(R.string.cancel)
                setBackgroundColor(Color.RED)
                owner.isProcessing = true
              }
            }
          } else {
            owner.binding.txtDetails.setText(R.string.select_file)
          }
        } else {
          // A call that was never started is null and is skipped.
          owner.viewModel.uploadCall?.cancel()
          owner.viewModel.downloadCall?.cancel()
          owner.viewModel.processCall?.cancel()
        }
      }
    }
  }
}
