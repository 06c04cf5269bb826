/*
 * Hand-written ARouter tables and targets for the navigation tests. The rtest group maps three
 * paths to RouteMeta entries, and the interceptor table puts NeedLoginInterceptor at priority 997.
 * The syringe copies intent extras into RouteTargetActivity when that activity calls inject. The
 * recording classes keep the last value they saw in companion fields, which the tests read after
 * navigating. No test here resets those fields, so a value persists across tests in the same JVM.
 */
package com.alibaba.android.arouter.core

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.template.IAutoProvider
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.facade.template.IInterceptorGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Test-only routes. kapt does not run over the tests, so the group, the interceptor table and the
// injector below are written by hand in the form ARouter's annotation processor generates.

class RouteTargetActivity : ComponentActivity() {
    @JvmField
    @Autowired(name = "name")
    var name: String? = null

    @JvmField
    @Autowired(name = "count")
    var count: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so name and count hold the extras once the activity has been
        // set up.
        ARouter.getInstance().inject(this)
    }
}

class `RouteTargetActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as RouteTargetActivity
        // Without extras the fields keep their defaults, null and 0.
        val extras = substitute.intent.extras ?: return
        // Passing the current value as the default keeps it when the key is absent: an intent with
        // only name leaves count at 0.
        substitute.name = extras.getString("name", substitute.name)
        substitute.count = extras.getInt("count", substitute.count)
    }
}

/** Runs the route's work itself, as the app's IAutoProvider routes do. */
class RecordingAutoProvider : IAutoProvider {
    override fun invoke(postcard: Postcard) {
        invoked = postcard.launchOps.extras.getString("msg")
    }

    companion object {
        var invoked: String? = null
    }
}

class RecordingDegradeService : DegradeService {
    override fun onLost(context: Context?, postcard: Postcard) {
        lost = postcard.launchOps.path
    }

    companion object {
        var lost: String? = null
    }
}

/** Stops a route that needs login (extra option 0x10000) with 401, like the app's AccountInterceptor. */
class NeedLoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // The option is tested as a bit mask: 0x10000, alone or with other bits, interrupts, while
        // 0 continues.
        if (postcard.launchOps.extraOption and 0x10000 > 0) {
            // Exactly one of the two callbacks is called per process, so the chain either stops or
            // goes on.
            callback.onInterrupt(HandlerException(401, "you need login first"))
        } else {
            callback.onContinue(postcard)
        }
    }
}

class `ARouter$$Group$$rtest` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The parameter types tell ARouter how to convert uri query strings, so count=5 arrives as
        // an Int extra.
        atlas["/rtest/target"] = RouteMeta.build(RouteType.ACTIVITY, RouteTargetActivity::class.java, "/rtest/target", "rtest",
            hashMapOf("name" to TypeKind.STRING.ordinal, "count" to TypeKind.INT.ordinal), -1, Int.MIN_VALUE)
        atlas["/rtest/auto"] = RouteMeta.build(RouteType.PROVIDER, RecordingAutoProvider::class.java, "/rtest/auto", "rtest", null, -1, Int.MIN_VALUE)
        // The same path and class the degrade test puts under the DegradeService key.
        atlas["/rtest/degrade"] = RouteMeta.build(RouteType.PROVIDER, RecordingDegradeService::class.java, "/rtest/degrade", "rtest", null, -1, Int.MIN_VALUE)
    }
}

class `ARouter$$Interceptors$$rtest` : IInterceptorGroup {
    override fun loadInto(interceptors: MutableMap<Int, Class<out IInterceptor>>) {
        // The map key is the interceptor's priority.
        interceptors[997] = NeedLoginInterceptor::class.java
    }
}
