/*
 * Runs one-time startup of the framework for an Application. init stores the Application and
 * param, then runInit works through steps in a fixed order: quinoxless mode, the component list
 * (main process only), logging, device info, monitor and the MetaInfo class. Main and lite
 * processes then build the LauncherApplicationAgent and take it through its lifecycle calls and
 * activity pipelines. Optional modules are reached by reflection, and each failure is logged and
 * swallowed so startup continues. Every process ends with the param's callback, and each phase's
 * timing is logged under MP_INIT.
 */
package com.mpaas.core.impl;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.alipay.dexpatch.m.ProcessInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.framework.locale.LocaleHelper;
import com.alipay.mobile.framework.quinoxless.QuinoxlessBundleContext;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.mpaas.core.MPInitParam;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class MPInit {
   /**
    * init is skipped while either flag is set; if runInit throws, initializing stays true and
    * initialized stays false, so every later init call also does nothing.
    */
   private static AtomicBoolean initializing = new AtomicBoolean(false);
   private static AtomicBoolean initialized = new AtomicBoolean(false);
   private static boolean constructed;
   /**
    * volatile so the double-checked creation in getInstance publishes a fully built object to
    * other threads.
    */
   private static volatile MPInit instance;
   private static volatile MPInitParam initParam;
   private Application application;

   private MPInit() {
      constructed = true;
   }

   /**
    * The outer check avoids the lock once the instance exists; the inner check stops two racing
    * threads from each building one.
    */
   public static MPInit getInstance() {
      if (instance == null) {
         synchronized(MPInit.class) {
            if (instance == null) {
               instance = new MPInit();
            }
         }
      }

      return instance;
   }

   /**
    * Runs synchronously on the calling thread; a null param is allowed and only means no callback
    * fires.
    */
   public void init(Application application, MPInitParam param) {
      if (!initializing.get() && !initialized.get()) {
         initializing.set(true);
         this.application = application;
         initParam = param;
         this.runInit();
         initialized.set(true);
         initializing.set(false);
      }
   }

   public static synchronized MPInitParam getMPInitParam() {
      return initParam;
   }

   public static synchronized void setMPInitParam(MPInitParam param) {
      initParam = param;
   }

   public boolean hasInit() {
      return initialized.get();
   }

   private void runInit() {
      long startTime = System.currentTimeMillis();
      Log.d("MP_INIT", "start: " + startTime);
      // Runs before every other step, ahead of the process check and the QuinoxlessBundleContext
      // built later.
      QuinoxlessFramework.setQuinoxlessMode(this.application);
      ProcessInfo processInfo = new ProcessInfo(this.application);
      // In other processes the component list is never read, so MPInfo.hasComponent returns false
      // there.
      if (processInfo.isMainProcess()) {
         this.setupSpi();
      }

      // setupLogging calls MPInfo.isAarMode to tag the log context with "aar" or "inside".
      this.setupLogging();
      long loggingDoneTime = System.currentTimeMillis();
      Log.d("MP_INIT", "setupLogging: " + loggingDoneTime + ", cost: " + (loggingDoneTime - startTime));
      this.preloadDeviceInfo();
      this.setupMonitor();
      setupTianyan();
      long otherDoneTime = System.currentTimeMillis();
      Log.d("MP_INIT", "setupOther: " + otherDoneTime + ", cost: " + (otherDoneTime - loggingDoneTime));

      // The framework agent only runs in the main and lite processes
      if (processInfo.isMainProcess() || processInfo.isLiteProcess()) {
         // The new object is not kept; every later step reaches the agent only through
         // getInstance().
         new LauncherApplicationAgent(this.application, new QuinoxlessBundleContext(this.application));
         long agentCreatedTime = System.currentTimeMillis();
         // Cost is measured from loggingDoneTime, not otherDoneTime, so it also covers device
         // info, monitor and MetaInfo: logging done at 1000, others at 1300 and agent at 1350 logs
         // a cost of 350.
         Log.d("MP_INIT", "newAgent: " + agentCreatedTime + ", cost: " + (agentCreatedTime - loggingDoneTime));
         // The saved locale is restored after the agent exists and before its preInit.
         restoreSavedLocale(this.application);
         LauncherApplicationAgent.getInstance().preInit();
         LauncherApplicationAgent.getInstance().init();
         long agentInitTime = System.currentTimeMillis();
         Log.d("MP_INIT", "agentInit: " + agentInitTime + ", cost: " + (agentInitTime - agentCreatedTime));
         LauncherApplicationAgent.getInstance().postLoad();
         LauncherApplicationAgent.getInstance().loadServices();
         long agentLoadTime = System.currentTimeMillis();
         Log.d("MP_INIT", "agentLoad: " + agentLoadTime + ", cost: " + (agentLoadTime - agentInitTime));
         LauncherApplicationAgent.getInstance().restoreState();
         LauncherApplicationAgent.getInstance().postInit();
         long agentPostTime = System.currentTimeMillis();
         Log.d("MP_INIT", "agentPost: " + agentPostTime + ", cost: " + (agentPostTime - agentLoadTime));
         LauncherApplicationAgent.getInstance().getMicroApplicationContext().setStartActivityContext(this.application);
         ActivityHelper.startFrameworkSecondPipeLine();
         ActivityHelper.startClientStartedPipeline();
         long pipelineDoneTime = System.currentTimeMillis();
         Log.d("MP_INIT", "pipelineDone: " + pipelineDoneTime + ", cost: " + (pipelineDoneTime - agentPostTime));
         // Prints otherDoneTime as its timestamp, with a cost covering the whole agent block up to
         // now.
         Log.d("MP_INIT", "setupAgent: " + otherDoneTime + ", cost: " + (System.currentTimeMillis() - otherDoneTime));
      }

      long endTime = System.currentTimeMillis();
      Log.d("MP_INIT", "setupAll: " + endTime + ", all cost: " + (endTime - startTime));
      // Reads initParam at the end, so it fires even in processes that skipped the agent block.
      if (initParam != null && initParam.getCallback() != null) {
         initParam.getCallback().onInit();
      }

   }

   private void setupSpi() {
      // elapsedRealtime is monotonic, so wall-clock changes cannot skew this measurement.
      long startTime = SystemClock.elapsedRealtime();
      MPInfo.initSpi(this.application);
      Log.d("MP_INIT", "init spi cost: " + (SystemClock.elapsedRealtime() - startTime));
   }

   private void setupLogging() {
      try {
         // Any Throwable, including one thrown inside initQuinoxless, skips the mode tagging and
         // MonitorLogger.init and is only logged.
         Class loggerFactoryClass = this.application.getClassLoader().loadClass("com.alipay.mobile.common.logging.api.LoggerFactory");
         Method initMethod = loggerFactoryClass.getDeclaredMethod("initQuinoxless", Context.class);
         initMethod.invoke((Object)null, this.application);
         if (MPInfo.isAarMode()) {
            LoggerFactory.getLogContext().setMpaasMode("aar");
         } else {
            LoggerFactory.getLogContext().setMpaasMode("inside");
         }

         LoggerFactory.getTraceLogger().debug("MP_INIT", "mpaas access_mode" + LoggerFactory.getLogContext().getMpaasMode());
         TraceLogger.d("MP_INIT", "Init MonitorLogger: " + MonitorLogger.class.getName());
         MonitorLogger.init();
      } catch (Throwable e) {
         TraceLogger.w("MP_INIT", e);
      }

   }

   private void setupMonitor() {
      long startTime = System.currentTimeMillis();

      try {
         Class clientMonitorClass = this.getClass().getClassLoader().loadClass("com.alipay.mobile.monitor.api.ClientMonitor");
         Method createMethod = clientMonitorClass.getDeclaredMethod("createInstance", Context.class);
         // Allows createInstance to be called even if it is not public.
         createMethod.setAccessible(true);
         createMethod.invoke((Object)null, this.application);
      } catch (Throwable e) {
         TraceLogger.w("MP_INIT", e);
      }

      TraceLogger.i("MP_INIT", "setupMonitor cost: " + (System.currentTimeMillis() - startTime));
   }

   private void preloadDeviceInfo() {
      try {
         Method createMethod = Class.forName("com.alipay.mobile.common.info.DeviceInfo").getDeclaredMethod("createInstance", Context.class);
         // Receives the Application's base context rather than the Application itself.
         createMethod.invoke((Object)null, this.application.getBaseContext());
      } catch (Throwable e) {
         TraceLogger.w("MP_INIT", "preload device info failed.", e);
      }

   }

   private static void restoreSavedLocale(Application application) {
      try {
         LocaleHelper.getInstance().initSavedLocale(application);
      } catch (Exception e) {
         TraceLogger.w("MP_INIT", e);
      }

   }

   private static void setupTianyan() {
      try {
         Class metaInfoClass = Class.forName("com.alipay.android.phone.mobilesdk.tianyanadapter.MetaInfo");
         // The created instance is discarded; only the side effects of its construction are
         // wanted, and the failure log omits the exception.
         metaInfoClass.newInstance();
      } catch (Throwable e) {
         TraceLogger.w("MP_INIT", "setup tianyan failed.");
      }

   }
}
