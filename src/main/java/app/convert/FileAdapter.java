/*
 * Binds a list of files to item_file rows. Each row shows the file name, and the row and its share
 * button each get a ClickHandler carrying that file, with code 0 and code 1; ClickHandler passes
 * the action on to the listener. files is set by the owner and starts null, so the list shows no
 * rows until then.
 */
package app.convert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.castle.docxtopdf.R;

import java.io.File;
import java.util.List;

import databinding.ItemFileBinding;

/** Rows of the saved PDFs: a click opens one, the share control shares it. */
public final class FileAdapter extends RecyclerView.Adapter<FileViewHolder> {
    public final FileItemListener listener;
    /**
     * Assigned from outside; the adapter never changes it, so the owner must notify the adapter
     * after replacing it.
     */
    public List<File> files;

    public FileAdapter(FileItemListener listener) {
        this.listener = listener;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        // The child views are found by id inside the inflated row, and the binding is built by
        // hand.
        return new FileViewHolder(this, new ItemFileBinding((ConstraintLayout) view,
                (TextView) view.findViewById(R.id.txt_file_name), (ImageButton) view.findViewById(R.id.btn_share)));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        File file = files.get(position);
        holder.binding.txtFileName.setText(file.getName());
        holder.binding.root.setOnClickListener(new ClickHandler(this, 0, file));
        holder.binding.btnShare.setOnClickListener(new ClickHandler(this, 1, file));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached before files is set.
        return files == null ? 0 : files.size();
    }
}
