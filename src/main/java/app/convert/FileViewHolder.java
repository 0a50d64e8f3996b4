package app.convert;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final FileAdapter adapter;
    public final l.c_2 binding;

    /**
     * The binding's root must be a ConstraintLayout. It becomes the holder's item view.
     */
    public FileViewHolder(FileAdapter fileAdapter, l.c_2 itemBinding) {
        super((ConstraintLayout) itemBinding.a);
        this.adapter = fileAdapter;
        this.binding = itemBinding;
    }
}
