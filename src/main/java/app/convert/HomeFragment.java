/*
 * Drives the conversion home screen. onCreateView binds the views, and onViewCreated starts a
 * consent update on the consent worker's executor. It starts ads when consent already allows them,
 * asks for storage permission below Android 11, wires both buttons and observes four view-model
 * LiveData streams. binding is non-null only from onCreateView until onDestroyView, and
 * animateProgress and initializeMobileAds read it without checks. The lower half supplies Hilt
 * plumbing: a wrapped context built on attach, a lazily created component manager, and a
 * view-model factory built from the activity component reached through the fragment component.
 */
package app.convert;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.castle.docxtopdf.HomeViewModel;
import com.castle.docxtopdf.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.ve;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import adsapi.AdRequestBuilder;
import adsapi.AdRequestData;
import adsapi.AdViewBase;
import adsapi.RequestConfig;
import adsclient.AdsFlags;
import adsclient.AdsSettingsManager;
import adsclient.ConfigParcel;
import adsclient.InitListener;
import adsclient.InitTask;
import adslog.AdsLog;
import collections.KeySet;
import common.ObjectGroup;
import dagger.hilt.internal.GeneratedComponentManager;
import consent.ConsentParams;
import databinding.DialogPermissionBinding;
import databinding.FragmentHomeBinding;
import di.ViewModelComponentBuilder;
import dagger.hilt.internal.Preconditions;
import hilt.FragmentEntryPoint;
import interstitial.Interstitial;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;
import support.ConsentHub;
import support.ConsentInfo;
import support.ViewSupport;
import tasks.TaskRunnable;

public final class HomeFragment extends Fragment implements DialogListener, GeneratedComponentManager {
    public static final int DEFAULT_MODE = 0;
    public boolean adsLoaded;
    /**
     * Nothing is resolved until getHomeViewModel first calls getValue(). The store, factory and
     * extras producers set up in the constructor are used at that point.
     */
    public final ViewModelLazy homeViewModel;
    public FragmentHomeBinding binding;
    public Interstitial interstitialAd;
    /**
     * Replaced on every showPermissionDialog call, so it refers to the most recently shown dialog
     * only.
     */
    public DialogPermissionBinding permissionBinding;
    /**
     * Replaced on every showFinalPermissionDialog call, just as permissionBinding is.
     */
    public DialogPermissionBinding finalPermissionBinding;
    public boolean isProcessing;
    public String outputFileName;
    public Uri selectedFileUri;
    public ConsentInfo consentInformation;
    public final ActivityResultLauncher<String[]> multiplePermissionsLauncher;
    /**
     * Checked in onViewCreated, only below Android 11, and again in onActivityResult.
     */
    public final String storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
    public final ActivityResultLauncher<Intent> manageStorageLauncher;
    /**
     * onActivityResult acts only on results carrying this request code and ignores every other
     * code.
     */
    public final int permissionRequestCode = 123;
    /**
     * initializeMobileAds sets this and onViewCreated clears it. As a result ads load once per
     * view, not once per fragment.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public int requestCount;

    /**
     * registerForActivityResult has to run before the fragment is created, so both launchers are
     * registered here during construction.
     */
    public HomeFragment() {
        FragmentLambda fragmentProducer = new FragmentLambda(1, this);
        OwnerLambda owner = new OwnerLambda(fragmentProducer, 0);
        // The owner lambda is wrapped in a Kotlin lazy, so the store, extras and factory producers
        // all share one owner, resolved on first use.
        Lazy viewModelProducer = kotlin.LazyKt.lazy(owner);
        ClassReference viewModelClass = new ClassReference(HomeViewModel.class);
        StoreLambda storeProducer = new StoreLambda(1, viewModelProducer);
        ViewModelLambda extrasProducer = new ViewModelLambda(null, viewModelProducer, 0);
        ViewModelLambda factoryProducer = new ViewModelLambda(this, viewModelProducer, 1);
        this.homeViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.requestCount = 3;
        RequestMultiplePermissions permissionsContract = new RequestMultiplePermissions();
        // HomeCallback is told apart by its second argument: 0 handles the permission result here,
        // 1 the activity result below, and 2 is the consent success path in onViewCreated.
        this.multiplePermissionsLauncher = registerForActivityResult(permissionsContract, new HomeCallback(this, 0));
        StartActivityForResult resultContract = new StartActivityForResult();
        this.manageStorageLauncher = registerForActivityResult(resultContract, new HomeCallback(this, 1));
    }

    /**
     * Animates the bar from its current value to progress. binding must be non-null, so call this
     * only between onViewCreated and onDestroyView.
     */
    public static final void animateProgress(HomeFragment fragment, int progress) {
        FragmentHomeBinding binding = fragment.binding;
        // ofInt animates through the ProgressBar's progress property. For example, going from 40
        // to 75 eases in and out rather than jumping.
        ObjectAnimator animator = ObjectAnimator.ofInt(binding.progressBar, "progress", progress);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id always holds the view currently being looked up. When the chain falls through, the
        // exception names the first missing view; if btn_convert is absent, the message names
        // R.id.btn_convert.
        int id = R.id.adView;
        AdView adView = (AdView) ViewSupport.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.btn_convert;
            Button btnConvert = (Button) ViewSupport.findChildViewById(view, R.id.btn_convert);
            if (btnConvert != null) {
                id = R.id.image_dot;
                ImageView imageDot = (ImageView) ViewSupport.findChildViewById(view, R.id.image_dot);
                if (imageDot != null) {
                    id = R.id.img_choose;
                    ImageButton imgChoose = (ImageButton) ViewSupport.findChildViewById(view, R.id.img_choose);
                    if (imgChoose != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewSupport.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.txt_details;
                            TextView txtDetails = (TextView) ViewSupport.findChildViewById(view, R.id.txt_details);
                            if (txtDetails != null) {
                                id = R.id.txt_level;
                                TextView txtLevel = (TextView) ViewSupport.findChildViewById(view, R.id.txt_level);
                                if (txtLevel != null) {
                                    id = R.id.txt_tittle;
                                    TextView txtTittle = (TextView) ViewSupport.findChildViewById(view, R.id.txt_tittle);
                                    if (txtTittle != null) {
                                        // Casting the root to LinearLayout throws
                                        // ClassCastException if fragment_home's top-level view is
                                        // another type.
                                        this.binding = new FragmentHomeBinding((LinearLayout) view, adView, btnConvert, imageDot,
                                                imgChoose, progressBar, txtDetails, txtLevel, txtTittle);
                                        LinearLayout root = binding.root;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the eight lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old views be collected while the fragment itself stays
        // alive. Any later read of binding, for example from animateProgress or
        // initializeMobileAds, then throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the context wrapped by
        // FragmentComponentManager rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Override view creation to show dialogs and handle ads
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ConsentParams debugSettings = new ConsentParams();
        debugSettings.underAge = false;
        // debugSettings only carries underAge=false; the ConsentParams built from it is the one
        // sent with the consent request.
        ConsentParams consentParams = new ConsentParams(debugSettings);
        // Each new view gets its own banner and interstitial request, so the guard starts over.
        this.adsInitStarted.set(false);
        // Initialize consent information
        ConsentInfo consentInformation = (ConsentInfo) ConsentHub.get(requireContext()).consentProvider.get();
        this.consentInformation = consentInformation;
        // Request consent updates
        FragmentActivity activity = requireActivity();
        HomeCallback onSuccess = new HomeCallback(this, 2);
        ConsentFailureListener onFailure = new ConsentFailureListener();
        // The requested flag is set under the consent object's own lock before the update task is
        // queued.
        synchronized (consentInformation.lock) {
            consentInformation.requested = true;
        }
        // The update runs on worker.fourth, cast to Executor, and reports through onSuccess or
        // onFailure. It may not have finished when canRequestAds is checked below, so that check
        // can reflect only consent already stored.
        ObjectGroup worker = consentInformation.worker;
        ((Executor) worker.fourth).execute(new TaskRunnable(worker, activity, consentParams, onSuccess, onFailure, 3));
        // If consent is already available, initialize ads
        if (this.consentInformation.canRequestAds()) {
            // Ads start now only if consent already allows requests. initializeMobileAds ignores
            // repeat calls for the same view.
            this.initializeMobileAds();
        }

        // Handle storage permission based on Android version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android 11 (R) the write permission is checked at runtime. From R onward this
            // whole check is skipped and no dialog appears here.
            if (ContextCompat.checkSelfPermission(this.requireContext(), this.storagePermission) != PackageManager.PERMISSION_GRANTED) {
                this.showPermissionDialog();
            }
        }
        FirstRunDialog.showOnce(this);

        // Set listeners for buttons
        this.binding.imgChoose.setOnClickListener(new UploadClickListener(this, 0));
        this.binding.btnConvert.setOnClickListener(new UploadClickListener(this, 1));

        // Observe the view model state
        MutableLiveData<Object> uploadState = getHomeViewModel().progress;
        LifecycleOwner uploadOwner = getViewLifecycleOwner();
        ObserverLambda uploadObserver = new ObserverLambda(this, 0);
        uploadState.observe(uploadOwner, new FunctionObserver(uploadObserver));
        MutableLiveData<Object> processState = getHomeViewModel().downloadProgress;
        LifecycleOwner processOwner = getViewLifecycleOwner();
        ObserverLambda processObserver = new ObserverLambda(this, 1);
        processState.observe(processOwner, new FunctionObserver(processObserver));
        getHomeViewModel().result.observe(getViewLifecycleOwner(), new ResultObserver(this));
        MutableLiveData<Object> error = getHomeViewModel().error;
        LifecycleOwner errorOwner = getViewLifecycleOwner();
        ObserverLambda errorObserver = new ObserverLambda(this, 2);
        error.observe(errorOwner, new FunctionObserver(errorObserver));
    }

    // Function to get the HomeViewModel instance
    public final HomeViewModel getHomeViewModel() {
        // The first call creates the HomeViewModel through the lazy producers; later calls return
        // the same instance.
        return (HomeViewModel) this.homeViewModel.getValue();
    }

    /**
     * Starts the ads SDK at most once per process, then loads the banner and an interstitial once
     * per view. binding must be non-null when this runs.
     */
    public final void initializeMobileAds() {
        // Atomically mark that initialization has been requested.
        if (adsInitStarted.getAndSet(true)) {
            // getAndSet lets only the first call for this view get past here, even when calls
            // race.
            return;
        }
        Context context = requireContext();
        // AdsSettingsManager is a process-wide instance, so the initializing and initialized flags
        // guard SDK start-up across every fragment view.
        AdsSettingsManager settings = AdsSettingsManager.getInstance();
        Object settingsLock = settings.lock;
        initialize: {
            // Checking and setting initializing under settings.lock lets only one caller start the
            // SDK. A second view, or a racing call, breaks out and goes straight to loading its
            // ads.
            synchronized (settingsLock) {
                if (settings.initializing || settings.initialized) {
                    break initialize;
                }
                settings.initializing = true;
            }
            // Any RemoteException from the manager is logged rather than thrown. Execution always
            // continues to the launch choice and then to the banner load.
            synchronized (settings.managerLock) {
                try {
                    settings.ensureManager(context);
                    settings.manager.setInitListener(new InitListener(settings));
                    settings.manager.setAdapterCreator(new nl());
                    RequestConfig requestConfiguration = settings.requestConfiguration;
                    // The request configuration is sent only when at least one tag differs from
                    // -1. With both at -1 the call is skipped.
                    if (requestConfiguration.childDirectedTag != -1 || requestConfiguration.underAgeTag != -1) {
                        try {
                            settings.manager.setRequestConfiguration(new ConfigParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                ve.a(context);
                // There are three outcomes. If uf.a and the p9 flag are both true, InitTask 0 runs
                // on fs.a. If instead uf.b and p9 are true, InitTask 1 runs on fs.b. In every
                // other case initialization runs on this thread.
                launch: {
                    if ((Boolean) uf.a.l()) {
                        re flag = ve.p9;
                        if ((Boolean) AdsFlags.instance.flags.get(flag)) {
                            AdsLog.info("Initializing on bg thread");
                            fs.a.execute(new InitTask(settings, context, 0));
                            break launch;
                        }
                    }
                    if ((Boolean) uf.b.l()) {
                        re flag = ve.p9;
                        if ((Boolean) AdsFlags.instance.flags.get(flag)) {
                            fs.b.execute(new InitTask(settings, context, 1));
                        } else {
                            AdsLog.info("Initializing on calling thread");
                            settings.initializeOnCallingThread(context);
                        }
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        settings.initializeOnCallingThread(context);
                    }
                }
            }
        }

        // Load the banner ad.
        FragmentHomeBinding binding = this.binding;
        AdViewBase adView = binding.adView;
        AdRequestBuilder builder = new AdRequestBuilder(12);
        adView.loadAd(new AdRequestData(builder));

        // Load the interstitial ad.
        this.loadInterstitialAd();
    }

    /**
     * Requests an interstitial with a fresh request object; the result goes to AdLoadCallback for
     * this fragment.
     */
    public final void loadInterstitialAd() {
        AdRequestBuilder builder = new AdRequestBuilder(12);
        AdRequestData request = new AdRequestData(builder);
        Interstitial.load(this.requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new AdLoadCallback(this));
    }

    /**
     * Called from onActivityResult when the permission is still missing after request code 123. It
     * mirrors showPermissionDialog but inflates final_permission, passes 0 to the binding and
     * gives its buttons kinds 2 and 3.
     */
    public final void showFinalPermissionDialog() {
        // A null parent with attachToRoot false returns the layout root itself, which the
        // AlertDialog then hosts.
        View viewFinalPermission = LayoutInflater.from(getContext()).inflate(R.layout.final_permission, null, false);
        // Binding final permission layout
        int id = R.id.btnExit;
        Button btnExit = (Button) ViewSupport.findChildViewById(viewFinalPermission, R.id.btnExit);
        if (btnExit != null) {
            id = R.id.btnGrantPermission;
            Button btnGrantPermission = (Button) ViewSupport.findChildViewById(viewFinalPermission, R.id.btnGrantPermission);
            if (btnGrantPermission != null) {
                id = R.id.ratingBar;
                // ratingBar is looked up only to confirm the layout is complete; the view itself
                // is not kept.
                if ((TextView) ViewSupport.findChildViewById(viewFinalPermission, R.id.ratingBar) != null) {
                    LinearLayout root = (LinearLayout) viewFinalPermission;
                    this.finalPermissionBinding = new DialogPermissionBinding(root, btnExit, btnGrantPermission, 0);

                    // Create an AlertDialog.Builder instance
                    AlertDialog dialog = new AlertDialog.Builder(getContext())
                            .setView(root)
                            .setCancelable(false)
                            .create();

                    // Set click listeners for buttons
                    DialogPermissionBinding dialogBinding = this.finalPermissionBinding;
                    // The dialog is handed to each listener so a button press can act on it.
                    // setCancelable(false) means Back or an outside tap cannot close it.
                    dialogBinding.btnExit.setOnClickListener(new DialogClickListener(this, dialog, 2));
                    DialogPermissionBinding grantBinding = this.finalPermissionBinding;
                    grantBinding.btnGrantPermission.setOnClickListener(new DialogClickListener(this, dialog, 3));

                    // Set dialog background transparent
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent window background means only the inflated layout's own
                        // background shows behind the buttons.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    // Show the dialog
                    dialog.show();
                    return;
                }
            }
        }
        // Reached only if btnExit, btnGrantPermission or ratingBar is missing from
        // final_permission; id names which one.
        throw new NullPointerException("Missing required view with ID: ".concat(viewFinalPermission.getResources().getResourceName(id)));
    }

    // Function to show a permission dialog
    public final void showPermissionDialog() {
        // Shown from onViewCreated below Android 11 when the storage permission is not granted.
        View viewPermission = LayoutInflater.from(getContext()).inflate(R.layout.runtime_permission_dialog, null, false);
        // Binding permission layout
        int id = R.id.btnExit;
        Button btnExit = (Button) ViewSupport.findChildViewById(viewPermission, R.id.btnExit);
        if (btnExit != null) {
            id = R.id.btnGrantPermission;
            Button btnGrantPermission = (Button) ViewSupport.findChildViewById(viewPermission, R.id.btnGrantPermission);
            if (btnGrantPermission != null) {
                id = R.id.ratingBar;
                if ((TextView) ViewSupport.findChildViewById(viewPermission, R.id.ratingBar) != null) {
                    LinearLayout root = (LinearLayout) viewPermission;
                    // Create a new binding instance
                    this.permissionBinding = new DialogPermissionBinding(root, btnExit, btnGrantPermission, 2);

                    // Create an AlertDialog.Builder instance
                    AlertDialog dialog = new AlertDialog.Builder(getContext())
                            .setView(root)
                            .setCancelable(false)
                            .create();

                    // Set click listeners for buttons
                    DialogPermissionBinding dialogBinding = this.permissionBinding;
                    // The Exit button gets listener kind 0 and the Grant button kind 1, both
                    // holding this dialog.
                    dialogBinding.btnExit.setOnClickListener(new DialogClickListener(this, dialog, 0));

                    DialogPermissionBinding grantBinding = this.permissionBinding;
                    grantBinding.btnGrantPermission.setOnClickListener(new DialogClickListener(this, dialog, 1));

                    // Set dialog background transparent
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    // Show the dialog
                    dialog.show();
                    return;
                }
            }
        }
        // Thrown when a view is missing from runtime_permission_dialog; id names the first one not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewPermission.getResources().getResourceName(id)));
    }

    // Provides the generated component for dependency injection
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one FragmentComponentManager
        // is created, even if two threads arrive first together.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Override to provide default view model factory for the fragment
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        // The entry point exposes the FragmentComponent built by ComponentImpl's builder. Its
        // activityComponent field leads back to the shared singleton and retained components used
        // to build view-model components.
        ComponentImpl activityComponent = ((FragmentComponent) EntryPoints.get(this, FragmentEntryPoint.class)).activityComponent;
        KeySet keySet = new KeySet();
        ActivityComponent retainedComponent = activityComponent.retainedComponent;
        SingletonComponent singletonComponent = activityComponent.singletonComponent;
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonComponent, retainedComponent);
        // HiltViewModelFactory wraps the default factory, so view models outside the key set still
        // fall back to delegateFactory.
        return new HiltViewModelFactory(keySet, delegateFactory, builder);
    }

    /**
     * Must stay volatile so the unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    // Override to handle fragment context
    @Override
    public final Context getContext() {
        // Returns null while there is no base context and getContextFixDisabled is false; otherwise
        // it always returns the wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    public final void initializeComponentContext() {
        // Built once. Later attaches reuse this wrapper, and onAttach(Activity) checks that it still
        // matches.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Stores isFragmentGetContextFixDisabled for this base context. When true, getContext
            // keeps returning the wrapper even without a base context.
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Set once by initializeComponentContext and returned by getContext from then on.
     */
    public ContextWrapper componentContext;

    // Handle permission result
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes pass through untouched after the super call.
        if (requestCode == this.permissionRequestCode) {
            if (ContextCompat.checkSelfPermission(this.requireContext(), this.storagePermission) != PackageManager.PERMISSION_GRANTED) {
                this.showFinalPermissionDialog();
            }
        }
    }

    public boolean injectionDone = false;
    public boolean getContextFixDisabled;

    // Override to handle fragment attachment and injection
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The loop unwraps ContextWrappers until it reaches an Activity. Attaching first to
        // activity A and later to a different activity B leaves current equal to A, so checkState
        // throws.
        Context current = this.componentContext;
        boolean condition;
        if (current != null) {
            while (current instanceof ContextWrapper && !(current instanceof Activity)) {
                current = ((ContextWrapper) current).getBaseContext();
            }
            condition = current == activity;
        } else {
            condition = true;
        }
        Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();

        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // both overloads run on one attach. This flag stops the component being requested twice.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The cast throws ClassCastException if the generated component does not implement
            // HomeFragment_GeneratedInjector.
            HomeFragment_GeneratedInjector homeFragmentInjector = (HomeFragment_GeneratedInjector) this.generatedComponent();
        }
    }

    // Override to handle fragment context attachment and ensure component manager
    @Override
    public final void onAttach(Context context) {
        // Super runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context); // Call the super method first
        initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            HomeFragment_GeneratedInjector generatedInjector = (HomeFragment_GeneratedInjector) generatedComponent();
        }
    }

}
