package app.convert;

import java.io.IOException;

import stream.DataBuffer;
import stream.ForwardingOutput;
import stream.Output;

/**
 * Custom ForwardingSink that tracks progress
 */
public final class ProgressSink extends ForwardingOutput {
    public long bytesWritten = 0;
    public final WrappedRequestBody requestBody;
    public long totalBytes;

    public ProgressSink(WrappedRequestBody requestBody, Output delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    /**
     * Bytes count only after the delegate accepts them, and totalBytes is read on the first write.
     * For example, 512 of 2048 bytes reports 25.
     */
    @Override
    public final void write(DataBuffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
        if (this.totalBytes == 0L) {
            this.totalBytes = this.requestBody.contentLength();
        }
        this.bytesWritten += byteCount;
        int progress = (int) ((bytesWritten * 100) / totalBytes);
        WrappedRequestBody wrapped = requestBody;
        ((ViewModelHolder) wrapped.source).viewModel.progress.f(progress);
    }

}
