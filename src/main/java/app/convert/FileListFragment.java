/*
 * Lists the files in a fixed subfolder of the public Downloads directory, with an ad banner and a
 * loading indicator, and keeps the list current as files are written. onCreateView binds the views
 * and gets a FileListViewModel. onViewCreated fills the list with a full reload, then starts a
 * DirectoryObserver whose finished writes call refreshFiles with a single name on the UI thread.
 * onDestroyView stops the observer. The rest wires the fragment into Hilt: a lazily built
 * component manager, a wrapped context, injection done once on attach, and a view model factory
 * built from the activity's components.
 */
package app.convert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.castle.docxtopdf.R;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import adsapi.AdRequestBuilder;
import adsapi.AdRequestData;
import adsapi.AdViewBase;
import collections.KeySet;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import databinding.FragmentListBinding;
import databinding.LoadingBinding;
import di.ViewModelComponentBuilder;
import hilt.FragmentEntryPoint;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import support.ViewSupport;

public final class FileListFragment extends Fragment implements FileItemListener, DirectoryObserverCallback, GeneratedComponentManager {
    public static final int DEFAULT_MODE = 0;
    /**
     * Created in onViewCreated; refreshFiles throws an uninitialized-property exception if it runs
     * before then.
     */
    public FileAdapter adapter;
    /**
     * volatile so the unsynchronized first check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Created once by initializeComponentContext and returned by getContext; onAttach compares its
     * base Activity with the one being attached.
     */
    public ContextWrapper componentContext;
    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through checkNotNull,
     * so touching views outside that window throws.
     */
    public FragmentListBinding binding;
    /**
     * Cached from FragmentGetContextFix when the wrapper is first built.
     */
    public boolean getContextFixDisabled;
    public FileListViewModel listViewModel;
    /**
     * Set in onViewCreated and stopped in onDestroyView.
     */
    public DirectoryObserver fileObserver;
    /**
     * Shared by the two onAttach overloads so that injection runs once per instance.
     */
    public boolean injected;

    public FileListFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_list, viewGroup, false);
        // id tracks the view being looked up, so the exception at the end names the first required
        // view that was missing. Example: with the ad view present but no loading indicator, id is
        // loadingIndicator when the lookups stop.
        int id = R.id.adView;
        AdView adView = (AdView) ViewSupport.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.loadingIndicator;
            View loadingView = ViewSupport.findChildViewById(view, R.id.loadingIndicator);
            if (loadingView != null) {
                LoadingBinding loadingBinding = new LoadingBinding((LinearLayout) loadingView);
                RecyclerView recyclerView = (RecyclerView) ViewSupport.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    this.binding = new FragmentListBinding((LinearLayout) view, adView, loadingBinding, recyclerView);
                    // The view model is scoped to this fragment, so it outlives view recreation
                    // and keeps the same folder path.
                    this.listViewModel = (FileListViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(FileListViewModel.class);
                    FragmentListBinding currentBinding = this.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    LinearLayout linearLayout = currentBinding.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                    return linearLayout;
                }
                id = R.id.recyclerView;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held; a refreshFiles call after this
        // would fail checkNotNull.
        this.binding = null;
        DirectoryObserver directoryObserver = this.fileObserver;
        if (directoryObserver != null) {
            directoryObserver.stopWatching();
            return;
        }
        // fileObserver is set only in onViewCreated, so destroying a view that never reached it
        // throws here.
        Intrinsics.throwUninitializedPropertyAccessException("fileObserver");
        throw null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context wrapped by Hilt for this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentListBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        AdViewBase adView = currentBinding.adView;
        AdRequestBuilder requestBuilder = new AdRequestBuilder(12);
        adView.loadAd(new AdRequestData(requestBuilder));
        // The adapter must exist before refreshFiles(null) below, which assigns its file list.
        this.adapter = new FileAdapter(this);
        FragmentListBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView recyclerView = binding2.recyclerView;
        FileAdapter fileAdapter = this.adapter;
        if (fileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(fileAdapter);
        FragmentListBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // The list is hidden and the loading indicator shown until refreshFiles swaps them back.
        binding3.recyclerView.setVisibility(View.GONE);
        FragmentListBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.loadingIndicator.root.setVisibility(View.VISIBLE);
        // The full load runs before the observer starts, so the adapter's files are set before any
        // single-file update can read them.
        refreshFiles(null);
        File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadsDirectory, "DOCX to PDF Converter");
        // Creating the folder first gives the observer an existing directory to watch.
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "newFolder.path");
        DirectoryObserver directoryObserver = new DirectoryObserver(path, this);
        this.fileObserver = directoryObserver;
        directoryObserver.startWatching();
    }

    // Adds a single new file to the top of the list, or reloads the whole folder when fileName is null
    public final void refreshFiles(String fileName) {
        // A name from the observer is resolved against the same folder that FileListViewModel
        // computes; the folder is re-created if it is missing.
        if (fileName != null) {
            File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File folder = new File(downloadsDirectory, "DOCX to PDF Converter");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String path = folder.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "newFolder.path");
            File newFile = new File(path + "/" + fileName);
            FileAdapter fileAdapter = this.adapter;
            if (fileAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List list = fileAdapter.files;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("files");
                throw null;
            }
            // A name that is already listed moves to index 0 instead of being added again.
            list.remove(newFile);
            // Example: with [b, a] listed, a write to a gives [a, b], and a write to c gives [c,
            // b, a].
            list.add(0, newFile);
            fileAdapter.notifyDataSetChanged();
        } else {
            FileListViewModel fileListViewModel = this.listViewModel;
            if (fileListViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listViewModel");
                throw null;
            }
            ArrayList arrayList = new ArrayList();
            // The full load takes every entry in the folder, including subfolders. A missing
            // folder, or a listFiles call that returns null, gives an empty list.
            File directory = new File(fileListViewModel.directoryPath);
            if (directory.isDirectory()) {
                File[] listedFiles = directory.listFiles();
                if (listedFiles != null) {
                    List asList = Arrays.asList(listedFiles);
                    Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
                    arrayList.addAll((Collection) asList);
                }
            }
            // asReversedMutable returns a view backed by arrayList, so later inserts in the
            // single-file path write through to it in reversed order.
            List fileList = CollectionsKt.asReversedMutable(arrayList);
            FileAdapter fileAdapter2 = this.adapter;
            if (fileAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            fileAdapter2.files = fileList;
        }
        // Both paths end by scrolling to the top, where new files land, and by swapping the
        // loading indicator for the list.
        FragmentListBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.recyclerView.scrollToPosition(0);
        FragmentListBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.loadingIndicator.root.setVisibility(View.GONE);
        FragmentListBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.recyclerView.setVisibility(View.VISIBLE);
    }

    public final void initializeComponentContext() {
        // The body runs only once; later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The fragment's component, reached through FragmentEntryPoint, must be a
        // FragmentComponent. Its activity component supplies the singleton and retained components
        // that the view model builder needs.
        ComponentImpl componentImpl = ((FragmentComponent) EntryPoints.get(this, FragmentEntryPoint.class)).activityComponent;
        componentImpl.getClass();
        KeySet keySet = new KeySet();
        ActivityComponent activityComponent = componentImpl.retainedComponent;
        SingletonComponent singletonComponent = componentImpl.singletonComponent;
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(singletonComponent, activityComponent);
        defaultFactory.getClass();
        // View models named in the KeySet are built through the Hilt builder; all others fall back
        // to the default factory.
        return new HiltViewModelFactory(keySet, defaultFactory, componentBuilder);
    }

    @Override
    public final Context getContext() {
        // Before attach this is null unless getContextFixDisabled is true. Otherwise it is always
        // the wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.componentContext;
        if (context != null) {
            // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached.
            // Example: a Hilt wrapper around activity A reattached to A passes the check below;
            // reattached to activity B, it fails.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            // On the first attach there is no wrapper yet, so the check passes.
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach methods can run, and the injected flag limits injection to once.
        if (this.injected) {
            return;
        }
        // Injection is only the cast below to FileListFragmentInjector. No members are set, but a
        // component of another type throws ClassCastException.
        this.injected = true;
        ((FileListFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injection, as the Activity overload does, but without the
        // same-context check.
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FileListFragmentInjector) generatedComponent()).getClass();
    }
}
