package com.google.android.gms.cl.clean;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.cl.CleanConstant.CleanRule;
import com.google.android.gms.cl.data.AppCache;
import com.google.android.gms.cl.data.ResidualJunk;
import com.google.android.gms.cl.protocol.protoConstants;
import com.google.android.gms.cl.util.DeviceUtils;
import com.google.android.gms.cl.util.FileAES;
import com.google.android.gms.cl.util.PrefUtils;
import com.google.android.gms.cl.util.ZipUtils;
import com.hzy.lib7z.Z7Extractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import pub.ads.AdCallbackAdapter;
import pub.ads.AssetHelper;
import pub.ads.Logger;
import pub.ads.LoggerFactory2;
import pub.ads.StreamUtil;

/**
 * Loads cleaning rules from a tab-separated rule file into four lookup tables. The tables are
 * filled once per readListFromFile and emptied in place by recycle.
 */
public class JunkListReaderDes implements JunkCleaner.JunkListReader {
    private static final String CATEGORY_KEY = "table";
    private static final String APP_CACHE_TYPE = "app";
    private static final String Junk_CACHE_TYPE = "junk";
    private static final String AD_CACHE_TYPE = "ad";
    private static final String APK_CACHE_TYPE = "apk";
    /**
     * Keyed by package name. A later rule line for the same package replaces the earlier entry.
     */
    private ConcurrentHashMap<String, AppCache> appCacheHashMap
            = new ConcurrentHashMap<String, AppCache>();
    private ConcurrentHashMap<String, String> adCacheHashMap = new ConcurrentHashMap<String, String>();
    private ConcurrentHashMap<String, ResidualJunk> residualJunkHashMap
            = new ConcurrentHashMap<String, ResidualJunk>();
    private CopyOnWriteArrayList<String> apksPathList = new CopyOnWriteArrayList<String>();

    private boolean isInit = false;
    private Context mContext;
    private static final Logger log = LoggerFactory2.getLogger(JunkListReaderDes.class.getSimpleName());
    private static final AdCallbackAdapter EXTRACT_CALLBACK = new ExtractCallback();
    public JunkListReaderDes(Context context){
        mContext = context;
    }

    /**
     * Ad line format: name, tab, path. Extra columns are ignored, and a line with fewer than two
     * columns throws ArrayIndexOutOfBoundsException.
     */
    private void createAdCacheMap(String line) {
        // 普通广告缓存
        StringTokenizer st = new StringTokenizer(line, "\t");
        // StringTokenizer never returns empty tokens. Adjacent tabs count as one separator, so an
        // empty column shifts the following columns left instead of yielding "".
        String[] str = new String[st.countTokens()];
        int index = 0;
        while (st.hasMoreTokens()) {
            String col = st.nextToken();
            str[index] = col;
            index++;
        }

        String adPath = str[1];
        String adName = str[0];

        // If the same ad name appears twice, the later path wins.
        adCacheHashMap.put(adName, adPath);
    }

    /**
     * App line format: package, app name, match type, delete type, path, then optional (type,
     * path) pairs. At least five columns are required.
     */
    private void createAppCacheMap(String line) {
        StringTokenizer st = new StringTokenizer(line, "\t");
        String[] str = new String[st.countTokens()];
        int index = 0;
        while (st.hasMoreTokens()) {
            String col = st.nextToken();
            str[index] = col;
            index++;
        }

        String packageName = str[0];
        String appName = str[1];
        int matchType = Integer.valueOf(str[2]);//有正则表达式的需要加这个，通过路径查找的是0，正则表达式是1
        String pathDeleteTpye = "Cache";
        if (TextUtils.isEmpty(str[3])) {
            pathDeleteTpye = "Cache";
        } else {
            pathDeleteTpye = str[3];
        }
        String path = str[4];
        // The delete type is always 1 here, so every AppCache loaded from rules is advised for
        // cleaning and preselected.
        AppCache appCache = new AppCache(mContext, packageName, appName, pathDeleteTpye, path, 1, matchType);
        // Extra pairs start at column 5. With 7 columns, columns 5 and 6 form one more pair. A
        // lone trailing column makes str[i + 1] throw.
        for (int i = 5; i < index; i += 2) {
            pathDeleteTpye = str[i];
            if (TextUtils.isEmpty(pathDeleteTpye)) {
                pathDeleteTpye = "Cache";
            }
            path = str[i + 1];
            appCache.typeList.add(pathDeleteTpye);
            appCache.pathList.add(path);
        }
        appCacheHashMap.put(packageName, appCache);    }

    /**
     * Junk line format: entry name, description, path, then any number of package names.
     */
    private void createResidualJunkMap(String line) {
        StringTokenizer st = new StringTokenizer(line, "\t");
        String[] str = new String[st.countTokens()];
        int index = 0;
        while (st.hasMoreTokens()) {
            String col = st.nextToken();
            str[index] = col;
            index++;
        }
        String entryName = str[0];
        String entryDes = str[1];
        String path = str[2];

        ResidualJunk residualJunk = new ResidualJunk(mContext, entryName, entryDes, path);
        // With exactly three columns the package list stays empty. With fewer than three, str[2]
        // throws.
        residualJunk.packageNameList.addAll(Arrays.asList(str).subList(3, index));
        residualJunkHashMap.put(entryName, residualJunk);
    }

    /**
     * 第一步：解密后，文件其实是规则文件压缩后的，进行第二步，解压
     * @return File 解压后的文件
     */
    public static File doDecryptAndUnzipFile(Context act, InputStream in) {
        File file = null;
        try {
            // If any step throws, null is returned and rule.zip is left in the files directory.
            File zip = act.getFileStreamPath("rule.zip");//解密后放这
            FileOutputStream zipOs = new FileOutputStream(zip);
            FileAES.doDecryptFile(FileAES.getKey(act), in, zipOs);//第一步：解密
            file =  ZipUtils.un7zFile(act, zip, "result.xml");//第二步解压
            zip.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 解密文件
     * encryptFis 加密后的文件
     */
    private static File doDecryptFile(Context act, FileInputStream encryptFis) {
        // The file is returned even when decryption threw, so it may be empty or partial.
        File decryptFile = act.getFileStreamPath("cleanrule.disk.xml");
        try {
            FileOutputStream fos = new FileOutputStream(decryptFile);
            FileAES.doDecryptFile(FileAES.getKey(act), encryptFis, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptFile;
    }

    /**
     * 压缩并且加密文件
     *
     * @param srcFile 源文件
     */
    public static void doZipAndEncryptFile(Context act, File srcFile) {
        // Produces encrypted.zip in the files directory. The intermediate temp.zip is kept.
        // IOExceptions are only printed, so the caller cannot tell success from failure.
        List<File> fileList = new ArrayList<File>();
        fileList.add(srcFile);
        try {
            File zipFile = act.getFileStreamPath("temp.zip");
            File outFile = act.getFileStreamPath("encrypted.zip");
            ZipUtils.zipFiles(fileList, zipFile);
            FileAES.doEncryptFile(FileAES.getKey(act), zipFile, outFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File getRuleFile(Context context) throws IOException{
        File file = null;
        // The default equals the threshold, so with no stored version the bundled asset is used. A
        // stored value above it makes this return null, and parseData then fails inside init's
        // catch.
        int currVersion = PrefUtils.getInt(context, CleanRule.CURRENT_VERSION,
                20170223);
        if (currVersion <= 20170223) {
            // 不存在高版本的规则
            File target = new File(context.getCacheDir(), protoConstants.clean_rule + ".tmp");
            // The .tmp suffix keeps the archive from clashing with the extracted file, which takes
            // the plain asset name in the same directory.
            FileOutputStream out = new FileOutputStream(target);
            StreamUtil.copy(AssetHelper.open(context, protoConstants.clean_rule), out);
            out.close();

            // 从这里开始是解压缩和解析过程
            Z7Extractor.extractFile(target.getAbsolutePath(), context.getCacheDir().getAbsolutePath(), EXTRACT_CALLBACK);
            // 7z文件只有一个，所以可以写死文件名
            File unzipFile = new File(context.getCacheDir(), protoConstants.clean_rule);
            // Existence is not checked here. If the file is missing, parseData's FileInputStream
            // throws FileNotFoundException, which is caught there.
            file = unzipFile;
        }
        return file;
    }

    /**
     * A line starting with "table" switches the category to its second column. Following lines are
     * routed by that category until the next such header. Lines before the first header, or under
     * an unknown category, match no case and are skipped.
     */
    private void parseData(File dataFile) {
        try {
            InputStreamReader inReader = new InputStreamReader(new FileInputStream(dataFile));
            BufferedReader buffReader = new BufferedReader(inReader);
            String line = null;
            String category = "";
            while ((line = buffReader.readLine()) != null) {
                if(line.startsWith(CATEGORY_KEY)){
                    StringTokenizer st = new StringTokenizer(line, "\t");
                    String[] str = new String[st.countTokens()];
                    int index = 0;
                    while (st.hasMoreTokens()) {
                        String col = st.nextToken();
                        str[index] = col;
                        index++;
                    }
                    category = str[1];
                    continue;
                }
                switch (category) {
                    case AD_CACHE_TYPE:
                        createAdCacheMap(line);
                        break;
                    case APP_CACHE_TYPE:
                        createAppCacheMap(line);
                        break;
                    case Junk_CACHE_TYPE:
                        createResidualJunkMap(line);
                        break;
                    case APK_CACHE_TYPE:
                        // APK lines are stored whole, including any tabs.
                        apksPathList.add(line);
                        break;
                }
            }
            buffReader.close();
            //解析完后删掉文件
            dataFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告缓存
     */
    @Override
    public synchronized ConcurrentHashMap<String, String> getAdCacheMap() {
        // Returns the live map, not a copy. Callers see later changes, and recycle empties this
        // same instance.
        return adCacheHashMap;
    }

    /**
     * 应用内缓存
     */
    @Override
    public synchronized ConcurrentHashMap<String, AppCache> getAppCacheMap() {
        return appCacheHashMap;
    }

    /**
     * 废弃应用安装包
     */
    @Override
    public synchronized CopyOnWriteArrayList<String> getObsoleteApksPathList() {
        return apksPathList;
    }

    /**
     * 残留垃圾
     */
    @Override
    public synchronized ConcurrentHashMap<String, ResidualJunk> getResidualJunkMap() {
        return residualJunkHashMap;
    }

    /**
     * Returns without loading when the ABI check fails. readListFromFile still sets isInit, so the
     * tables stay empty until recycle.
     */
    protected void init() {
        if (!DeviceUtils.isABISupported()){
            return;
        }
        File ruleFile = null;
        try {
            ruleFile = getRuleFile(mContext);
            parseData(ruleFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The rule file is removed whether parsing succeeded or not.
            if (ruleFile != null){
                ruleFile.delete();
            }
        }
    }

    @Override
    public boolean isReady() {
        return isInit;
    }

    /**
     * 制作加密规则文件
     */
	public void makeEncryptedRuleFile(String fileName){
		// Copies the asset into temp.xml in the files directory, then compresses and encrypts it
		// into encrypted.zip.
		try {
			int count = 0;
			byte[] buf = new byte[4096];
			InputStream fis = mContext.getResources().getAssets().open(fileName);
			FileOutputStream fos = mContext.openFileOutput("temp.xml",Context.MODE_PRIVATE);
			while ((count = fis.read(buf, 0, buf.length)) != -1) {
                fos.write(buf, 0, count);
            }
			fos.close();
            doZipAndEncryptFile(mContext, mContext.getFileStreamPath("temp.xml"));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

    @Override
    public synchronized void readListFromFile() {
        // init runs at most once per recycle. isInit becomes true even if init failed or returned
        // early, so retrying requires recycle first.
        if (!isInit) {
            init();
            isInit = true;
        }
    }

    @Override
    public synchronized void recycle() {
        // Clears contents in place rather than replacing the collections, so references already
        // handed out by the getters are emptied too.
        appCacheHashMap.clear();
        residualJunkHashMap.clear();
        adCacheHashMap.clear();
        apksPathList.clear();
        isInit = false;
    }
}
