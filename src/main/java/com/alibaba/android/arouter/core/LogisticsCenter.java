/*
 * Keeps the route tables in Warehouse and fills in postcards from them. register adds generated
 * root, provider and interceptor indexes. completion looks a postcard's path up in
 * Warehouse.routes and, on first use, loads the route group named in groupsIndex. It then copies
 * destination, type, priority and extra onto the postcard, turns the uri's query into extras and,
 * for providers, makes or reuses the single cached instance. init must run first so that new
 * providers are initialised with the stored context. Every method that changes the tables is
 * synchronized on the class, so lazy group loading and provider creation never run on two threads
 * at once.
 */
package com.alibaba.android.arouter.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ExtraOptions;
import com.alibaba.android.arouter.launcher.LaunchOps;
import com.alibaba.android.arouter.utils.MapUtils;
import com.alibaba.android.arouter.utils.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import static com.alibaba.android.arouter.launcher.ARouter.logger;
import static com.alibaba.android.arouter.utils.Consts.TAG;

/**
 * LogisticsCenter contains all of the map.
 * <p>
 * 1. Holds the route tables, registered with {@link #register(String)} by the app's start code
 *    (no dex scanning, no Gradle plugin).
 * 2. Completes a postcard: its target, type, provider and the parameters of its uri.
 */
public class LogisticsCenter {
    /**
     * Context passed to the init of each newly made provider; it stays null until init runs.
     */
    private static Context mContext;
    static ThreadPoolExecutor executor;

    /**
     * LogisticsCenter init, keeps the context and the executor; the tables come from {@link #register(String)}.
     */
    public synchronized static void init(Context context, ThreadPoolExecutor tpe) {
        mContext = context;
        executor = tpe;
    }

    /**
     * Registers one table that ARouter's annotation processor generated, by its class name
     * (ARouter$$Root$$module, ARouter$$Providers$$module or ARouter$$Interceptors$$module under
     * com.alibaba.android.arouter.routes). A class that does not exist is skipped with a log line.
     * Call before {@link com.alibaba.android.arouter.launcher.ARouter#init}: interceptors are loaded once, at init.
     */
    public static synchronized void register(String className) {
        // A null or empty name is ignored without a log line.
        if (TextUtils.isEmpty(className)) {
            return;
        }
        try {
            // The class needs a public no-arg constructor. A missing class or constructor throws,
            // and the catch below only logs it, so startup goes on without that table.
            Object obj = Class.forName(className).getConstructor().newInstance();
            // Each kind fills its own index. Roots map group names to group classes, and provider
            // groups map service names to provider RouteMeta.
            if (obj instanceof IRouteRoot) {
                ((IRouteRoot) obj).loadInto(Warehouse.groupsIndex);
            } else if (obj instanceof IProviderGroup) {
                ((IProviderGroup) obj).loadInto(Warehouse.providersIndex);
            } else if (obj instanceof IInterceptorGroup) {
                ((IInterceptorGroup) obj).loadInto(Warehouse.interceptorsIndex);
            } else {
                logger.info(TAG, "register failed, class name: " + className
                        + " should implements one of IRouteRoot/IProviderGroup/IInterceptorGroup.");
            }
        } catch (Exception e) {
            logger.error(TAG, "register class error:" + className, e);
        }
    }

    /**
     * Build postcard by serviceName
     *
     * @param serviceName interfaceName
     * @return postcard, null when no provider is registered for it
     */
    public static Postcard buildProvider(String serviceName) {
        // Keyed by the name the provider group wrote; ARouter.navigation tries the fully qualified
        // name first, then the simple name.
        RouteMeta meta = Warehouse.providersIndex.get(serviceName);
        if (null == meta) {
            return null;
        }
        // Only path and group are set here. The caller adds the context and runs completion, which
        // fills in the destination, the type and the instance.
        return new Postcard(new LaunchOps(meta.getPath(), meta.getGroup()));
    }

    /**
     * Completion the postcard by route metas
     *
     * @param postcard Incomplete postcard, should complete by this method.
     */
    public synchronized static void completion(Postcard postcard) {
        if (null == postcard) {
            throw new NoRouteFoundException(TAG + "No postcard!");
        }
        LaunchOps ops = postcard.getLaunchOps();
        // Routes are keyed by path alone; the group only says which table to load when the path is
        // missing.
        RouteMeta routeMeta = Warehouse.routes.get(ops.getPath());
        if (null == routeMeta) {
            // Maybe its does't exist, or didn't load.
            if (!Warehouse.groupsIndex.containsKey(ops.getGroup())) {
                // Reached for an unknown group, and also on the recursive call for a path that is
                // absent from a group already loaded, since loading removes the group from
                // groupsIndex.
                throw new NoRouteFoundException(TAG + "There is no route match the path [" + ops.getPath() + "], in group [" + ops.getGroup() + "]");
            }
            // Load route and cache it into memory, then delete from metas.
            try {
                // Passing null only loads the registered group; its class needs a public no-arg
                // constructor.
                addRouteGroupDynamic(ops.getGroup(), null);
            } catch (Exception e) {
                // Any loading failure, including a missing constructor, becomes a HandlerException
                // carrying only the cause's message.
                throw new HandlerException(TAG + "Fatal exception when loading group meta. [" + e.getMessage() + "]");
            }
            // The recursion ends after one level: either the path is now in routes, or the group
            // has left groupsIndex and the missing-route exception is thrown. Example: group "a"
            // loads only "/a/x", so "/a/y" recurses once and then throws.
            completion(postcard);   // Reload
            return;
        }

        // Postcard extends RouteMeta, so the matched route's fields are copied onto the postcard
        // itself; the LaunchOps keeps only the request.
        postcard.setDestination(routeMeta.getDestination());
        postcard.setType(routeMeta.getType());
        postcard.setPriority(routeMeta.getPriority());
        postcard.setExtra(routeMeta.getExtra());

        Uri rawUri = ops.getUri();
        // Android's getQueryParameterNames throws on opaque uris, so only hierarchical ones are
        // read for extras and close options.
        if (null != rawUri && rawUri.isHierarchical()) {
            // Every query parameter goes into the extras as a string; those declared with
            // @Autowired on the target are then put again with their own type.
            Bundle extras = ops.getExtras();
            for (String key : rawUri.getQueryParameterNames()) {
                // A repeated key keeps only its first value, because getQueryParameter returns the
                // first occurrence.
                extras.putString(key, rawUri.getQueryParameter(key));
            }
            Map<String, Integer> paramsType = routeMeta.getParamsType();
            if (MapUtils.isNotEmpty(paramsType)) {
                for (Map.Entry<String, Integer> params : paramsType.entrySet()) {
                    // These typed puts come after the strings, so they replace the string under
                    // the same key. For example, "?age=18" with age declared INT ends as the int
                    // 18.
                    setValue(extras, params.getValue(), params.getKey(), rawUri.getQueryParameter(params.getKey()));
                }
            }
            String closeCurrent = rawUri.getQueryParameter(ExtraOptions.URI_KEY_CLOSE_CURRENT);
            // The uri can ask for the current page to close, either always or only once the target
            // is reached. Any other value adds no option.
            if (ExtraOptions.URI_VALUE_CLOSE_ANYWAY.equals(closeCurrent)) {
                ops.withExtraOption(ExtraOptions.EXTRA_CLOSE_CURRENT_ANYWAY);
            } else if (ExtraOptions.URI_VALUE_CLOSE_ON_ARRIVAL.equals(closeCurrent)) {
                ops.withExtraOption(ExtraOptions.EXTRA_CLOSE_CURRENT_ON_ARRIVAL);
            }
        }

        // Only PROVIDER and FRAGMENT routes get extra handling here; every other type keeps the
        // interceptor pass.
        switch (routeMeta.getType()) {
            case PROVIDER:  // if the route is provider, should find its instance
                // Its provider, so it must implement IProvider
                Class<? extends IProvider> providerMeta = (Class<? extends IProvider>) routeMeta.getDestination();
                // One cached instance per provider class, reused by every later lookup.
                IProvider instance = Warehouse.providers.get(providerMeta);
                if (null == instance) { // There's no instance of this provider
                    try {
                        instance = newProvider(providerMeta);
                        // The instance is cached only after init succeeds, so a provider whose
                        // init throws is made anew on the next lookup.
                        instance.init(mContext);
                        Warehouse.providers.put(providerMeta, instance);
                    } catch (Exception e) {
                        logger.error(TAG, "Init provider failed!", e);
                        // The cause is logged here and is not chained into the HandlerException.
                        throw new HandlerException("Init provider failed!");
                    }
                }
                postcard.setProvider(instance);
                postcard.greenChannel();    // Provider should skip all of interceptors
                break;
            // Fragments skip interceptors too, unless a PretreatmentService clears the flag in its
            // onFound.
            case FRAGMENT:
                postcard.greenChannel();    // Fragment needn't interceptors
            default:
                break;
        }
    }

    /**
     * A Kotlin object is used through its INSTANCE; any other provider is made with its no-arg constructor.
     */
    private static IProvider newProvider(Class<? extends IProvider> providerMeta) throws Exception {
        try {
            // getField sees only public fields, including inherited ones; a Kotlin object exposes
            // its single instance this way.
            Field field = providerMeta.getField("INSTANCE");
            // A field named INSTANCE that is not static, or that holds another type, is ignored,
            // and the constructor is used instead.
            if (Modifier.isStatic(field.getModifiers()) && providerMeta.isInstance(field.get(null))) {
                return (IProvider) field.get(null);
            }
        } catch (NoSuchFieldException ignored) {
        }
        // Needs a public no-arg constructor. A failure here reaches completion, which wraps it in
        // a HandlerException.
        return providerMeta.getConstructor().newInstance();
    }

    /**
     * Set value by known type
     *
     * @param extras  the extras of the navigation
     * @param typeDef type
     * @param key     key
     * @param value   value
     */
    private static void setValue(Bundle extras, Integer typeDef, String key, String value) {
        // A declared key that is missing from the query gives a null value and gets no typed
        // entry.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || null == typeDef) {
            return;
        }
        try {
            // typeDef holds a TypeKind ordinal and is compared after unboxing.
            if (typeDef == TypeKind.BOOLEAN.ordinal()) {
                extras.putBoolean(key, Boolean.parseBoolean(value));
            } else if (typeDef == TypeKind.BYTE.ordinal()) {
                extras.putByte(key, Byte.parseByte(value));
            } else if (typeDef == TypeKind.SHORT.ordinal()) {
                extras.putShort(key, Short.parseShort(value));
            } else if (typeDef == TypeKind.INT.ordinal()) {
                extras.putInt(key, Integer.parseInt(value));
            } else if (typeDef == TypeKind.LONG.ordinal()) {
                extras.putLong(key, Long.parseLong(value));
            } else if (typeDef == TypeKind.FLOAT.ordinal()) {
                extras.putFloat(key, Float.parseFloat(value));
            } else if (typeDef == TypeKind.DOUBLE.ordinal()) {
                extras.putDouble(key, Double.parseDouble(value));
            }
            // String, object (json) and anything else stay the string put before.
        } catch (Throwable ex) {
            // A value that does not parse, such as "abc" for an INT, is only logged, and the
            // string that completion put stays in the extras.
            logger.warning(TAG, "LogisticsCenter setValue failed! " + ex.getMessage());
        }
    }

    /**
     * Adds a route group: a group of that name that is registered but not loaded yet is loaded
     * first, then the given routes go in over it (dynamic routes have high priority).
     */
    public synchronized static void addRouteGroupDynamic(String groupName, IRouteGroup group) throws Exception {
        // The registered group is loaded first and then removed from the index, so completion
        // never loads it again later over the dynamic routes.
        if (Warehouse.groupsIndex.containsKey(groupName)) {
            Warehouse.groupsIndex.get(groupName).getConstructor().newInstance().loadInto(Warehouse.routes);
            Warehouse.groupsIndex.remove(groupName);
        }

        // cover old group.
        if (null != group) {
            // Routes with the same path replace the ones just loaded.
            group.loadInto(Warehouse.routes);
        }
    }
}
