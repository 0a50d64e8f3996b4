/*
 * Shared state of one conversion for the home fragment: four LiveData streams that the fragment
 * observes, the repository for reaching the service, the file name, and a separate field for the
 * Call of each step.
 */
package com.castle.docxtopdf;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.Repository;
import retrofit2.Call;

/** State of one conversion: upload and download percent, each step's result, the last error. */
public final class HomeViewModel extends ViewModel {
    public final Repository repository;
    /**
     * Values are held as Object, so observers cast them; the percent streams carry Integer.
     */
    public final MutableLiveData<Object> progress = new MutableLiveData<>();
    public final MutableLiveData<Object> downloadProgress = new MutableLiveData<>();
    public final MutableLiveData<Object> result = new MutableLiveData<>();
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    public String fileName;
    public Call uploadCall;
    public Call processCall;
    public Call downloadCall;

    public HomeViewModel(Repository repository) {
        this.repository = repository;
    }
}
