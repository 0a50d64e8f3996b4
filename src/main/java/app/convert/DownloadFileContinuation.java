/*
 * Coroutine body that streams an HTTP response body into a file under a destination directory and
 * reports progress through the view model. invoke builds a fresh copy with create and runs
 * invokeSuspend, which never suspends. invokeSuspend checks the target name, copies in 4096-byte
 * chunks, and posts a percentage after each chunk. On an IOException the partial file is removed
 * and the message is posted to the view model's error.
 */
package app.convert;

import com.castle.docxtopdf.HomeViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

public final class DownloadFileContinuation extends ContinuationImpl implements Function2 {
    public final long totalBytes;
    public final String destinationDir;
    /**
     * Holds the file name as its element; it is read once, when the copy starts.
     */
    public final Ref.ObjectRef fileItem;
    public final ResponseBody response;

    public final HomeViewModel viewModel;

    public DownloadFileContinuation(ResponseBody response, String destinationDir, Ref.ObjectRef fileItem, long totalBytes, HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.response = response;
        this.destinationDir = destinationDir;
        this.fileItem = fileItem;
        this.totalBytes = totalBytes;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument, so the copy depends only on the captured fields and
        // the given continuation.
        return ((DownloadFileContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadFileContinuation(this.response, this.destinationDir, this.fileItem, this.totalBytes, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File destinationFile = null;
        FileOutputStream fileOutputStream = null;
        try {
            // An unsafe name throws IOException before any stream is opened. The catch then finds
            // both destinationFile and fileOutputStream null and deletes nothing.
            destinationFile = resolveDestination(this.destinationDir, (String) this.fileItem.element);
            InputStream inputStream = this.response.byteStream();
            fileOutputStream = new FileOutputStream(destinationFile);
            byte[] buffer = new byte[4096];
            int read = inputStream.read(buffer);
            long written = 0;
            while (read != -1) {
                fileOutputStream.write(buffer, 0, read);
                written += (long) read;
                // Worked example: 2048 of 8192 bytes gives 25.0, posted as 25. With totalBytes 0
                // the ratio is positive infinity and is clamped to Integer.MAX_VALUE.
                double percent = (((double) written) / ((double) this.totalBytes)) * 100;
                if (Double.isNaN(percent)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Round to the nearest int, clamped to the int range
                int progress = percent > 2.147483647E9 ? Integer.MAX_VALUE
                        : percent < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(percent);
                this.viewModel.downloadProgress.postValue(progress);
                read = inputStream.read(buffer);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
        } catch (IOException e) {
            // Both streams are closed and the partial file removed. The failure goes to error, and
            // the returned exception keeps takeStream from publishing a result.
            CloseableKt.closeFinally(fileOutputStream, e);
            CloseableKt.closeFinally(this.response, e);
            if (destinationFile != null) {
                destinationFile.delete();
            }
            this.viewModel.error.postValue(e.getMessage());
            return e;
        }
        return Unit.INSTANCE;
    }

    /**
     * Canonicalizes both the directory and directory/fileName, then requires the file path to
     * begin with the directory path plus a separator. Example: directory /d with name ../x.pdf
     * resolves to /x.pdf, which lacks the /d/ prefix, so it throws. Appending the separator also
     * stops a sibling such as /d2/x.pdf from passing the /d check.
     */
    private static File resolveDestination(String destinationDir, String fileName) throws IOException {
        String basePath = new File(destinationDir + '/').getCanonicalPath();
        File target = new File(destinationDir + '/' + fileName).getCanonicalFile();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!target.getPath().startsWith(prefix)) {
            throw new IOException("File name resolves outside the destination directory: " + fileName);
        }
        return target;
    }
}
