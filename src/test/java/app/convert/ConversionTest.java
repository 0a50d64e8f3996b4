package app.convert;

import static app.convert.AppTestSupport.awaitIdleButton;
import static app.convert.AppTestSupport.folder;
import static app.convert.AppTestSupport.idle;
import static app.convert.AppTestSupport.pickDocx;
import static app.convert.AppTestSupport.start;
import static app.convert.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.castle.docxtopdf.HomeViewModel;
import com.castle.docxtopdf.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    static Process server;
    static String api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
        api = System.getProperty("convert.api");
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Test
    public void convertsPickedWordFileIntoNumberedPdf() throws Exception {
        System.setProperty("convert.api", api);
        MainActivity activity = start();
        Files.write(new File(folder(), "report.pdf").toPath(), new byte[]{1});
        activity.findViewById(R.id.btn_convert).performClick();
        assertEquals("Select a Word file first", text(activity, R.id.txt_details));

        pickDocx(activity, "report.docx", "Hello PDF");
        assertEquals("report.docx", text(activity, R.id.txt_details));
        activity.findViewById(R.id.btn_convert).performClick();
        assertEquals("Cancel", text(activity, R.id.btn_convert));
        awaitIdleButton(activity);

        assertEquals("PDF saved in Downloads/DOCX to PDF Converter", text(activity, R.id.txt_details));
        assertEquals("Downloading 100%", text(activity, R.id.txt_level));
        byte[] pdf = Files.readAllBytes(new File(folder(), "report(1).pdf").toPath());
        assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void errorAnswerReachesThePage() throws Exception {
        System.setProperty("convert.api", api.replace("/api/", "/missing/"));
        MainActivity activity = start();
        pickDocx(activity, "letter.docx", "Hi");
        activity.findViewById(R.id.btn_convert).performClick();
        awaitIdleButton(activity);
        assertEquals("Error: Not Found", text(activity, R.id.txt_details));
    }

    @Test
    public void cancelStopsTheRunningCall() throws Exception {
        System.setProperty("convert.api", api);
        MainActivity activity = start();
        pickDocx(activity, "memo.docx", "Bye");
        activity.findViewById(R.id.btn_convert).performClick();
        activity.findViewById(R.id.btn_convert).performClick();
        awaitIdleButton(activity);
        // OkHttp names the stop by where it caught the call: "Canceled", "Socket closed", ...
        assertTrue(text(activity, R.id.txt_details).startsWith("Error: "));
        assertEquals("Convert", text(activity, R.id.btn_convert));
        assertFalse(new File(folder(), "memo.pdf").exists());
    }

    @Test
    public void downloadPercentIsRoundedClampedAndStaysInItsFolder() throws Exception {
        File dir = folder();
        assertEquals(Integer.valueOf(41), write(dir, "a.pdf", 10000));
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), write(dir, "b.pdf", 0));
        assertNull(write(dir, "../escape.pdf", 4096));
        assertFalse(new File(dir.getParentFile(), "escape.pdf").exists());
    }

    @Test
    public void droppedDownloadIsReportedAndLeavesNoFile() throws Exception {
        HomeViewModel viewModel = new HomeViewModel(null);
        viewModel.fileName = "cut.docx";
        Buffer part = new Buffer().write(new byte[4096]);
        ResponseBody body = ResponseBody.create(Okio.buffer(new ForwardingSource(part) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                if (part.size() == 0) {
                    throw new IOException("connection reset");
                }
                return super.read(sink, byteCount);
            }
        }), null, 8192);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SaveDownloadCoroutineKt.takeStream(viewModel, body, Response.success(body), continuation));
        idle();
        assertEquals("connection reset", viewModel.error.getValue());
        assertNull(viewModel.result.getValue());
        assertFalse(new File(folder(), "cut.pdf").exists());
    }

    private static Object write(File dir, String name, long total) {
        HomeViewModel viewModel = new HomeViewModel(null);
        Ref.ObjectRef<String> fileItem = new Ref.ObjectRef<>();
        fileItem.element = name;
        ResponseBody body = ResponseBody.create(new byte[4096], null);
        new DownloadFileContinuation(body, dir.getPath(), fileItem, total, viewModel, null).invokeSuspend(Unit.INSTANCE);
        idle();
        return viewModel.downloadProgress.getValue();
    }
}
