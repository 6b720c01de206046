package pub.ads;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

public final class BundleCompat {

    public static IBinder getBinder(Bundle bundle, String key) {
        // Bundle.getBinder exists from API 18; older versions go through the support library's BundleCompat.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            return bundle.getBinder(key);
        else
            return android.support.v4.app.BundleCompat.getBinder(bundle, key);
    }

}
