/*
 * Row holder for FileAdapter: it keeps the item binding, whose root is the row view given to
 * RecyclerView, and a reference back to its adapter.
 */
package app.convert;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFileBinding;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final FileAdapter adapter;
    public final ItemFileBinding binding;

    public FileViewHolder(FileAdapter fileAdapter, ItemFileBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = fileAdapter;
        this.binding = itemBinding;
    }
}
