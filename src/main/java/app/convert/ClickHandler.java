/*
 * Handles clicks for three kinds of view, chosen by the type passed at construction: opening a PDF
 * file, sharing a PDF file, or closing a first-run dialog. The meaning of target and argument
 * depends on type, so the creator must pass the matching pair. Types 0 and 1 take a FileAdapter
 * and a File; any other value takes a DialogListener and an AlertDialog. A wrong pairing fails
 * with ClassCastException at click time, not at construction.
 */
package app.convert;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 opens a file, 1 shares it, and any other value runs the dialog branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ClickHandler(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                FileAdapter fileAdapter = (FileAdapter) target;
                File file = (File) argument;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                // The adapter's listener must be a FileListFragment, because its context is needed
                // to build the content URI and start the viewer.
                FileListFragment fileListFragment = (FileListFragment) fileAdapter.listener;
                fileListFragment.getClass();
                // The authority here is a fixed string, while case 1 derives it from the package
                // name. Both must name a configured FileProvider, or getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(fileListFragment.requireContext(), "com.castle.docxtopdf.provider", file);
                Context fragmentContext = fileListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "application/pdf");
                // Lets the viewer read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no installed app handles a PDF VIEW intent, startActivity throws
                // ActivityNotFoundException and a short toast is shown instead.
                try {
                    fragmentContext.startActivity(intent);
                    break;
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(fragmentContext, "No PDF reader apps found", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 1:
                FileAdapter clickedAdapter = (FileAdapter) target;
                File sharedFile = (File) argument;
                Intrinsics.checkNotNullParameter(clickedAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sharedFile, "$file");
                // Uses the clicked view's context, so this branch does not go through the
                // adapter's listener.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // A file deleted since the list was built is silently ignored, and nothing is
                // shared.
                if (sharedFile.exists()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(context.getPackageName());
                    sb.append(".provider");
                    Uri shareUri = FileProvider.getUriForFile(context, sb.toString(), sharedFile);
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("application/pdf");
                    sendIntent.putExtra("android.intent.extra.STREAM", shareUri);
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Two separate chooser intents are created: this one is only used to query
                    // packages, and the one at the end is the one started.
                    Intent chooserIntent = Intent.createChooser(sendIntent, "Share File");
                    List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    Intrinsics.checkNotNullExpressionValue(resolveInfos, "context.packageManager.q\u2026nager.MATCH_DEFAULT_ONLY)");
                    // Let every app that can handle the chooser read the shared file
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        // The grant includes write access as well as read, which is more than the
                        // read flag set on sendIntent.
                        context.grantUriPermission(resolveInfo.activityInfo.packageName, shareUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    context.startActivity(Intent.createChooser(sendIntent, "Share PDF file"));
                    break;
                }
                break;
            default:
                DialogListener dialogListener = (DialogListener) target;
                AlertDialog alertDialog = (AlertDialog) argument;
                Intrinsics.checkNotNullParameter(dialogListener, "$listener");
                // The listener must be a HomeFragment; any other DialogListener type throws
                // ClassCastException here.
                Fragment fragment = (HomeFragment) dialogListener;
                Preconditions.checkNotNull(fragment.requireContext());
                // Writing isFirstRun = false to MyPrefs marks the first-run dialog as shown.
                // apply() stores the value asynchronously, so the dialog is dismissed without
                // waiting for the write.
                SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putBoolean("isFirstRun", false);
                editor.apply();
                alertDialog.dismiss();
                break;
        }
    }
}
