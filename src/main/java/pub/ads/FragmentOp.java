/*
 * Plain record of one fragment operation: the fragment, its index and four animation values. All
 * fields are public and mutable.
 */
package pub.ads;

import android.support.v4.app.Fragment;

public final class FragmentOp {

    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int index;
    public Fragment fragment;

    public FragmentOp() {}

    FragmentOp(int position, Fragment f) {
        index = position;
        fragment = f;
    }

}
