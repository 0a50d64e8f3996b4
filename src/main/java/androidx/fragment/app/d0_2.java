package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment whose callbacks the app's fragments override under short names. O is set by the
 * subclasses where Fragment marks a callback as having reached super.
 */
public class d0_2 extends Fragment {
    public boolean O;

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    public void J(View view) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        J(view);
    }

    public void C() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        C();
    }

    public LayoutInflater E(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E(savedInstanceState);
    }

    public Context l() {
        return super.getContext();
    }

    @Override
    public final Context getContext() {
        return l();
    }

    public ViewModelProvider.Factory j() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j();
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Context context) {
        y(context);
    }

    public void x(Activity activity) {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        x(activity);
    }

    public void w(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        w(requestCode, resultCode, data);
    }

    public final Context O() {
        return requireContext();
    }

    public final FragmentActivity N() {
        return requireActivity();
    }

    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher M(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }
}
