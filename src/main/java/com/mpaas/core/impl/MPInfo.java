/*
 * Reports how the app was built and which components are registered in the APK's service file.
 * isAarMode probes for one class once and caches the answer in aarChecked and aarMode. initSpi
 * reads the service entry from the installed APK once and records each of its lines as a key in
 * spiComponents, which hasComponent then queries. hasComponent returns false for every name until
 * initSpi has filled the map. All state is static and unlocked.
 */
package com.mpaas.core.impl;

import android.content.Context;
import android.util.Log;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.mpaas.core.spi.MpaasComponentSpi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MPInfo {
   /**
    * Set in the finally block, so the class probe runs only on the first call; later calls return
    * the cached aarMode.
    */
   private static boolean aarChecked;
   private static boolean aarMode;
   /**
    * Keys are the service file's lines as read, not trimmed; values are always null, so only key
    * presence matters and duplicate lines collapse to one key.
    */
   private static final HashMap<String, MpaasComponentSpi> spiComponents = new HashMap();
   private static boolean spiInitialized;

   public static boolean isAarMode() {
      if (aarChecked) {
         return aarMode;
      } else {
         // The converter class is only present when the project was built in AAR mode
         try {
            Class.forName("com.mpaas.project.aar.convert.converter.FinalRInit");
            aarMode = true;
         } catch (ClassNotFoundException e) {
            aarMode = false;
         } catch (Throwable e) {
            // any other failure keeps the previous value
         } finally {
            aarChecked = true;
         }

         return aarMode;
      }
   }

   public static boolean isQuinoxlessMode() {
      return QuinoxlessFramework.isQuinoxlessMode();
   }

   /**
    * spiInitialized is set in finally, so a failed read, such as a missing entry or an IO error,
    * still marks the work done and later calls never retry.
    */
   public static void initSpi(Context context) {
      if (spiInitialized) {
         return;
      }

      BufferedReader reader = null;
      try {
         // Each line of the service file inside the APK names a registered component
         String sourceDir = context.getApplicationInfo().sourceDir;
         ZipFile zipFile = new ZipFile(sourceDir);
         ZipEntry entry = zipFile.getEntry("META-INF/services/com.mpaas.core.spi.MpaasComponentSpi");
         // An empty entry, or one whose size is unknown (getSize returns -1), is skipped and
         // leaves the map empty.
         if (entry != null && entry.getSize() > 0L) {
            reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(entry)));

            while(true) {
               String line = reader.readLine();
               if (line == null) {
                  break;
               }

               spiComponents.put(line, null);
            }

            reader.close();
         }
      } catch (Exception e) {
         // Failures are only logged; the caller gets no error and sees an empty or partly filled
         // map.
         Log.d("MPInfo", "init spi exception: " + e.getMessage());
      } finally {
         if (reader != null) {
            try {
               reader.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         spiInitialized = true;
      }
   }

   public static boolean hasComponent(String name) {
      return spiComponents.containsKey(name);
   }
}
