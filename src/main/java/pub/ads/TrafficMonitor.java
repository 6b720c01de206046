/*
 * Measures network traffic for the floating speed display and keeps daily totals. A lazily created
 * singleton, once given a context through init and started, schedules MonitorHandler loops.
 * updateSpeed turns the change in received bytes into a speed string posted back to FloatWindow,
 * and recordTraffic adds counter deltas into SharedPreferences and into a seven-day history.
 * format and speed share the same unit thresholds and number patterns from px.
 */
package pub.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class TrafficMonitor {

    private static TrafficMonitor instance;

    /**
     * Switches units at 1000 of the current unit rather than 1024, so 1000 to 1023 bytes show as
     * KB below one. For example 1000 gives "0.98 KB" and 1536 gives "1.50 KB".
     */
    public static String format(long traffic) {
        if (traffic <= 0) {
            return "0 KB";
        } else if (traffic < 1000) {
            // Replacing commas turns a comma decimal separator from some locales into a dot.
            return new DecimalFormat(px(traffic)).format(traffic).replace(",", ".") + " B";
        } else if (traffic < 1024 * 1000) {
            double d = (double) traffic / 1024;
            return new DecimalFormat(px(d)).format(d).replace(",", ".") + " KB";
        } else if (traffic < 1024 * 1024 * 1000) {
            double d = (double) traffic / (1024 * 1024);
            return new DecimalFormat(px(d)).format(d).replace(",", ".") + " MB";
        } else {
            double d = (double) traffic / (1024 * 1024 * 1024);
            return new DecimalFormat(px(d)).format(d).replace(",", ".") + " GB";
        }
    }

    /**
     * Picks the decimal places from the magnitude. Values below 10 get two decimals (5 becomes
     * "5.00"), below 100 one decimal (12.34 becomes "12.3"), and larger values none (123.6 becomes
     * "124").
     */
    private static String px(double d) {
        if (d < 10) {
            return "0.00";
        } else if (d < 100) {
            return "##.0";
        } else {
            return "###";
        }
    }

    private SharedPreferences prefs;
    private Context context;
    /**
     * Baseline of the last speed sample, set by start and moved forward on each updateSpeed.
     */
    private long lastTotalBytes = 0;
    private long lastTime = 0;
    private Handler handler;
    private SimpleDateFormat simpleDateFormat;

    /**
     * Creates the instance on first use inside a class-level lock, and every caller shares it.
     */
    public static TrafficMonitor getInstance() {
        if (instance == null) {
            synchronized (TrafficMonitor.class) {
                if (instance == null) {
                    instance = new TrafficMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Day-level format whose output is both the history key and the day-change test.
     */
    private SimpleDateFormat simpleDateFormat2;

    /**
     * Keeps at most seven daily records, newest first, encoded with FlagUtils under keyHistory. A
     * record for today is overwritten in place, and a new day is inserted at the front, dropping
     * the eighth. Each record stores the day total as expiresAt, mobile bytes as modifiedAt and
     * their difference as lastLogin, for example 5000 and 2000 give 3000.
     */
    private void insertAccount(long sumData, long mobileData, long currentTime) {
        if (simpleDateFormat2 == null) {
            simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        }
        String account = prefs.getString(FieldNames.keyHistory, "");
        AccountListMessage restAccountData;
        Vector<AccountMessage> list;
        if (TextUtils.isEmpty(account)) {
            restAccountData = new AccountListMessage();
            list = new Vector<>();

        } else {
            restAccountData = FlagUtils.decode(account, AccountListMessage.class);
            list = restAccountData.getItems();
        }
        if (list.size() == 0) {
            AccountMessage accountData = new AccountMessage();
            accountData.setName(simpleDateFormat2.format(new Date(currentTime)));
            accountData.setExpiresAt((sumData));
            accountData.setModifiedAt((mobileData));
            accountData.setLastLogin((sumData) - (mobileData));
            list.add(accountData);
        } else {
            // Only the first entry is compared with today, which relies on the list staying
            // ordered newest first.
            AccountMessage firstData = list.get(0);
            if (simpleDateFormat2.format(new Date(currentTime)).equalsIgnoreCase(firstData.getName())) {
                firstData.setExpiresAt((sumData));
                firstData.setModifiedAt((mobileData));
                firstData.setLastLogin((sumData) - (mobileData));
            } else {
                AccountMessage accountData = new AccountMessage();
                accountData.setExpiresAt((sumData));
                accountData.setModifiedAt((mobileData));
                accountData.setLastLogin((sumData) - (mobileData));
                accountData.setName(simpleDateFormat2.format(new Date(currentTime)));
                list.insertElementAt(accountData, 0);

                if (list.size() > 7) {
                    list.remove(7);
                }
            }
        }
        restAccountData.setItems(list);
        prefs.edit().putString(FieldNames.keyHistory, FlagUtils.encode(restAccountData).toString()).apply();
    }

    /**
     * Same thresholds and patterns as format, with per-second unit suffixes; a negative rate also
     * shows as "0 KB/S".
     */
    private static String speed(long trafficSpeed) {
        if (trafficSpeed <= 0) {
            return "0 KB/S";
        } else if (trafficSpeed < 1000) {
            return new DecimalFormat(px(trafficSpeed)).format(trafficSpeed).replace(",", ".") + " B/S";
        } else if (trafficSpeed < 1024 * 1000) {
            double d = (double) trafficSpeed / 1024;
            return new DecimalFormat(px(d)).format(d).replace(",", ".") + " KB/S";
        } else if (trafficSpeed < 1024 * 1024 * 1000) {
            double d = (double) trafficSpeed / (1024 * 1024);
            return new DecimalFormat(px(d)).format(d).replace(",", ".") + " MB/S";
        } else {
            double d = (double) trafficSpeed / (1024 * 1024 * 1024);
            return new DecimalFormat(px(d)).format(d).replace(",", ".") + " GB/S";
        }
    }

    private TrafficMonitor() {
    }

    /**
     * Returns the device-wide received byte count, using the app uid only to test whether per-uid
     * stats are supported; it returns 0 with no context, no app info, unsupported stats or any
     * exception.
     */
    private long getTotalBytes() {
        if (context != null) {
            if (context.getApplicationInfo() != null) {
                try {
                    if (TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED) {
                        return 0;
                    } else {
                        return TrafficStats.getTotalRxBytes();
                    }
                } catch (Exception e) {
                    return 0;
                }

            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Must run before recordTraffic can write, because recordTraffic does nothing while prefs is
     * null.
     */
    public void init(Context applicationContext) {
        context = applicationContext;
        prefs = context.getSharedPreferences(FieldNames.trafficPrefs, Context.MODE_PRIVATE);
    }

    /**
     * Builds seven entries from today back one day at a time, copying stored values where a day's
     * name matches. Days with no stored record get a fresh AccountMessage with only the name set.
     * It can load prefs from ctx when init has not run.
     */
    public List<AccountMessage> getLastWeek(Context ctx) {
        if (simpleDateFormat2 == null) {
            simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        }
        if (this.prefs == null) {
            this.prefs = ctx.getSharedPreferences(FieldNames.trafficPrefs, Context.MODE_PRIVATE);
        }
        long currentTimeMillis = System.currentTimeMillis();
        List<AccountMessage> list = new ArrayList<>();
        String string = prefs.getString(FieldNames.keyHistory, "");
        List<AccountMessage> listData;
        if (TextUtils.isEmpty(string)) {
            listData = new ArrayList<>();
        } else {
            listData = FlagUtils.decode(string, AccountListMessage.class).getItems();
        }
        for (int i6 = 0; i6 < 7; i6++) {
            AccountMessage accountMessage = new AccountMessage();
            accountMessage.setName(simpleDateFormat2.format(new Date(currentTimeMillis)));
            // Steps back a fixed 86,400,000 ms, which fits in int arithmetic.
            currentTimeMillis -= 24 * 3600 * 1000;
            for (int i = 0; i < listData.size(); i++) {
                if (accountMessage.getName().equalsIgnoreCase(listData.get(i).getName())) {
                    accountMessage.setExpiresAt(listData.get(i).getExpiresAt());
                    accountMessage.setModifiedAt(listData.get(i).getModifiedAt());
                    accountMessage.setLastLogin(listData.get(i).getLastLogin());
                    break;
                }
            }
            list.add(accountMessage);
        }
        return list;
    }

    /**
     * Adds the counter growth since the last call into persistent running and daily totals, then
     * updates the history. For example, with a stored lastTotal of 10,000, a counter now at 12,500
     * and a day total of 3,000, the day total becomes 5,500 and lastTotal becomes 12,500.
     */
    final void recordTraffic() {
        if (this.prefs != null) {
            if (this.simpleDateFormat == null) {
                this.simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
            if (this.simpleDateFormat2 == null) {
                this.simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            }
            try {
                final long totalRxBytes = TrafficStats.getTotalRxBytes();
                final long mobileBytes = TrafficStats.getMobileRxBytes();
                final long currentTimeMillis = System.currentTimeMillis();
                long dayData = prefs.getLong(FieldNames.keyDayData, 0);
                long mobileData = prefs.getLong(FieldNames.keyDayMobile, 0);
                long oldTotal = prefs.getLong(FieldNames.keyLastTotal, 0);
                long oldMobile = prefs.getLong(FieldNames.keyLastMobile, 0);
                // Boot time is now minus time since boot, formatted to the second, and identifies
                // the current boot.
                long bootTime = currentTimeMillis - SystemClock.elapsedRealtime();//systemBoot
                long oldTime = prefs.getLong(FieldNames.keyLastTime, 0);
                long sumData = prefs.getLong(FieldNames.keySumData, 0);
                long sumMobile = prefs.getLong(FieldNames.keySumMobile, 0);
                String bootString = prefs.getString(FieldNames.keyBootTime, "");
                // On the first run the baselines are set to the current counters, so that run adds
                // nothing.
                if (TextUtils.isEmpty(bootString)) {
                    prefs.edit().putString(FieldNames.keyBootTime, this.simpleDateFormat.format(new Date(bootTime))).apply();
                    oldMobile = mobileBytes;
                    oldTotal = totalRxBytes;
                }
                // A stored time of 0 on the first run falls on a different date, so the daily
                // totals start at 0.
                if (!this.simpleDateFormat2.format(new Date(currentTimeMillis)).equals(this.simpleDateFormat2.format(new Date(oldTime)))) {
                    dayData = 0;
                    mobileData = 0;
                }
                // A different boot time together with a counter below the stored baseline means the
                // counters restarted at zero, so the whole current counter counts as new traffic.
                if (!this.simpleDateFormat.format(new Date(bootTime)).equalsIgnoreCase(prefs.getString(FieldNames.keyBootTime, ""))) {
                    if (totalRxBytes < oldTotal) {
                        oldTotal = 0;
                        oldMobile = 0;
                    }
                    prefs.edit().putString(FieldNames.keyBootTime, this.simpleDateFormat.format(new Date(bootTime))).apply();
                }
                // The growth is counter minus baseline, and the new counter becomes the baseline
                // below.
                long sumData2 = (sumData + (totalRxBytes - oldTotal));
                long sumMobile2 = (sumMobile + (mobileBytes - oldMobile));
                prefs.edit().putLong(FieldNames.keySumData, sumData2).apply();
                prefs.edit().putLong(FieldNames.keySumMobile, sumMobile2).apply();
                prefs.edit().putLong(FieldNames.keyDayData, (dayData + totalRxBytes) - oldTotal).apply();
                prefs.edit().putLong(FieldNames.keyDayMobile, (mobileData + mobileBytes) - oldMobile).apply();
                prefs.edit().putLong(FieldNames.keyLastTotal, totalRxBytes).apply();
                prefs.edit().putLong(FieldNames.keyLastMobile, mobileBytes).apply();
                prefs.edit().putLong(FieldNames.keyLastTime, currentTimeMillis).apply();
                insertAccount((dayData + totalRxBytes) - oldTotal, (mobileData + mobileBytes) - oldMobile, currentTimeMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the speed baseline and schedules the first record at 0.5 s and the first speed sample
     * at 1 s. The handler is created on the calling thread, which must have a Looper.
     */
    public void start() {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        final long totalBytes = this.getTotalBytes();
        final long currentTimeMillis = System.currentTimeMillis();
        this.lastTotalBytes = totalBytes;
        this.lastTime = currentTimeMillis;
        if (handler == null) {
            handler = new MonitorHandler(this);
        }
        this.handler.sendEmptyMessageDelayed(0, 1000L);
        this.handler.sendEmptyMessageDelayed(1, 500L);
    }

    final void updateSpeed() {
        String string = null;
        final long totalBytes = this.getTotalBytes();
        final long currentTimeMillis = System.currentTimeMillis();
        // Example: 2,500,000 new bytes over 2000 ms give 1,250,000 B/s, which shows as "1.19
        // MB/S".
        final long elapsed = currentTimeMillis - this.lastTime;
        final long receivedBytes = totalBytes - this.lastTotalBytes;
        long bytesPerSecond;
        // Guards against dividing by zero when two samples share a millisecond.
        if (elapsed == 0L) {
            bytesPerSecond = 0L;
        } else {
            bytesPerSecond = receivedBytes * 1000L / elapsed;
        }
        this.lastTime = currentTimeMillis;
        this.lastTotalBytes = totalBytes;
        if (this.handler != null) {
            try {
                string = speed(bytesPerSecond);
                // The string goes through message 2, so FloatWindow is updated on the handler's
                // thread.
                final Message obtain = Message.obtain();
                obtain.obj = string;
                obtain.what = 2;
                this.handler.sendMessage(obtain);

            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Removes every pending loop message and drops the handler, so a later start creates a new one
     * and updateSpeed stops posting.
     */
    public void stop() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }


}
