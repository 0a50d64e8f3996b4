/*
 * Handles the three chained Retrofit calls of one conversion, chosen by kind. Any other kind
 * handles the upload: it publishes the result and enqueues processFile with kind 1. Kind 1
 * publishes the process result and enqueues downloadFile with kind 0. Kind 0 saves the downloaded
 * body in a coroutine on the view model scope. A non-200 status puts the response message into the
 * error LiveData, and a transport failure puts the throwable's message there.
 */
package app.convert;

import androidx.lifecycle.ViewModelKt;

import com.castle.docxtopdf.HomeViewModel;
import com.castle.docxtopdf.models.ProcessResponse;
import com.castle.docxtopdf.models.UploadResponse;
import kotlin.coroutines.ContinuationInterceptor;

import api.CreateAPI;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.Dispatchers;
import coroutines.LaunchedJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import data.Repository;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    public final HomeViewModel viewModel;
    public final int kind;

    public ResponseCallback(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                // Only exactly 200 counts as success; a 201 or 204, for example, takes the error
                // branch with its status message.
                if (response.code() == 200) {
                    ResponseBody body = (ResponseBody) response.body();
                    // A 200 with a null body starts no save and sets no error, so observers get no
                    // update.
                    if (body != null) {
                        // Save the downloaded file in a coroutine on the default dispatcher
                        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                        SaveDownloadCoroutine block = new SaveDownloadCoroutine(viewModel, body, response, null);
                        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
                        CoroutineContext combined = CoroutineContextKt.newCoroutineContext(coroutineScope.getCoroutineContext(), coroutineContext);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Adds the default dispatcher unless the context already is it or already
                        // holds a continuation interceptor.
                        CoroutineContext jobContext = combined != dispatcher && combined.get(ContinuationInterceptor.Key) == null
                                ? combined.plus(dispatcher) : combined;
                        AbstractCoroutine job = new LaunchedJob(jobContext, true);
                        // DEFAULT start schedules the block at once; the job serves as both
                        // receiver and completion, as in launch.
                        job.start(CoroutineStart.DEFAULT, job, block);
                    }
                } else {
                    String statusMessage = response.message();
                    viewModel.error.setValue(statusMessage);
                }
                break;
            case 1:
                if (response.code() == 200) {
                    ProcessResponse processResponse = (ProcessResponse) response.body();
                    if (processResponse != null) {
                        String pdfFileName = processResponse.getPdfFileName();
                        Repository repository = viewModel.repository;
                        Call downloadCall = ((CreateAPI) repository.api).downloadFile(pdfFileName);
                        // The download call is kept on the view model next to processCall, one
                        // field per stage.
                        viewModel.downloadCall = downloadCall;
                        downloadCall.enqueue(new ResponseCallback(viewModel, 0));
                    }
                    // The result is published even when the body was null, so observers may
                    // receive null here.
                    viewModel.result.setValue(response.body());
                } else {
                    String statusMessage = response.message();
                    viewModel.error.setValue(statusMessage);
                }
                break;
            default:
                if (response.code() == 200) {
                    // The upload result is published before the process call is enqueued; the
                    // process result later replaces it.
                    viewModel.result.setValue(response.body());
                    UploadResponse uploadResponse = (UploadResponse) response.body();
                    if (uploadResponse != null) {
                        String fileName = uploadResponse.getFileName();
                        Repository repository = viewModel.repository;
                        Call processCall = ((CreateAPI) repository.api).processFile(fileName);
                        viewModel.processCall = processCall;
                        processCall.enqueue(new ResponseCallback(viewModel, 1));
                    }

                    return;
                } else {
                    String statusMessageError = response.message();
                    viewModel.error.setValue(statusMessageError);
                    return;
                }
        }
    }

    // Handle call failure for unsuccessful HTTP requests.
    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Every kind reports the same way. getMessage() may be null for throwables created without
        // a message.
        switch (this.kind) {
            case 0:
                viewModel.error.setValue(throwable.getMessage());
                break;
            case 1:
                viewModel.error.setValue(throwable.getMessage());
                break;
            default:
                viewModel.error.setValue(throwable.getMessage());

        }
    }
}
