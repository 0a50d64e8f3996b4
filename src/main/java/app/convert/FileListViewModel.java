/*
 * Computes once, at construction, the path of a fixed subfolder of the public Downloads directory
 * and creates the folder if it is absent. FileListFragment lists that path on a full reload.
 */
package app.convert;

import android.os.Environment;

import androidx.lifecycle.ViewModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileListViewModel extends ViewModel {
    public final String directoryPath;

    public FileListViewModel() {
        File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadsDirectory, "DOCX to PDF Converter");
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "newFolder.path");
        this.directoryPath = path;
    }
}
