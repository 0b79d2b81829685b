// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    /** Adapter class name to its start-up status. */
    Map<String, AdapterStatus> getAdapterStatusMap();
}
