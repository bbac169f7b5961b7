/*
 * Copies bundled app assets out to the file system, and reads single assets as bytes, bitmaps or
 * lists of paths. dumpAssetDir walks an asset folder recursively. For each level it creates the
 * matching output folder, then calls dumpAsset(AssetManager, ...) for each entry that lists no
 * children and recurses into the others. Debug log lines are indented by the recursion level.
 */
package com.veldenia.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.ListStringUtil;

public class AssetHelper {
	private static Logger logger = LoggerFactory.getLogger(AssetHelper.class);

	public static void dumpAsset(Context c, String path, File outFile) throws IOException {
		AssetManager assets = c.getAssets();
		dumpAsset(assets, path, outFile);
	}

	/**
	 * Starts at level 0, so the top-level log line has no indentation.
	 */
	public static File dumpAssetDir(Context c, File outDir, String inDir) throws IOException {
		return dumpAssetDir(c, outDir, inDir, 0);
	}

	public static String[] listAssetPaths(Context c, String root) throws IOException {
		File rootDir = new File(root);
		String[] files = c.getAssets().list(root);
		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			// An empty root returns the entry names unchanged; otherwise each name is joined under
			// root, e.g. root "img" and entry "a.png" give "img/a.png".
			paths[i] = root.isEmpty() ? files[i] : new File(rootDir, files[i]).toString();
		}
		return paths;
	}

	/**
	 * Returns null when the asset cannot be opened; the stream is closed on every path through the
	 * finally block.
	 */
	public static Bitmap loadAssetBitmap(AssetManager am, String path) {
		InputStream is = null;
		try {
			is = am.open(path);
			return BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			return null;
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

	public static byte[] slurpAsset(AssetManager assets, String path) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Exception err = null;
		InputStream ais = null;

		try {
			ais = assets.open(path);
			IOUtils.copy(ais, baos);
		} catch (Exception e) {
			// Keeps the failure so that StreamUtils.closeStream gets it along with the stream
			// before the exception goes on to the caller.
			err = e;
			throw e;
		} finally {
			StreamUtils.closeStream(ais, err);
		}

		return baos.toByteArray();
	}

	public static void dumpAsset(AssetManager assets, String path, File outFile) throws IOException {
		InputStream ais = null;
		OutputStream fos = null;

		try {
			ais = assets.open(path);
			// FileOutputStream creates or truncates outFile, so its parent folder must already
			// exist; dumpAssetDir makes sure of this with mkdirs.
			fos = new FileOutputStream(outFile);
			IOUtils.copy(ais, fos);
		} finally {
			if (ais != null)
				ais.close();
			if (fos != null)
				fos.close();
		}
	}

	public static File dumpAssetDir(Context c, File outDir, String inDir, int level) throws IOException {
		File fileDir = new File(outDir, inDir);
		// Runs before any child is written, so every file written at this level has its parent
		// folder.
		fileDir.mkdirs();

		String indent = StringUtils.repeat("\t", level);
		String indent2 = indent + "\t";

		logger.debug("{} {}=>{}", indent, inDir, fileDir);

		AssetManager assetManager = c.getAssets();
		for (String next : assetManager.list(inDir)) {
			// Builds the full asset path for the next list or open call, e.g. inDir "fonts" and
			// next "a.ttf" give "fonts/a.ttf"; at the root, next is used as is.
			String assetPath = inDir.isEmpty() ? next : ListStringUtil.newBuilder(inDir).append(File.separatorChar).append(next).toString();

			File nextDumpFile = new File(fileDir, next);
			String[] grandchildren = assetManager.list(assetPath);

			// An entry with no children is handled as a file.
			if (grandchildren.length == 0) {
				// next is a file
				logger.debug("{} {}=>{}", indent2, assetPath, nextDumpFile);
				dumpAsset(assetManager, assetPath, nextDumpFile);
			} else {
				// next is a dir
				dumpAssetDir(c, outDir, assetPath, level + 1);
			}
		}
		return fileDir;
	}
}
