// Plain consent SDK stand-in so the app's code runs; asks nothing, sends nothing.
package support;

import android.content.Context;
import java.util.function.Supplier;

public final class ConsentHub {
    private static ConsentHub hub;
    public final Supplier<Object> consentProvider;

    private ConsentHub() {
        ConsentInfo info = new ConsentInfo();
        consentProvider = () -> info;
    }

    public static synchronized ConsentHub get(Context context) {
        if (hub == null) hub = new ConsentHub();
        return hub;
    }
}
