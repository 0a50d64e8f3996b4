package lang;

import android.content.Context;

import java.io.Closeable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.io.CloseableKt;

public final class Checks {
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
