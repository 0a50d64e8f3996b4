package app.convert;

import api.CreateAPI;

import com.castle.docxtopdf.HomeViewModel;

import data.Repository;

import javax.inject.Provider;

public final class HomeViewModelProvider implements Provider {
    public final ViewModelComponent viewModelComponent;

    public HomeViewModelProvider(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public final Object get() {
        // Builds a new HomeViewModel on every call, wrapping the CreateAPI from the singleton
        // provider in a Repository.
        return new HomeViewModel(new Repository((CreateAPI) this.viewModelComponent.singletonComponent.createApiProvider.get()));
    }
}
