/*
 * View-model-scoped component that tells HiltViewModelFactory which view models it can build. The
 * map has one entry, keyed by HomeViewModel's class name. Its provider makes a new HomeViewModel
 * from the singleton component's API service on each get.
 */
package app.convert;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
    public final SingletonComponent singletonComponent;
    public HomeViewModelProvider homeViewModelProvider;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.homeViewModelProvider = new HomeViewModelProvider(this);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The key must match the view model's fully qualified class name, because the factory
        // looks up providers by that string.
        return Collections.singletonMap("com.castle.docxtopdf.HomeViewModel", (Provider) homeViewModelProvider);
    }
}
