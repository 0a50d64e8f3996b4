/*
 * Hand-written state machine for a suspend lambda that saves a download. invoke builds a fresh
 * copy bound to the given completion and runs it, and invokeSuspend calls takeStream once. If
 * takeStream suspends, the marker is returned, and the coroutine machinery later calls
 * invokeSuspend again with the outcome; label 1 then turns it straight into Unit.
 */
package app.convert;

import com.castle.docxtopdf.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The launched body of a download: saves it through takeStream, then ends. */
public final class SaveDownloadCoroutine extends ContinuationImpl implements Function2 {
    public final HomeViewModel viewModel;
    public final ResponseBody body;
    public final Response response;
    /**
     * 0 before takeStream is called and 1 after, so a resume never calls it a second time.
     */
    private int label;

    public SaveDownloadCoroutine(HomeViewModel viewModel, ResponseBody body, Response response, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.body = body;
        this.response = response;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SaveDownloadCoroutine(viewModel, body, response, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance for each launch, so the label of an earlier run is never reused.
        return ((SaveDownloadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // When resumed with a failure from takeStream, this rethrows it instead of finishing
        // normally.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object state = SaveDownloadCoroutineKt.takeStream(viewModel, body, response, this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        return Unit.INSTANCE;
    }
}
