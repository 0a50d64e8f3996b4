package com.castle.docxtopdf;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import data.Repository;
import retrofit2.Call;

/** State of one conversion: upload and download percent, each step's result, the last error. */
public final class HomeViewModel extends ViewModel {
    public final Repository repository;
    public final a0_2 progress = new a0_2();
    public final a0_2 downloadProgress = new a0_2();
    public final a0_2 result = new a0_2();
    public final a0_2 error = new a0_2();
    public String fileName;
    public Call uploadCall;
    public Call processCall;
    public Call downloadCall;

    public HomeViewModel(Repository repository) {
        this.repository = repository;
    }
}
