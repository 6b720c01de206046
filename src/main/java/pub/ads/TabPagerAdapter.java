/*
 * Supplies one tab page per fragment class, creates each fragment by reflection, and records the
 * page currently shown.
 */
package pub.ads;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private Class<?>[] fragmentClasses;
    private Fragment currentFragment;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, Class<?>[] fragmentClasses) {
        super(fm);
        this.fragmentClasses = fragmentClasses;
    }

    private Fragment createFragment(int position) {
        Fragment fragment = null;
        try {
            // The class needs a public no-argument constructor; if instantiation fails, the stack
            // trace is printed and null is returned.
            fragment = (Fragment) this.fragmentClasses[position].newInstance();
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            return fragment;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.fragmentClasses.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // setTitles must have been called with at least getCount titles, or this call throws.
        return this.titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Records the primary page each time the pager reports it, ignoring objects that are not
        // fragments.
        if (object != null && (object instanceof Fragment)) {
            this.currentFragment = (Fragment) object;
        }
    }
}
