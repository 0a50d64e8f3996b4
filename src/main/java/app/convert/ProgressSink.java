/*
 * Forwards request-body bytes to the wrapped sink and, after each write, posts the cumulative
 * upload percentage to the view model's progress LiveData. It reaches the view model through the
 * owning WrappedRequestBody's source field.
 */
package app.convert;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Custom ForwardingSink that tracks progress
 */
public final class ProgressSink extends ForwardingSink {
    public long bytesWritten = 0;
    public final WrappedRequestBody requestBody;
    public long totalBytes;

    public ProgressSink(WrappedRequestBody requestBody, Sink delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        delegate().write(source, byteCount);
        // The total is read once on the first write and cached for later writes.
        if (this.totalBytes == 0L) {
            this.totalBytes = this.requestBody.contentLength();
        }
        this.bytesWritten += byteCount;
        // The percentage is cumulative. For example, 50,000 of 200,000 bytes written gives 25.
        int progress = (int) ((bytesWritten * 100) / totalBytes);
        WrappedRequestBody wrapped = requestBody;
        ((ViewModelHolder) wrapped.source).viewModel.progress.postValue(progress);
    }

}
