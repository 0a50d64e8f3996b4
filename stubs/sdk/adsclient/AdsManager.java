// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsclient;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.nl;

public final class AdsManager {
    public InitListener initListener;
    public nl adapterCreator;
    public ConfigParcel requestConfiguration;

    public void setInitListener(InitListener l) throws RemoteException { initListener = l; }

    public void setAdapterCreator(nl c) throws RemoteException { adapterCreator = c; }

    public void setRequestConfiguration(ConfigParcel p) throws RemoteException { requestConfiguration = p; }
}
