/*
 * Names a fragment class; the RUNTIME retention lets reflection read it.
 */
package pub.ads;

import android.support.v4.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentInfo {
    Class<? extends Fragment> fragmentClass();
}
