package app.convert

import android.os.Environment
import com.castle.docxtopdf.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun takeStream(
  viewModel: HomeViewModel,
  body: ResponseBody,
  response: Response<ResponseBody>,
) {
  val directory =
    File(
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
      "DOCX to PDF Converter",
    )
  if (!directory.exists()) directory.mkdirs()

  val path = directory.path
  // Throws if fileName is null. Only the last extension is replaced, so "a.b.docx" becomes
  // "a.b.pdf".
  val name = viewModel.fileName!!.substringBeforeLast(".") + ".pdf"

  var file = File(path, name)
  var targetName = name

  // Numbered variants are always derived from the original name
  var count = 1
  // With "x.pdf" and "x(1).pdf" present, this settles on "x(2).pdf".
  while (file.exists()) {
    val base = name.substringBeforeLast(".")
    val ext = name.substringAfterLast(".", name)
    targetName = "$base($count).$ext"
    file = File(path, targetName)
    count++
  }

  val size = body.contentLength()

  // The result is published only after the write finishes, and not when it failed.
  if (withContext(Dispatchers.IO) { writeLoop(body, path, targetName, size, viewModel) } is IOException) return

  viewModel.result.value = response.body()
}

// Runs the write loop of DownloadFileContinuation on the caller's continuation; it finishes
// without suspending.
private suspend fun writeLoop(body: ResponseBody, path: String, name: String, size: Long, viewModel: HomeViewModel): Any? =
  suspendCoroutineUninterceptedOrReturn { continuation ->
    val fileItem = Ref.ObjectRef<String>().apply { element = name }
    DownloadFileContinuation(body, path, fileItem, size, viewModel, null).invoke(CoroutineScope(continuation.context), continuation)
  }
