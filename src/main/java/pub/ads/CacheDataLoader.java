/*
 * Parses a tab-separated definition file from the app's private files area into four in-memory
 * tables: package cache entries, file entries keyed by package, a path-to-name map and a list of
 * target paths. The file is a series of header lines that start with lineMarker and carry a
 * section name and a count, each followed by that many data lines sent to that section's parser.
 * load runs the parse at most once. The getters return the live maps and list, not copies, so
 * anything a caller adds (CacheScanner.scanApks appends to the path list) is seen by every later
 * reader.
 */
package pub.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

public class CacheDataLoader implements CacheDataSource {
	private Context context;
	/**
	 * Section and marker strings are compared with equals against header fields; a header whose
	 * section matches none of them is ignored.
	 */
	private String packageTag = EncryptedConstants.packageTag;
	private String lineMarker = EncryptedConstants.lineMarker;
	private String appSection = EncryptedConstants.appSection;
	private String fileSection = EncryptedConstants.fileSection;
	private String mapSection = EncryptedConstants.mapSection;
	private String pathSection = EncryptedConstants.pathSection;
	private HashMap<String, PackageCacheItem> appEntries = new HashMap<String, PackageCacheItem>();
	private HashMap<String, String> nameMap = new HashMap<>();
	private HashMap<String, FileCacheItem> fileEntries = new HashMap<String, FileCacheItem>();
	private List<String> pathList = new ArrayList<String>();
	/**
	 * Set after loadFromFile returns even if parsing stopped on an exception, because loadFromFile
	 * catches everything; a failed load is therefore never retried.
	 */
	private boolean loaded = false;

	public CacheDataLoader(Context context) {
		this.context = context;
	}

	/**
	 * Field 0 is ignored. Fields 1 to 6 are package, label text, cache path, sub-path, select mode
	 * and scan-subdirs flag. StringTokenizer drops empty fields, so two adjacent tabs shift later
	 * fields left. A line with fewer than seven tokens throws, which ends the whole load in
	 * loadFromFile.
	 */
	private void parseAppLine(String data) {
		StringTokenizer tokenizer = new StringTokenizer(data, "\t");
		String[] tokens = new String[tokenizer.countTokens()];
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			tokens[i] = tokenizer.nextToken();
			i++;
		}
		String packageName = tokens[1];
		String text = tokens[2];
		String cachePath = TextUtils.isEmpty(tokens[3]) ?
				EncryptedConstants.defaultPath : tokens[3];
		String subPath = tokens[4];
		int selectMode = Integer.valueOf(tokens[5]);
		int scanSubdirs = Integer.valueOf(tokens[6]);
		// A package can appear on several lines; later lines only append their paths and can raise
		// either flag to 1 but never lower it. Example: select modes 0 then 1 give 1; 1 then 0
		// also stay 1.
		PackageCacheItem packageCacheItem = appEntries
				.get(packageName);
		if (packageCacheItem == null) {
			appEntries.put(packageName, new PackageCacheItem(context, packageName,
					text, cachePath, subPath, selectMode, scanSubdirs));
		} else {
			packageCacheItem.cachePaths.add(cachePath);
			packageCacheItem.subPaths.add(subPath);
			if (selectMode == 1) {
				packageCacheItem.selectMode = 1;
			}
			if (scanSubdirs == 1) {
				packageCacheItem.scanSubdirs = 1;
			}
		}
	}

	/**
	 * Field 1 is the name, field 2 a path, field 3 the package used as key. For a repeated
	 * package, only the path is appended and the first line's name is kept.
	 */
	private void parseFileLine(String data) {
		StringTokenizer tokenizer = new StringTokenizer(data, "\t");
		String[] tokens = new String[tokenizer.countTokens()];
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			tokens[i] = tokenizer.nextToken();
			i++;
		}
		String packageName = tokens[3];
		String name = tokens[1];
		String path = tokens[2];
		FileCacheItem existing = fileEntries
                    .get(packageName);
		if (existing == null) {
			fileEntries.put(packageName, new FileCacheItem(context, path, name, packageName));
		} else {
			existing.paths.add(path);
		}
	}

	/**
	 * Field 0 is the key (a path relative to PathCacheItem.ROOT_DIR in scanDirs) and field 1 the
	 * name; a repeated key overwrites the earlier name.
	 */
	private void parseNameLine(String data) {
		StringTokenizer tokenizer = new StringTokenizer(data, "\t");
		String[] tokens = new String[tokenizer.countTokens()];
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			tokens[i] = tokenizer.nextToken();
			i++;
		}
		String name = tokens[1];
		String key = tokens[0];
		nameMap.put(key, name);
	}

	@Override
	public HashMap<String, FileCacheItem> getFileEntries() {
		return fileEntries;
	}

	@Override
	public void load() {
		if (!loaded) {
			loadFromFile();
			loaded = true;
		}
	}

	@Override
	public HashMap<String, PackageCacheItem> getAppEntries() {
		return appEntries;
	}

	@Override
	public List<String> getTargetPaths() {
		return pathList;
	}

	@Override
	public HashMap<String, String> getPackageNames() {
		return nameMap;
	}

	/**
	 * Any exception, whether a missing file, a non-numeric count or a short line, is printed and
	 * ends the parse, so the tables keep only what was read before it.
	 */
	public void loadFromFile() {
		try {
			File file = context.getFileStreamPath(EncryptedConstants.cacheFile);
			InputStreamReader inputStreamReader = new InputStreamReader(
					new FileInputStream(file));
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			String line;
			int size = 0;
            StringTokenizer tokenizer;
            String[] tokens;
			while ((line = bufferedReader.readLine()) != null) {
				// Lines outside a section that do not start with the marker are skipped, including
				// the data lines of an unrecognised section.
				if (line.startsWith(lineMarker)) {
					tokenizer = new StringTokenizer(line, "\t");
					tokens = new String[tokenizer.countTokens()];
					int i = 0;
					while (tokenizer.hasMoreTokens()) {
						tokens[i] = tokenizer.nextToken();
						i++;
					}
					String section = tokens[1];
					// The count decides how many following lines belong to the section. For
					// example, a count of 3 sends the next three lines to the parser. If the file
					// ends early, readLine returns null: the three parsers then throw, and the
					// path section stores null.
					size = Integer.valueOf(tokens[2]);
					if (section.equals(appSection)) {
						for (i = 0; i < size; i++) {
							String data = bufferedReader.readLine();
							parseAppLine(data);
						}
					} else if (section.equals(fileSection)) {
						for (i = 0; i < size; i++) {
							String data = bufferedReader.readLine();
							parseFileLine(data);
						}
					} else if (section.equals(mapSection)) {
						for (i = 0; i < size; i++) {
							String data = bufferedReader.readLine();
							parseNameLine(data);
						}
					} else if (section.equals(pathSection)) {
						for (i = 0; i < size; i++) {
							String data = bufferedReader.readLine();
							pathList.add(data);
						}
					}
				}
			}

			bufferedReader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
