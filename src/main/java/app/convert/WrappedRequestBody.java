/*
 * Implements one OkHttp RequestBody with three behaviours chosen by kind. Kind 0 wraps another
 * body and reports upload progress through ProgressSink. Kind 1 streams a File, and any other kind
 * writes a ByteString in one call. payload and source change meaning with the kind, so each method
 * casts them to match.
 */
package app.convert;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

import kotlin.io.CloseableKt;

public final class WrappedRequestBody extends RequestBody {
    /**
     * Holds the wrapped RequestBody for kind 0, or the MediaType for other kinds.
     */
    public final Object payload;
    public final int kind;
    /**
     * Holds a ViewModelHolder for kind 0, a File for kind 1, and a ByteString for any other kind.
     */
    public final Object source;

    /**
     * Always builds kind 0, which delegates length and type to the wrapped body and reports
     * progress to the holder's view model.
     */
    public WrappedRequestBody(RequestBody requestBody, ViewModelHolder viewModelHolder) {
        super();
        this.kind = 0;
        this.payload = requestBody;
        this.source = viewModelHolder;
    }

    /**
     * kind must be 1 for a File or another non-zero value for a ByteString. Passing 0 would make
     * contentLength cast the MediaType to RequestBody and throw.
     */
    public WrappedRequestBody(MediaType contentType, Object content, int kind) {
        super();
        this.kind = kind;
        this.payload = contentType;
        this.source = content;
    }

    @Override
    public final long contentLength() throws IOException {
        long length;
        switch (this.kind) {
            case 0:
                length = ((RequestBody) payload).contentLength();
                return length;
            case 1:
                length = ((File) source).length();
                return length;
            default:
                length = ((ByteString) source).size();
                return length;
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.kind) {
            case 0:
                return ((RequestBody) payload).contentType();
            case 1:
                return (MediaType) payload;
            default:
                return (MediaType) payload;
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        switch (this.kind) {
            case 0: {
                // Wrap the sink so written bytes are reported as progress
                BufferedSink bufferedSink = Okio.buffer(new ProgressSink(this, sink));
                ((RequestBody) payload).writeTo(bufferedSink);
                // Without this flush, bytes still held in the buffer would never reach the
                // underlying sink or be counted.
                bufferedSink.flush();
                break;
            }
            case 1: {
                File file = (File) source;
                Logger logger = Logger.getLogger("okio.Okio");
                Source fileSource = Okio.source(new FileInputStream(file));
                try {
                    sink.writeAll(fileSource);
                } catch (Throwable e) {
                    // closeFinally closes the file source and attaches any close error as
                    // suppressed before the original is rethrown.
                    CloseableKt.closeFinally(fileSource, e);
                    throw e;
                }
                // On success the source is closed with no pending exception, so a close failure is
                // thrown.
                CloseableKt.closeFinally(fileSource, null);
                break;
            }
            default: {
                // Write the data from source to sink
                sink.write((ByteString) source);
                break;
            }
        }
    }
}
