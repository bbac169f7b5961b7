package com.veldenia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.commons.lang3.StringUtils;

import unnamed.StringConcat;

public class FileUtils {
	/**
	 * Formats other than JPEG and PNG map to an empty extension.
	 */
	public static String compressFormatToExtension(Bitmap.CompressFormat format) {
		switch (format) {
		case JPEG:
			return ".jpg";
		case PNG:
			return ".png";
		default:
			return "";
		}
	}

	/**
	 * For example, "/a/b.jpg" with ".tmp" gives "/a/b.jpg.tmp".
	 */
	public static File appendName(File src, String s) {
		return new File(src.getParentFile(), src.getName() + s);
	}

	/**
	 * Compresses an image into the format and target specified
	 * 
	 * @param src
	 *            the image to read/compress
	 * @param dst
	 *            the image to write. if the src and dst have the same parent directory, src will be deleted
	 * @param format
	 *            the compression format to write (jpeg,png,etc.)
	 * @param opts
	 *            the options to use when decoding (eg, downsampling, inSampleSize)
	 * @return dst if successful
	 * @throws IOException
	 *             if the image can't be loaded or written
	 */
	public static File compressImage(File src, File dst, Bitmap.CompressFormat format, BitmapFactory.Options opts) throws IOException {
		Bitmap b;
		String srcPath = src.getAbsolutePath();

		// Decoding with the given options may throw; fall back below
		try {
			b = BitmapFactory.decodeFile(srcPath, opts);
		} catch (IllegalArgumentException e) {
			b = null;
		}

		if (b == null) {
			// Fall-back to BitmapFactory using default options
			b = BitmapFactory.decodeFile(srcPath);
		}

		if (b == null) {
			throw new IOException(StringConcat.concat("Can't load ", srcPath));
		}

		// opts must not be null. A previous inBitmap is recycled unless the decoder returned that
		// same bitmap. The new bitmap is then kept in opts for reuse, so opts carries state
		// between calls.
		if (opts.inBitmap != null && opts.inBitmap != b) {
			opts.inBitmap.recycle();
		}

		opts.inBitmap = b; // to reuse if possible

		FileOutputStream fos = new FileOutputStream(dst);
		// Quality 95 affects JPEG output; PNG is lossless and ignores it.
		boolean written = b.compress(format, 95, fos);
		fos.close();
		if (!written) {
			throw new IOException(StringConcat.concat("Can't write ", dst.getAbsolutePath()));
		}

		// The source is removed only when both files have the same parent directory.
		if (src.getParent().equals(dst.getParent())) {
			src.delete();
		}

		return dst;
	}

	public static void copyPath(File src, File dst, boolean move) throws IOException {
		if (move) {
			if (src.isDirectory()) {
				org.apache.commons.io.FileUtils.moveDirectory(src, dst);
			} else {
				// For a single file, dst is the target directory and is created if missing. For a
				// directory source, dst is the new directory itself.
				org.apache.commons.io.FileUtils.moveFileToDirectory(src, dst, true);
			}
		} else {
			if (src.isDirectory()) {
				org.apache.commons.io.FileUtils.copyDirectory(src, dst);
			} else {
				org.apache.commons.io.FileUtils.copyFileToDirectory(src, dst, true);
			}
		}
	}

	public static void deleteDirectory(File root) throws IOException {
		org.apache.commons.io.FileUtils.deleteDirectory(root);
	}

	public static interface FileTransformer {
		// return true iff the transform was successful and the file
		// shouldn't be copied
		boolean transform(File src, File dst) throws IOException;
	}

	/**
	 * Transformers are tried in order, and the first that returns true stops the plain copy. A
	 * file is not copied onto itself. For directories, dst is created with mkdir, so its parent
	 * must already exist.
	 */
	public static void copyPathWithTransformations(File src, File dst, FileTransformer[] tx) throws IOException {
		if (!src.isDirectory()) {
			boolean done = false;
			for (FileTransformer t : tx) {
				done = t.transform(src, dst);
				if (done)
					break;
			}

			if (!done && !src.equals(dst)) {
				org.apache.commons.io.FileUtils.copyFile(src, dst);
			}

		} else {
			dst.mkdir();
			String[] children = src.list();
			if (children == null)
				return; // src could not be listed

			for (String child : children) {
				copyPathWithTransformations(new File(src, child), new File(dst, child), tx);
			}
		}
	}

	/**
	 * Lists all of the files under a path, sorted by depth (number of separators) and then by path.
	 */
	public static LinkedList<File> getSortedFiles(File root) {
		LinkedList<File> list = (LinkedList<File>) org.apache.commons.io.FileUtils.listFiles(root, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);

		Collections.sort(list, new Comparator<File>() {
			@Override
			public int compare(File lhs, File rhs) {
				// Fewer separators sorts first, so "/r/b" comes before "/r/a/c". Paths at equal
				// depth are ordered by string comparison.
				String sep = File.separator;
				int countLhs = StringUtils.countMatches(lhs.toString(), sep);
				int countRhs = StringUtils.countMatches(rhs.toString(), sep);

				if (countLhs == countRhs)
					return lhs.toString().compareTo(rhs.toString());
				else if (countLhs < countRhs)
					return -1;
				else
					return 1;
			}
		});
		return list;
	}

	/**
	 * Joins filesystem path segments into a single path
	 * 
	 * @param names
	 *            a list of path segments. may not be null. null and empty segments are skipped
	 * @return "names[0]/names[1]/[...]"
	 */
	public static String joinPaths(String[] names) {
		StringBuilder sb = new StringBuilder();
		for (String name : names) {
			if (name != null && !name.isEmpty()) {
				sb.append(name).append(File.separator);
			}
		}
		// Drops the trailing separator, so {"a", null, "", "b"} gives "a/b" with "/" as the
		// separator.
		if (sb.length() > 0) {
			sb.setLength(sb.length() - 1);
		}
		return sb.toString();
	}

	public static File relativize(File root, File child) {
		// A child that is not under root comes back as its full path.
		return new File(root.toURI().relativize(child.toURI()).getPath());
	}

	public static void unzipToFolder(InputStream is, File destDir) throws IOException {
		// Both sides are canonical, so ".." segments and symlinks are resolved before the prefix
		// check. The trailing separator stops "/data/out2/x" from passing for destDir "/data/out".
		destDir = destDir.getCanonicalFile();
		String destPath = destDir.toString();
		String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;

		ZipInputStream zis = new ZipInputStream(is);
		ZipEntry entry;

		while ((entry = zis.getNextEntry()) != null) {
			File entryFile = new File(destDir, entry.getName()).getCanonicalFile();
			// An entry that resolves to destDir itself, such as "./", is allowed through.
			if (!entryFile.equals(destDir) && !entryFile.toString().startsWith(destPrefix)) {
				// Reject entries that would be written outside destDir
				throw new SecurityException();
			}

			if (!entry.isDirectory()) {
				entryFile.getParentFile().mkdirs();

				Exception err = null;
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(entryFile);
					// Copies only the current entry. The ZipInputStream and the underlying is are
					// left open for the caller.
					IOUtils.copy(zis, fos);
				} catch (Exception e) {
					err = e;
					throw e;
				} finally {
					StreamUtils.closeStream(fos, err);
				}
			}
		}
	}

	public static void unzipToFolder(File zipFile, File destDir) throws IOException {
		destDir = destDir.getCanonicalFile();
		String destPath = destDir.toString();
		String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;

		ZipFile zip = null;
		try {
			zip = new ZipFile(zipFile);
			Enumeration<? extends ZipEntry> entries = zip.entries();

			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File entryFile = new File(destDir, entry.getName()).getCanonicalFile();
				if (!entryFile.equals(destDir) && !entryFile.toString().startsWith(destPrefix)) {
					// Reject entries that would be written outside destDir
					throw new SecurityException();
				}

				if (!entry.isDirectory()) {
					entryFile.getParentFile().mkdirs();
					InputStream in = zip.getInputStream(entry);

					IOException err = null;
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(entryFile);
						IOUtils.copy(in, fos);
					} catch (IOException e) {
						err = e;
						throw e;
					} finally {
						// Both the entry stream and the output file are closed with the pending
						// error, if any.
						StreamUtils.closeStream(in, err);
						StreamUtils.closeStream(fos, err);
					}
				}
			}
		} finally {
			// The archive is closed even when an entry is rejected with SecurityException.
			if (zip != null) {
				zip.close();
			}
		}
	}

	public static byte[] getFileHeader(File file) {
		FileInputStream fl = null;
		// Holds up to the first four bytes. Bytes not read, including all four if the file can't
		// be opened, stay 0.
		byte[] header = new byte[4];
		try {
			fl = new FileInputStream(file);
			fl.read(header);
		} catch (IOException ioex) {
		} finally {
			IOUtils.closeQuietly(fl);
		}
		return header;
	}
}
