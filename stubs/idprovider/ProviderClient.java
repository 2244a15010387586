// Stand-in for the device-id service's provider client: the context whose ContentResolver it uses.
package idprovider;

import android.content.Context;

public final class ProviderClient {
    public final Context context;

    public ProviderClient(Context context) {
        this.context = context;
    }
}
