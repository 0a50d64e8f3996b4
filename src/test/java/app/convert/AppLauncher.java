/*
 * Runs the app under Robolectric with native graphics. It starts the main activity, then prints
 * and screenshots the home page. When the docx system property names a file, it also converts that
 * file against a server process started for the run. Last, it switches to the list tab and shows
 * that page. The server is destroyed in finally, so a failing step leaves no process behind.
 */
package app.convert;

import static app.convert.AppTestSupport.idle;
import static app.convert.AppTestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.castle.docxtopdf.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start under Robolectric (README): shows both pages, prints them and writes
 * target/launcher/page-*.png; with -Ddocx=FILE it also converts that file through stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        String docx = System.getProperty("docx");
        // The server is started only when there is a file to convert.
        Process server = docx == null ? null : AppTestSupport.startServer();
        try {
            MainActivity activity = AppTestSupport.start();
            show(activity, "home");
            if (docx != null) {
                convert(activity, new File(docx));
            }
            ((Button) activity.findViewById(R.id.tab_list)).performClick();
            // Lets the work queued by the tab click run before the list page is printed.
            idle();
            show(activity, "list");
        } finally {
            if (server != null) {
                server.destroy();
            }
        }
    }

    private static void convert(MainActivity activity, File docx) throws Exception {
        AppTestSupport.pick(activity, docx);
        activity.findViewById(R.id.btn_convert).performClick();
        String state = "";
        // Polls up to 1800 times at 100 ms, about 180 s, and stops when the button reads Convert
        // again. The check skips the first pass, because right after the click the label may not
        // have changed yet.
        for (int i = 0; i < 1800 && !(i > 0 && "Convert".equals(text(activity, R.id.btn_convert))); i++) {
            String now = text(activity, R.id.btn_convert) + " | " + text(activity, R.id.txt_details) + " | " + text(activity, R.id.txt_level);
            // Only changed states are printed, so a step that holds at one percent prints one line
            // instead of ten a second.
            if (!now.equals(state)) {
                System.out.println("[home] " + (state = now));
            }
            Thread.sleep(100);
            idle();
        }
        // Printed even when the loop timed out, so the last state is always visible.
        System.out.println("[home] " + text(activity, R.id.btn_convert) + " | " + text(activity, R.id.txt_details));
        File out = new File("target/launcher");
        out.mkdirs();
        // Copies every file in the app's output folder, including outputs from earlier runs.
        for (File pdf : AppTestSupport.folder().listFiles()) {
            File copy = new File(out, pdf.getName());
            // REPLACE_EXISTING lets reruns overwrite earlier copies instead of failing.
            Files.copy(pdf.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("[saved] " + pdf + " (copied to " + copy + ")");
        }
    }

    private static void show(MainActivity activity, String page) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The root needs a size first; createBitmap rejects a zero width or height, which an
        // unlaid-out view would give.
        AppTestSupport.layout(activity);
        System.out.println("[" + page + "]");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launcher/page-" + page + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  screenshot: " + png);
        // The most recent dialog is reported only while it is still showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + shadowOf(dialog).getMessage());
        }
    }

    /**
     * Prints the visible view tree depth first: text views with their text, which includes
     * buttons, and other leaf views by class name. Groups print nothing themselves but recurse,
     * and a hidden view skips its whole subtree.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (!(view instanceof ViewGroup)) {
            System.out.println("  " + view.getClass().getSimpleName());
        }
        // The instanceof test in the condition keeps leaf views from being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
