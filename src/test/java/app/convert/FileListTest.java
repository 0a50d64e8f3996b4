package app.convert;

import static app.convert.AppTestSupport.folder;
import static app.convert.AppTestSupport.idle;
import static app.convert.AppTestSupport.layout;
import static app.convert.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.castle.docxtopdf.R;

import java.io.File;
import java.nio.file.Files;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileListTest {
    private static FileListFragment openList(MainActivity activity) {
        ((Button) activity.findViewById(R.id.tab_list)).performClick();
        idle();
        layout(activity);
        return (FileListFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static View row(MainActivity activity, int position) {
        idle();
        layout(activity);
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsSavedFilesAndFollowsNewOnes() throws Exception {
        Files.write(new File(folder(), "a.pdf").toPath(), new byte[]{1});
        Files.write(new File(folder(), "b.pdf").toPath(), new byte[]{2});
        MainActivity activity = start();
        FileListFragment list = openList(activity);
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingIndicator).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView).getVisibility());
        assertNotNull(list.binding.adView.lastRequest);

        Files.write(new File(folder(), "c.pdf").toPath(), new byte[]{3});
        list.fileObserver.onEvent(8, "c.pdf");
        assertEquals(3, list.adapter.getItemCount());
        assertEquals("c.pdf", ((TextView) row(activity, 0).findViewById(R.id.txt_file_name)).getText().toString());
    }

    @Test
    public void emptyFolderGivesEmptyList() {
        assertEquals(0, openList(start()).adapter.getItemCount());
    }

    @Test
    public void rowOpensAndSharesThePdf() throws Exception {
        // The device's storage root, which holds Download/ as it does on a phone.
        ShadowEnvironment.setExternalStorageDirectory(folder().getParentFile().getParentFile().toPath());
        File pdf = new File(folder(), "doc.pdf");
        Files.write(pdf.toPath(), new byte[]{1});
        MainActivity activity = start();
        openList(activity);
        row(activity, 0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("content://com.castle.docxtopdf.provider/downloads/DOCX%20to%20PDF%20Converter/doc.pdf"), view.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());

        row(activity, 0).findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());

        pdf.delete();
        row(activity, 0).findViewById(R.id.btn_share).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        Files.write(pdf.toPath(), new byte[]{1});
        shadowOf(activity.getApplication()).checkActivities(true);
        row(activity, 0).performClick();
        assertEquals("No PDF reader apps found", ShadowToast.getTextOfLatestToast());
    }
}
