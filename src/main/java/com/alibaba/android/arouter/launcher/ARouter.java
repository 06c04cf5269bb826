/*
 * Entry point for navigation. build turns a path or uri, after an optional PathReplaceService,
 * into a LaunchOps. navigation wraps it in a Postcard and walks it through pretreatment,
 * LogisticsCenter.completion, the callback and the interceptors to _navigation, which starts an
 * activity, returns a provider or builds a fragment. Lookups by type go through the same
 * completion, so the pretreatment, path-replace, degrade, autowired and interceptor providers all
 * come from the registered tables. init must come first: getInstance throws until it has run, and
 * it stores the application context and the main-thread Handler used later.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.IAutoProvider;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.alibaba.android.arouter.utils.RouteCheckUtil;
import com.alibaba.android.arouter.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter facade: builds a {@link LaunchOps} from a path or uri and carries out its navigation.
 * <p>
 * Route tables are registered with {@link LogisticsCenter#register(String)} before {@link #init(Application)}.
 */
public final class ARouter {
    /**
     * Created lazily with double-checked locking; volatile makes the fully built object visible to
     * other threads.
     */
    private static volatile ARouter instance = null;
    private static volatile boolean hasInit = false;
    private static volatile boolean debuggable = false;
    /**
     * Public and static so LogisticsCenter can log through it; openLog switches its output on.
     */
    public static ILogger logger = new DefaultLogger(Consts.TAG);

    private static Context mContext;
    private static Handler mHandler;
    /**
     * Looked up once at init. When no such provider is registered, navigation skips interception
     * for every route.
     */
    private static InterceptorService interceptorService;

    private ARouter() {
    }

    /**
     * Init, it must be call before used router.
     */
    public static void init(Application application) {
        // A repeated call does nothing, so the first Application and Handler stay in place.
        if (!hasInit) {
            logger.info(Consts.TAG, "ARouter init start.");
            mContext = application;
            mHandler = new Handler(Looper.getMainLooper());
            // Must come before the interceptor lookup so that the InterceptorService's init
            // receives this context.
            LogisticsCenter.init(mContext, DefaultPoolExecutor.getInstance());
            // Set before the lookup below, because getInstance throws until hasInit is true.
            hasInit = true;
            // Creating the provider here runs its init once; the same reference is reused for
            // every navigation.
            interceptorService = getInstance().navigation(InterceptorService.class);
            logger.info(Consts.TAG, "ARouter init over.");
        }
    }

    /**
     * Get instance of router. A
     * All feature U use, will be starts here.
     */
    public static ARouter getInstance() {
        if (!hasInit) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        }
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) {
                    instance = new ARouter();
                }
            }
        }
        return instance;
    }

    public static synchronized void openDebug() {
        debuggable = true;
        logger.info(Consts.TAG, "ARouter openDebug");
    }

    public static boolean debuggable() {
        return debuggable;
    }

    public static synchronized void openLog() {
        logger.showLog(true);
        logger.info(Consts.TAG, "ARouter openLog");
    }

    /**
     * Inject params and services: the {@code <class>$$ARouter$$Autowired} of the instance's class and its parents.
     */
    public void inject(Object thiz) {
        // With no AutowiredService registered, nothing is injected and no error is raised.
        AutowiredService autowiredService = navigation(AutowiredService.class);
        if (null != autowiredService) {
            autowiredService.autowire(thiz);
        }
    }

    /**
     * Build the roadmap, draw a postcard.
     *
     * @param path Where you go. An http url becomes the web view route through the PathReplaceService.
     */
    public LaunchOps build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new HandlerException(Consts.TAG + "Parameter is invalid!");
        }
        // The replacement runs on the raw string, before any parsing.
        PathReplaceService pService = navigation(PathReplaceService.class);
        if (null != pService) {
            path = pService.forString(path);
        }
        // A replaced path may carry a query (e.g. "/app/webview?url=..."): its parameters become extras.
        if (path.contains("?") || path.contains("://")) {
            Uri uri = Uri.parse(path);
            return new LaunchOps(uri.getPath(), RouteCheckUtil.verifyGroup(uri.getPath()), uri);
        }
        return new LaunchOps(path, RouteCheckUtil.verifyGroup(path));
    }

    /**
     * Build postcard by uri: its path is the route, its query parameters the extras.
     */
    public LaunchOps build(Uri url) {
        if (null == url || TextUtils.isEmpty(url.toString())) {
            throw new HandlerException(Consts.TAG + "Parameter invalid!");
        }
        PathReplaceService pService = navigation(PathReplaceService.class);
        if (null != pService) {
            url = pService.forUri(url);
        }
        return new LaunchOps(url.getPath(), RouteCheckUtil.verifyGroup(url.getPath()), url);
    }

    /**
     * Build postcard from a uri string (deji://..., an http url, a path with a query, or the old json form).
     */
    public LaunchOps buildUriFrom(String uri) {
        // Uri.parse accepts any string without checking it; the result then goes through the same
        // replacement and checks as build(Uri).
        return build(Uri.parse(uri));
    }

    /**
     * Whether the uri, after path replacement, leads to a registered route.
     */
    public boolean isRouteAvailable(Context context, Uri uri) {
        try {
            // Runs the full completion, so an unloaded group gets loaded, and a matching provider
            // route also creates and caches its instance.
            LogisticsCenter.completion(new Postcard(build(uri), context, null, -1, null));
            return true;
        } catch (NoRouteFoundException | HandlerException ex) {
            return false;
        }
    }

    /**
     * The provider registered for a type, null when there is none.
     */
    public <T> T navigation(Class<? extends T> service) {
        return navigation(null, service);
    }

    /**
     * The provider registered for a type; it receives the postcard of this lookup (its context is
     * the given one, or the application).
     */
    public <T> T navigation(Context context, Class<? extends T> service) {
        try {
            // At first the postcard carries only path and group; its type and provider come from
            // completion.
            Postcard postcard = LogisticsCenter.buildProvider(service.getName());
            // Compatible 1.0.5 compiler sdk. Earlier versions did not use the fully qualified name to get the service
            if (null == postcard) {
                postcard = LogisticsCenter.buildProvider(service.getSimpleName());
            }
            if (null == postcard) {
                return null;
            }
            // The provider gets this context in onReceivePostcard; its init already received the
            // context stored by LogisticsCenter.
            postcard.setContext(null == context ? mContext : context);
            LogisticsCenter.completion(postcard);
            IProvider provider = postcard.getProvider();
            if (null != provider) {
                provider.onReceivePostcard(postcard);
            }
            return (T) provider;
        } catch (NoRouteFoundException ex) {
            logger.warning(Consts.TAG, ex.getMessage());
            return null;
        }
    }

    /**
     * The ActivityResultLauncher form: the result of the started activity comes back through launcher.
     */
    public Object launch(ComponentActivity context, LaunchOps ops, ActivityResultLauncher<Intent> launcher,
                         NavigationCallback callback) {
        // -1 leaves the request code unused, so startActivity goes by the launcher.
        return navigation(context, ops, launcher, -1, callback);
    }

    /**
     * Use router navigation.
     *
     * @param context     Activity or null (the application).
     * @param ops         Route metas
     * @param launcher    starts the activity for a result when not null
     * @param requestCode RequestCode of startActivityForResult, when &gt;= 0 and there is no launcher
     * @param callback    cb
     * @return the provider or fragment of a provider or fragment route, else null
     */
    public Object navigation(Context context, LaunchOps ops, ActivityResultLauncher<Intent> launcher,
                             int requestCode, NavigationCallback callback) {
        // The postcard falls back to the application context, but pretreatment below gets the
        // caller's argument, which may be null.
        final Postcard postcard = new Postcard(ops, null == context ? mContext : context, launcher, requestCode, callback);
        PretreatmentService pretreatmentService = navigation(PretreatmentService.class);
        if (null != pretreatmentService && !pretreatmentService.onPretreatment(context, postcard)) {
            // Pretreatment failed, navigation canceled.
            return null;
        }

        try {
            // Runs after pretreatment, so a path changed in the ops is the one looked up.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException ex) {
            logger.warning(Consts.TAG, ex.getMessage());
            if (debuggable()) {
                // Show friendly tips for user.
                runInMainThread(() -> Toast.makeText(mContext, "There's no route matched!\n" +
                        " Path = [" + ops.getPath() + "]\n" +
                        " Group = [" + ops.getGroup() + "]", Toast.LENGTH_LONG).show());
            }
            // A callback that does not handle the lost route hands it on to the global degrade service.
            if (null == callback || !callback.onLost(postcard)) {
                DegradeService degradeService = navigation(DegradeService.class);
                if (null != degradeService) {
                    degradeService.onLost(context, postcard);
                }
            }
            // The close-anyway option applies even when the route is lost.
            closeCurrentAnyway(postcard);
            return null;
        }

        // onFound comes before the pretreatment's onFound, so the callback hears of routes that
        // pretreatment then stops.
        if (null != callback) {
            callback.onFound(postcard);
        }
        if (null != pretreatmentService && !pretreatmentService.onFound(postcard)) {
            return null;
        }

        // Provider routes always arrive here with the green channel set by completion; fragments
        // do too, unless pretreatment cleared it.
        if (!postcard.isGreenChannel() && null != interceptorService) {
            // It must be run in async thread, maybe interceptor cost too mush time made ANR.
            interceptorService.doInterceptions(postcard, new InterceptorCallback() {
                /**
                 * Continue process
                 *
                 * @param postcard route meta
                 */
                @Override
                public void onContinue(Postcard postcard) {
                    _navigation(postcard);
                }

                /**
                 * Interrupt process, pipeline will be destory when this method called.
                 *
                 * @param exception Reson of interrupt.
                 */
                @Override
                public void onInterrupt(Throwable exception) {
                    // The exception is kept in the tag so the callback's onInterrupt can read it.
                    postcard.setTag(exception);
                    if (null != callback) {
                        callback.onInterrupt(postcard);
                    }
                    closeCurrentAnyway(postcard);
                    logger.info(Consts.TAG, "Navigation failed, termination by interceptor : " + exception.getMessage());
                }
            });
            // With interceptors the outcome is asynchronous: this returns null, and whatever
            // _navigation returns inside onContinue is dropped.
            return null;
        }
        return _navigation(postcard);
    }

    private Object _navigation(final Postcard postcard) {
        // This is the application context when navigation got null.
        final Context currentContext = postcard.getContext();
        final LaunchOps ops = postcard.getLaunchOps();

        switch (postcard.getType()) {
            case ACTIVITY:
                // Build intent
                final Intent intent = new Intent(currentContext, postcard.getDestination());
                // All extras, including the query parameters and the typed values from completion,
                // go to the target activity.
                intent.putExtras(ops.getExtras());

                // Set flags.
                int flags = ops.getFlags();
                if (0 != flags) {
                    // setFlags replaces the intent's flags with those of the ops; the new-task
                    // flag below is added on top.
                    intent.setFlags(flags);
                }

                // Non activity, need FLAG_ACTIVITY_NEW_TASK
                if (!(currentContext instanceof Activity)) {
                    // Starting an activity from the application or another non-activity context
                    // requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // Set Actions
                String action = ops.getAction();
                if (!TextUtils.isEmpty(action)) {
                    intent.setAction(action);
                }

                // Navigation in main looper.
                runInMainThread(() -> startActivity(currentContext, intent, postcard));
                break;
            case PROVIDER:
                IProvider provider = postcard.getProvider();
                // An auto provider is the target itself: it does the work of the route with the
                // postcard, whose callback, launcher and request code it passes on where it navigates.
                if (provider instanceof IAutoProvider) {
                    ((IAutoProvider) provider).invoke(postcard);
                }
                // The caller gets this only from a direct navigation with no interceptors;
                // completion already made and cached the instance.
                return provider;
            case BOARDCAST:
            case CONTENT_PROVIDER:
            case FRAGMENT:
                // Broadcast and content-provider routes are also just constructed by their no-arg
                // constructor and returned.
                Class<?> fragmentMeta = postcard.getDestination();
                try {
                    Object instance = fragmentMeta.getConstructor().newInstance();
                    // Only the two Fragment types receive the extras as arguments; other
                    // destinations are returned as built.
                    if (instance instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment) instance).setArguments(ops.getExtras());
                    } else if (instance instanceof android.app.Fragment) {
                        ((android.app.Fragment) instance).setArguments(ops.getExtras());
                    }
                    return instance;
                } catch (Exception ex) {
                    // After a failure, control falls into the cases below and returns null.
                    logger.error(Consts.TAG, "Fetch fragment instance error, " + TextUtils.formatStackTrace(ex.getStackTrace()));
                }
            case METHOD:
            case SERVICE:
            default:
                return null;
        }

        // Reached only from the ACTIVITY case, so activity routes return null.
        return null;
    }

    /**
     * Start activity: through the launcher, for a result by request code, or plainly.
     */
    private void startActivity(Context currentContext, Intent intent, Postcard postcard) {
        final LaunchOps ops = postcard.getLaunchOps();
        final Bundle options = ops.getOptionsBundle();
        ActivityResultLauncher<Intent> launcher = postcard.getLauncher();
        // A launcher takes precedence over the request code. With no launcher, a request code of 0
        // or more starts for a result.
        if (null != launcher) {
            // The options bundle is wrapped in an ActivityOptionsCompat whose toBundle hands it
            // back unchanged.
            launcher.launch(intent, null == options ? null : new ActivityOptionsCompat() {
                @Override
                public Bundle toBundle() {
                    return options;
                }
            });
        } else if (postcard.getRequestCode() >= 0) {  // Need start for result
            if (currentContext instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) currentContext, intent, postcard.getRequestCode(), options);
            } else {
                // Nothing is started here and the animation step is skipped, but arrival below
                // still runs.
                logger.warning(Consts.TAG, "Must use [navigation(activity, ...)] to support [startActivityForResult]");
            }
        } else {
            ActivityCompat.startActivity(currentContext, intent, options);
        }

        // Both animations must be set, -1 meaning unset, and the context must be an Activity.
        if ((-1 != ops.getEnterAnim() && -1 != ops.getExitAnim()) && currentContext instanceof Activity) {    // Old version.
            ((Activity) currentContext).overridePendingTransition(ops.getEnterAnim(), ops.getExitAnim());
        }

        arrival(postcard);
    }

    /**
     * Navigation over: the callback hears of it, and the current page closes when the ops ask so.
     */
    private void arrival(Postcard postcard) {
        NavigationCallback callback = postcard.getCallback();
        if (null != callback) {
            callback.onArrival(postcard);
        }
        // Close-on-arrival finishes the caller only after the callback's onArrival.
        if ((postcard.getLaunchOps().getExtraOption() & ExtraOptions.EXTRA_CLOSE_CURRENT_ON_ARRIVAL) != 0) {
            finishCurrent(postcard);
        }
    }

    /**
     * The route was lost or interrupted: the current page closes only when the ops ask to close it anyway.
     */
    private void closeCurrentAnyway(Postcard postcard) {
        if ((postcard.getLaunchOps().getExtraOption() & ExtraOptions.EXTRA_CLOSE_CURRENT_ANYWAY) == ExtraOptions.EXTRA_CLOSE_CURRENT_ANYWAY) {
            finishCurrent(postcard);
        }
    }

    private void finishCurrent(Postcard postcard) {
        final Context context = postcard.getContext();
        // With the application context there is no page to close, so nothing happens.
        if (context instanceof Activity) {
            runInMainThread(((Activity) context)::finish);
        }
    }

    /**
     * Add route group dynamic.
     *
     * @param group route group.
     * @return add result.
     */
    public boolean addRouteGroup(IRouteGroup group) {
        if (null == group) {
            return false;
        }
        try {
            Map<String, RouteMeta> dynamicRoute = new HashMap<>();
            // Loaded into a scratch map first, to read the group name without touching the live
            // tables.
            group.loadInto(dynamicRoute);
            String groupName = null;
            for (RouteMeta meta : dynamicRoute.values()) {
                // Every route of one group must name that same group.
                if (null == groupName) {
                    groupName = meta.getGroup();
                } else if (!groupName.equals(meta.getGroup())) {
                    // Example: a group whose routes name both "a" and "b" is refused, and nothing
                    // is added.
                    return false;
                }
            }
            if (null == groupName) {
                // An empty group has no name to key it by, so it is refused.
                return false;
            }
            // The group fills Warehouse.routes a second time here, over any registered group of
            // that name.
            LogisticsCenter.addRouteGroupDynamic(groupName, group);
            logger.info(Consts.TAG, "Add route group [" + groupName + "] finish, " + dynamicRoute.size() + " new route meta.");
            return true;
        } catch (Exception exception) {
            // Any failure, including one while loading the registered group, is logged and
            // reported as false.
            logger.error(Consts.TAG, "Add route group dynamic exception!", exception);
        }
        return false;
    }

    /**
     * Be sure execute in main thread.
     *
     * @param runnable code
     */
    private void runInMainThread(Runnable runnable) {
        // Off the main thread the runnable is posted to the Handler made at init and runs later;
        // on the main thread it runs at once, before this returns.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
