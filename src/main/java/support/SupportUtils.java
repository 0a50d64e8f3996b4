package support;

import dagger.hilt.EntryPoints;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

public final class SupportUtils {
    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    public static CoroutineContext newCoroutineContext(CoroutineContext context, CoroutineContext added, boolean copy) {
        return CoroutineContextKt.newCoroutineContext(context, added);
    }
}
