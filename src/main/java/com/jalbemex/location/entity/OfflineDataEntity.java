/*
 * Stores and replays offline records as text lines in files ending in .off. write appends each
 * record to a file in the given folder and builds a new file name from the current day and
 * milliseconds whenever the folder changes. readLine loads every .off file in a directory into
 * memory and hands out one line per call. It returns an empty string after the last line and then
 * starts again from the first cached line. The single instance is created lazily with
 * double-checked locking, but the reading and writing methods take no lock.
 */
package com.jalbemex.location.entity;

import com.jalbemex.common.utils.RMFileUtil;
import com.jalbemex.location.LocationApp;
import com.jalbemex.location.utils.UtilLoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OfflineDataEntity {

    /**
     * Declared volatile so the double-checked getInstance never hands another thread a partly
     * built object.
     */
    private static volatile OfflineDataEntity instance;

    private static String fileSuffix = ".off";
    private ArrayList<String> lines = null;
    /**
     * Index of the next line readLine returns. It resets to 0 once every loaded line has been
     * handed out.
     */
    private int lineIndex = 0;

    private BufferedReader reader;

    private String directory = "";
    private String currentFile = "";

    private boolean writable = true;

    private OfflineDataEntity() {
        lines = new ArrayList<String>();
    }

    private void openFile(String fileName) {
        try {
            @SuppressWarnings("resource")
            FileInputStream stream = new FileInputStream(new File(fileName));
            InputStreamReader read = new InputStreamReader(stream);
            reader = new BufferedReader(read);
        } catch (FileNotFoundException e) {
            reader = null;
            e.printStackTrace();
        }
    }

    private boolean loadLines(String directory) {
        // Reloads only when no reader has been opened or the cache is empty, so after a successful
        // non-empty load the cached lines are reused. With no .off files, lines stays empty and
        // each readLine returns "".
        if (reader == null || lines.size() <= 0) {
            lines.clear();
            List<String> files = RMFileUtil.getFilesList(directory, fileSuffix);
            for (String file : files) {
                // The path is formed by plain concatenation of the directory and the listed name.
                openFile(directory + file);
                // A file that cannot be opened ends loading with false, so readLine returns ""
                // while the lines read from earlier files stay cached.
                if (reader == null) {
                    return false;
                }
                String line;
                try {
                    line = reader.readLine();
                    while (line != null) {
                        lines.add(line);
                        line = reader.readLine();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

    public static OfflineDataEntity getInstance() {
        if (instance == null) {
            // Locks on LocationApp.class, so creation is serialized with any other code holding
            // that same lock.
            synchronized (LocationApp.class) {
                if (instance == null) {
                    instance = new OfflineDataEntity();
                }
            }
        }
        return instance;
    }


    public boolean isOffFileExist(String directory) {
        // Lists the directory twice and is true only when the list is non-null and holds at least
        // one .off file.
        return RMFileUtil.getFilesList(directory, fileSuffix) != null && RMFileUtil.getFilesList(directory, fileSuffix).size() > 0;
    }

    public String readLine(String directory) {

        if(!loadLines(directory)){
            return "";
        }

        if (lineIndex < lines.size()) {
            return lines.get(lineIndex++);
        } else {
            lineIndex = 0;
            return "";
        }
    }



    public int write(String data, String folder) {
        int result;
        // An empty folder leaves directory and currentFile unchanged and yields -1. The data is
        // still passed on to the current file below.
        if (writable && !folder.equals("")) {
            // A new file name is made only when the folder differs from the last one, so repeated
            // writes to one folder append to the same file. For example, folder "/x/" gives "/x/"
            // + day + "_" + millis + ".off".
            if (!this.directory.equals(folder)) {
                currentFile = folder + UtilLoc.getCurrDay() + "_"
                        + UtilLoc.getCurTimeMillis() + fileSuffix;
                this.directory = folder;
            }
            result = 0;
        } else {
            result = -1;
        }

        // Each record gets a trailing newline, which matches the line-by-line reading in
        // loadLines.
        RMFileUtil.fstream(currentFile, data + "\n");
        return result;
    }
}
