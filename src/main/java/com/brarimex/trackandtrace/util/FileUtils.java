package com.brarimex.trackandtrace.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;

/**
 * Class with all the logic to perform file operations.
 */
public final class FileUtils {

  private static final String SHARE_PATH = "shared";

  private FileUtils() {
  }

  /**
   * Save a bitmap on the /files/shared folder of the target application as a JPEG.
   *
   * @param context  the application context.
   * @param bitmap   the Bitmap to store.
   * @param fileName the file name without extension.
   * @return An observable with the file object reference or an error
   */
  public static Observable<File> saveBitmapForSharing(final Context context,
      final Bitmap bitmap, final String fileName) {
    // Files go under the app's internal files/shared directory, which is created only when
    // missing.
    final File shareDir = new File(context.getFilesDir(), SHARE_PATH);
    if (!shareDir.exists() && !shareDir.mkdirs()) {
      return Observable.error(new IOException("Unable to create shared directory"));
    }
    try {
      final File shareFile = new File(shareDir, fileName+".jpeg");
      // An existing file with the same name is deleted first. If deletion fails, an error
      // Observable is returned.
      if (shareFile.exists() &&
          (!shareFile.exists() || !shareFile.delete())) {
        return Observable.error(new IOException("Unable to delete existing file"));
      }
      // The file is written now, when this method is called, not when the Observable is
      // subscribed.
      write(shareFile, bitmap);
      return Observable.just(shareFile);
    } catch (final IOException io) {
      return Observable.error(io);
    }
  }

  /**
   * Write a bitmap down to the specified file.
   *
   * @param file   the file target to write to.
   * @param bitmap the Bitmap to write.
   * @throws IOException if unable to write the file.
   */
  private static void write(final File file,
      final Bitmap bitmap) throws IOException {
    final FileOutputStream fileOutputStream = new FileOutputStream(file);
    // Quality 100 is the highest JPEG setting.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
    fileOutputStream.close();
  }

  /**
   * Returns null when reading or decoding fails, because every exception is swallowed. Reads the
   * whole resource in one read sized by available().
   */
  public static String getJsonStringFromRawFile(int resID, Context context) {
    InputStream is = context.getResources().openRawResource(resID);
    String json = null;
    try {
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
    } catch (Exception ex) {

    }
    return json;
  }
}
