/*
 * Observes the view model's result LiveData and says which step finished, judged by the value's
 * type. An UploadResponse means conversion has started, a ProcessResponse names the PDF being
 * downloaded, and any other value means the file was saved. showDone is shared with the error
 * observer, so both endings reset the button the same way.
 */
package app.convert;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.castle.docxtopdf.R;
import com.castle.docxtopdf.models.ProcessResponse;
import com.castle.docxtopdf.models.UploadResponse;

/** Shows each step's result: uploaded, converted, then the saved PDF. */
public final class ResultObserver implements Observer<Object> {
    public final HomeFragment fragment;

    public ResultObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        TextView details = fragment.binding.txtDetails;
        // Checked in step order; an unknown type falls through to the saved message, so only these
        // two response types count as intermediate steps.
        if (value instanceof UploadResponse) {
            details.setText("Uploaded, converting…");
        } else if (value instanceof ProcessResponse) {
            details.setText("Converted, downloading " + ((ProcessResponse) value).getPdfFileName());
        } else {
            showDone(fragment, "PDF saved in Downloads/DOCX to PDF Converter");
        }
    }

    /** Ends a conversion: shows the message and turns the button back to Convert. */
    public static void showDone(HomeFragment fragment, String message) {
        fragment.binding.txtDetails.setText(message);
        Button button = fragment.binding.btnConvert;
        button.setText(R.string.convert);
        // The colour is resolved through the fragment's context, so this must run while the
        // fragment is attached.
        button.setBackgroundColor(fragment.requireContext().getColor(R.color.primary));
        // Cleared after the button is reset, so the fragment no longer treats a conversion as
        // running.
        fragment.isProcessing = false;
    }
}
