/*
 * Copies a named asset into the app's private files directory on first use and returns a file Uri
 * for that copy; later calls reuse it.
 */
package com.valnomex.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtil {

	public static Uri writeFileToLocalStorage(String fileName, Context context) throws Exception {
		File mFile = new File(context.getFilesDir(), fileName);
		// Only a missing file triggers the copy, so an existing copy is never refreshed.
		if(!mFile.exists()){
			Log.d("Err", "files does NOT exists. wirting file!!");
			InputStream in = context.getResources().getAssets().open(fileName);
			FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			try {
				while (true) {
					int read = in.read();
					if(read == -1){
						break;
					}
					bos.write(read);
				}
				bos.flush();
			} catch (Exception e) {
				// Removing the partial copy lets the next call retry instead of returning a
				// truncated file.
				mFile.delete();
				throw e;
			}
			bos.close();
			Log.d("Err", "returning "+Uri.fromFile(new File(context.getFilesDir(), fileName)));
			in.close();
			bos.close();
			fos.close();
		}else{
			Log.d("Err", "files already exists.");
		}
		return Uri.fromFile(new File(context.getFilesDir(), fileName));
	}
}
