/*
 * Supplies the sets of package names to leave alone during cleaning, along with fixed lists of
 * folders and cache paths. The two ignore sets are static HashSets that are filled lazily on their
 * first call from a built-in list. Each is then adjusted with "+"/"-" entries from the ignore list
 * in CleanConfig, reached through the CleanAgent singleton. Once a set is non-empty it is returned
 * as is, so config changes made later are not seen, and callers get the shared live set rather
 * than a copy. The no-show set also merges in getIgnoreDotCPkg and getMustIgnoreSysPkg.
 */
package com.google.android.gms.cl.manager;

import com.google.android.gms.cl.CleanAgent;
import com.google.android.gms.cl.data.CleanConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.ads.Logger;
import pub.ads.LoggerFactory2;

public class IgnoreListManager {
    private static final Logger log = LoggerFactory2.getLogger(IgnoreListManager.class.getSimpleName());

    /**
     * 需要忽略的系统进程，可由配置中的 "+"/"-" 条目增删
     */
    public static Set<String> getIgnoreSysProcessList() {
        // Emptiness is the only marker of "not built yet". If config "-" entries were to remove
        // every name, the next call would build the set again and apply the config again.
        if (mIgnoreSysPackages.size() > 0) {
            return mIgnoreSysPackages;
        }
        // Defaults are added before the config entries, so the config can both extend them and
        // remove any of them.
        mIgnoreSysPackages.add("com.android.providers.media");
        mIgnoreSysPackages.add("com.android.fileexplorer");
        mIgnoreSysPackages.add("com.android.calendar");
        mIgnoreSysPackages.add("com.android.providers.calendar");
        mIgnoreSysPackages.add("com.android.quicksearchbox");
        mIgnoreSysPackages.add("com.android.musicfx");
        mIgnoreSysPackages.add("com.android.vending");
        mIgnoreSysPackages.add("com.android.defcontainer");
        mIgnoreSysPackages.add("com.google.android.partnersetup");
        mIgnoreSysPackages.add("com.android.cellbroadcastreceiver");
        mIgnoreSysPackages.add("com.android.camera2");
        mIgnoreSysPackages.add("com.cyanogenmod.lockclock");
        mIgnoreSysPackages.add("com.android.gallery3d");
        mIgnoreSysPackages.add("ch.smalltech.battery.free");
        mIgnoreSysPackages.add("com.android.keychain");
        mIgnoreSysPackages.add("com.android.chrome");
        mIgnoreSysPackages.add("com.qualcomm.qcrilmsgtunnel");
        mIgnoreSysPackages.add("com.google.android.apps.genie.geniewidget");
        mIgnoreSysPackages.add("com.android.providers.drm");
        mIgnoreSysPackages.add("com.google.android.gsf.login");
        mIgnoreSysPackages.add("com.google.android.apps.uploader");
        mIgnoreSysPackages.add("com.google.android.inputmethod.latin.dictionarypack");
        mIgnoreSysPackages.add("com.android.mediacenter");
        mIgnoreSysPackages.add("org.simalliance.openmobileapi.service");
        mIgnoreSysPackages.add("com.samsung.android.app.gestureservice");
        mIgnoreSysPackages.add("com.sec.android.app.popupuireceiver");
        mIgnoreSysPackages.add("com.android.browser.provider");
        mIgnoreSysPackages.add("sstream.app");
        mIgnoreSysPackages.add("com.google.android.apps.maps");
        mIgnoreSysPackages.add("com.birdstep.android.cm");
        mIgnoreSysPackages.add("com.google.android.googlequicksearchbox");
        mIgnoreSysPackages.add("com.locationlabs.v3client");
        mIgnoreSysPackages.add("com.google.android.apps.sem");
        mIgnoreSysPackages.add("com.lge.lockscreensettings");
        mIgnoreSysPackages.add("com.android.email");
        mIgnoreSysPackages.add("com.lbe.security.miui");
        mIgnoreSysPackages.add("com.android.packageinstaller");
        mIgnoreSysPackages.add("com.android.documentsui");
        mIgnoreSysPackages.add("com.android.externalstorage");
        mIgnoreSysPackages.add("com.osp.app.signin");
        mIgnoreSysPackages.add("com.android.ota");
        mIgnoreSysPackages.add("com.autonavi.xmgd.navigator.keyboard");
        mIgnoreSysPackages.add("com.sec.android.app.voicerecorder");
        mIgnoreSysPackages.add("com.sec.android.daemonapp.ap.sinanews");
        mIgnoreSysPackages.add("com.android.simcardmanagement");
        mIgnoreSysPackages.add("com.diotek.mini_penmemo");
        mIgnoreSysPackages.add("com.google.android.music");
        mIgnoreSysPackages.add("com.google.android.apps.docs");
        mIgnoreSysPackages.add("com.google.android.keep");
        mIgnoreSysPackages.add("com.icoolme.android.upgrade");
        mIgnoreSysPackages.add("com.android.coolwind");
        mIgnoreSysPackages.add("com.android.usbui");
        mIgnoreSysPackages.add("com.qualcomm.svi");
        mIgnoreSysPackages.add("com.google.android.tts");
        mIgnoreSysPackages.add("com.google.android.location");
        mIgnoreSysPackages.add("com.google.android.youtube");
        mIgnoreSysPackages.add("com.google.android.gm");
        mIgnoreSysPackages.add("com.sec.android.provider.snote");
        mIgnoreSysPackages.add("com.android.pagebuddynotisvc");
        mIgnoreSysPackages.add("com.cootek.smartdialer_oem_module");
        mIgnoreSysPackages.add("com.vlife.huawei.wallpaper");
        mIgnoreSysPackages.add("com.iflytek.speechcloud");
        mIgnoreSysPackages.add("com.nvidia.NvCPLSvc");
        // The agent and its CleanConfig are dereferenced without a check; only a null ignore list
        // is handled.
        final CleanConfig.IgnoreList ignoreList = CleanAgent.getInstance().getCleanConfig().getIgnoreList();
        if (ignoreList != null) {
            // Entries are applied in array order. "+name" adds, "-name" removes and anything else
            // is ignored, so "+x" followed by "-x" leaves x out. substring(1) strips the sign, so
            // a lone "+" adds the empty string.
            final String[] tempIgnoreList = ignoreList.getSys_process();
            if (tempIgnoreList != null && tempIgnoreList.length > 0) {
                for (String item : tempIgnoreList) {
                    if (item != null && item.startsWith("+")) {
                        mIgnoreSysPackages.add(item.substring(1));
                    } else if (item != null && item.startsWith("-")) {
                        mIgnoreSysPackages.remove(item.substring(1));
                    }
                }
            }
        }
        // Returns the static set itself, so a caller's edits persist for every later caller.
        return mIgnoreSysPackages;
    }

    /**
     * 清理列表，不显示内容
     *
     * @return 需要忽略的进程
     */
    public static Set<String> getIgnore_NoShow_Pkg() {
        // Uses the same lazy build-once caching as getIgnoreSysProcessList, with its own set.
        if (mIgnoreNoShowSysPackages.size() > 0) {
            return mIgnoreNoShowSysPackages;
        }
        // Built-in defaults for the no-show set.
        mIgnoreNoShowSysPackages.add("com.android.MtpApplication");
        mIgnoreNoShowSysPackages.add("com.android.bluetooth");
        mIgnoreNoShowSysPackages.add("com.android.contacts");
        mIgnoreNoShowSysPackages.add("com.android.dolbymobileaudioeffect");
        mIgnoreNoShowSysPackages.add("com.android.inputmethod.latin");
        mIgnoreNoShowSysPackages.add("com.android.keyguard");
        mIgnoreNoShowSysPackages.add("com.android.launcher");
        mIgnoreNoShowSysPackages.add("com.android.mms");
        mIgnoreNoShowSysPackages.add("com.android.nfc");
        mIgnoreNoShowSysPackages.add("com.android.deskclock");
        mIgnoreNoShowSysPackages.add("com.google.android.deskclock");
        mIgnoreNoShowSysPackages.add("com.android.providers.applications");
        mIgnoreNoShowSysPackages.add("com.android.providers.security");
        mIgnoreNoShowSysPackages.add("com.android.providers.telephony");
        mIgnoreNoShowSysPackages.add("com.android.server.device.enterprise");
        mIgnoreNoShowSysPackages.add("com.android.server.vpn.enterprise");
        mIgnoreNoShowSysPackages.add("com.android.smspush");
        mIgnoreNoShowSysPackages.add("com.android.sr");
        mIgnoreNoShowSysPackages.add("com.android.stk");
        mIgnoreNoShowSysPackages.add("com.android.systemui");
        mIgnoreNoShowSysPackages.add("com.baidu.input");
        mIgnoreNoShowSysPackages.add("com.bel.android.dspmanager");
        mIgnoreNoShowSysPackages.add("com.broadcom.bt.app.system");
        mIgnoreNoShowSysPackages.add("com.ctc.epush");
        mIgnoreNoShowSysPackages.add("com.cyanogenmod.cmparts");
        mIgnoreNoShowSysPackages.add("com.cyanogenmod.trebuchet");
        mIgnoreNoShowSysPackages.add("com.dolby");
        mIgnoreNoShowSysPackages.add("com.dsi.ant.server");
        mIgnoreNoShowSysPackages.add("com.google.android.inputmethod.pinyin");
        mIgnoreNoShowSysPackages.add("com.google.newbeetouch");
        mIgnoreNoShowSysPackages.add("com.huawei.android.launcher");
        mIgnoreNoShowSysPackages.add("com.huawei.android.remotecontrol");
        mIgnoreNoShowSysPackages.add("com.huawei.pmqos");
        mIgnoreNoShowSysPackages.add("com.huawei.powersavingmode");
        mIgnoreNoShowSysPackages.add("com.huawei.android.totemweather");
        mIgnoreNoShowSysPackages.add("com.iflytek.inputmethod.pad");
        mIgnoreNoShowSysPackages.add("com.lbe.security.miui");
        mIgnoreNoShowSysPackages.add("com.lewa.birdview");
        mIgnoreNoShowSysPackages.add("com.lewa.launcher5");
        mIgnoreNoShowSysPackages.add("com.lewa.lipservice");
        mIgnoreNoShowSysPackages.add("com.lewa.providers.sensor");
        mIgnoreNoShowSysPackages.add("com.mediatek.bluetooth");
        mIgnoreNoShowSysPackages.add("com.mediatek.voicecommand");
        mIgnoreNoShowSysPackages.add("com.newbee.datausage");
        mIgnoreNoShowSysPackages.add("com.newbee.optimize");
        mIgnoreNoShowSysPackages.add("com.newbee.settings");
        mIgnoreNoShowSysPackages.add("com.samsung.android.app.galaxyfinder");
        mIgnoreNoShowSysPackages.add("com.samsung.android.providers.context");
        mIgnoreNoShowSysPackages.add("com.samsung.android.writingbuddyservice");
        mIgnoreNoShowSysPackages.add("com.samsung.indexservice");
        mIgnoreNoShowSysPackages.add("com.samsung.inputmethod");
        mIgnoreNoShowSysPackages.add("com.wssnps");
        mIgnoreNoShowSysPackages.add("org.codeaurora.bluetooth");
        mIgnoreNoShowSysPackages.add("org.simalliance.openmobileapi.service");
        mIgnoreNoShowSysPackages.add("com.github.shadowsocks");
        mIgnoreNoShowSysPackages.add("com.facebook.katana");
        mIgnoreNoShowSysPackages.add("com.google.android.gms");
        // The two merges below add names from helper methods that build a new set on each call.
        mIgnoreNoShowSysPackages.add("com.android.vending");


        // 加上不能杀的包名
        mIgnoreNoShowSysPackages.addAll(getIgnoreDotCPkg());
        // 加上必须忽略的系统包名
        mIgnoreNoShowSysPackages.addAll(getMustIgnoreSysPkg());
        // 动态添加白名单条目
        final CleanConfig.IgnoreList ignoreList = CleanAgent.getInstance().getCleanConfig().getIgnoreList();
        // Config is applied after the merges, so a "-" entry can also remove names that came from
        // getMustIgnoreSysPkg.
        if (ignoreList != null) {
            // Uses the same "+"/"-" entry format as the sys_process list, read from its own field.
            final String[] tempIgnoreList = ignoreList.getNo_show_pkg();
            if (tempIgnoreList != null && tempIgnoreList.length > 0) {
                for (String item : tempIgnoreList) {
                    if (item != null && item.startsWith("+")) {
                        mIgnoreNoShowSysPackages.add(item.substring(1));
                    } else if (item != null && item.startsWith("-")) {
                        mIgnoreNoShowSysPackages.remove(item.substring(1));
                    }
                }
            }
        }
        // Returns the shared static set, not a copy.
        return mIgnoreNoShowSysPackages;
    }

    // 需要忽略的进程，忽略不能杀死
    private static HashSet<String> mIgnoreSysPackages = new HashSet<>();
    /**
     * Both sets live for the life of the class and are written only by their getters.
     */
    private static HashSet<String> mIgnoreNoShowSysPackages = new HashSet<>();


    /**
     * 必须忽略的系统包名
     */
    public static Set<String> getMustIgnoreSysPkg() {
        // Builds a new set on each call, so changes a caller makes do not carry over, although the
        // names are also copied into the no-show set.
        Set<String> list = new HashSet<>();
        list.add("android"); //系统
        list.add("system");
        list.add("com.android.phone");
        list.add("com.android.smspush");
        list.add("com.android.settings");
        list.add("com.android.incallui");
        return list;
    }

    // 清理时忽略的目录
    public static List<String> getIgnoreFolderList() {
        // Builds a new list on each call, with the paths exactly as written, including the
        // trailing slash on one of them.
        List<String> list = new ArrayList<>();
        list.add("/tencent/mobileQQ/diskcache");
        list.add("/tencent/QQjp/diskcache");
        list.add("/tencent/MobileQQi/diskcache");
        list.add("/tencent/QQLite/diskcache/");
        list.add("/tencent/blob/mqq");
        return list;
    }

    // 已安装应用中需忽略的缓存目录
    public static List<String> getInstalledCacheIgnoreList() {
        List<String> list = new ArrayList<>();

        // The entry is a package name followed by "/cache".
        list.add("com.google.android.apps.maps/cache");

        return list;
    }

    public static Set<String> getIgnoreDotCPkg() {
        // Currently always empty, so merging it into the no-show set adds nothing; any names
        // returned here would become part of that set.
        Set<String> list = new HashSet<>();
        return list;
    }
}
