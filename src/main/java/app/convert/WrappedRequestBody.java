package app.convert;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

import buffering.Buffering;
import http.ContentType;
import http.HttpBody;
import lang.Checks;
import stream.BufferedOutput;
import stream.Bytes;
import stream.InputSource;
import stream.Output;
import stream.Streams;
import stream.Timeout;

/**
 * Kind 0 wraps another body (payload) and reports upload progress through source. Kind 1 sends a
 * File, and any other kind sends Bytes; for both, payload is the content type.
 */
public final class WrappedRequestBody extends HttpBody {
    public final Object payload;
    public final int kind;
    public final Object source;

    /**
     * Progress wrapper: length and content type come from the wrapped body.
     */
    public WrappedRequestBody(WrappedRequestBody requestBody, ViewModelHolder viewModelHolder) {
        super();
        this.kind = 0;
        this.payload = requestBody;
        this.source = viewModelHolder;
    }

    public WrappedRequestBody(ContentType contentType, Object content, int kind) {
        super();
        this.kind = kind;
        this.payload = contentType;
        this.source = content;
    }

    @Override
    public final long contentLength() {
        long length;
        switch (this.kind) {
            case 0:
                length = ((HttpBody) payload).contentLength();
                return length;
            case 1:
                length = ((File) source).length();
                return length;
            default:
                length = ((Bytes) source).size();
                return length;
        }
    }

    @Override
    public final ContentType contentType() {
        switch (this.kind) {
            case 0:
                return ((HttpBody) payload).contentType();
            case 1:
                return (ContentType) payload;
            default:
                return (ContentType) payload;
        }
    }

    @Override
    public final void writeTo(Output sink) throws IOException {
        switch (this.kind) {
            case 0: {
                // Wrap the sink so written bytes are reported as progress
                BufferedOutput bufferedSink = Buffering.buffer(new ProgressSink(this, sink));
                ((HttpBody) payload).writeTo(bufferedSink);
                // The flush pushes buffered bytes through ProgressSink before returning, so the
                // last chunk is counted.
                bufferedSink.flush();
                break;
            }
            case 1: {
                File file = (File) source;
                Logger logger = Streams.logger;
                InputSource fileSource = new InputSource(new FileInputStream(file), Timeout.NONE);
                try {
                    sink.writeAll(fileSource);
                } catch (Throwable e) {
                    // The file stream is closed whether or not writing fails, and the original
                    // error is rethrown.
                    Checks.closeFinally(fileSource, e);
                    throw e;
                }
                Checks.closeFinally(fileSource, null);
                break;
            }
            default: {
                // Write the data from source to sink
                sink.write((Bytes) source);
                break;
            }
        }
    }
}
