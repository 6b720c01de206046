package pub.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the fragment class can be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentInfo {
    Class<? extends ScanTask> fragmentClass();
}
