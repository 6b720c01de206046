package applist;

import pub.ads.BaseActivity;

/**
 * The white-list app picker that the junk clean screen's qn button opens.
 */
public class AppListActivity extends BaseActivity {
}
