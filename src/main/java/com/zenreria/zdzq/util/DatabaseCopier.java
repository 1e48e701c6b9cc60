package com.zenreria.zdzq.util;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenreria.zdzq.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens data.db from the app's databases directory, copying it from assets on first use.
 */
public class DatabaseCopier {
    public SQLiteDatabase openDatabase() {
        // The app's databases directory, as the Context gives it.
        String databasePath = App.getContext().getDatabasePath("data.db").getParent();
        String databaseFilename = databasePath + "/data.db";

        File dir = new File(databasePath);
        File dbFile = new File(databaseFilename);

        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            // Once the file exists, it is opened as-is, so a newer data.db in assets is never
            // copied over it.
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            Log.i("test", "pathStr=" + dir);
            // mkdir fails if the directory already exists. This is only logged; the copy is
            // attempted either way.
            Log.i("test", dir.mkdir() ? "创建成功" : "创建失败");
            try (InputStream inputStream = App.getContext().getAssets().open("data.db");
                 FileOutputStream outputStream = new FileOutputStream(dbFile)) {
                Log.i("test", inputStream + "");
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();

                // Calls itself again; the file now exists, so this call takes the open branch.
                return openDatabase();
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy would be opened as the database on every later call.
                dbFile.delete();
            }
        }

        // Reached only when the copy threw IOException; the partial file is gone, so the next
        // call copies again. Callers must handle null.
        return null;
    }

}
