package com.obtara.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.globledata.appInitComplete
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeResume
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.obtara.network.retrofit.IApiServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicLong

val systemConfigUrl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ARouter.getInstance().navigation(
        IApiServiceProvider::class.java
    ).createService(SystemConfigUrl::class.java, CURRENT_ENV.OPEN_API)
}

val systemConfigs = Hashtable<String, String>()

val semaphore = Semaphore(1)

val lastRequestTime = AtomicLong(0)

suspend fun loadAllSystemConfig() {
    withContext(Dispatchers.IO) {
        // A load is already running: wait for it to finish instead of starting another one
        if (semaphore.availablePermits == 0) {
            semaphore.acquire()
            semaphore.release()
            return@withContext
        }
        // Skips the reload when the last one started under 1000 ms ago and the cache holds data.
        // For example, a call at 1500 after one at 1000 returns at once.
        if (System.currentTimeMillis() - lastRequestTime.get() < 1000 && systemConfigs.isNotEmpty()) {
            return@withContext
        }
        // The time is stamped before the request, so the 1000 ms window counts from its start.
        lastRequestTime.set(System.currentTimeMillis())
        runCatching {
            semaphore.acquire()
            val list =
                systemConfigUrl.getServiceConfigDate(
                    SystemConfigRequestList(SystemConfigUrl.getConfigList())
                ).getOrThrow(DJNetException)
            // A null or empty response leaves the previous cache in place.
            if (!list.isNullOrEmpty()) {
                val configs = list.associate {
                    // A null value, or one whose toString throws, is stored as "".
                    it.configKey to (runCatching { it.configValue?.toString() }.getOrNull() ?: "")
                }
                // Clearing first drops keys the server no longer returns.
                systemConfigs.clear()
                systemConfigs.putAll(configs)
            }
            semaphore.release()
        }.onFailure { semaphore.release() }.onFailure { it.printStackTrace() }
    }
}


fun initSystemConfig(context: Context) {
    val owner = ProcessLifecycleOwner.get()
    appInitComplete.observeResume(owner) {
        if (it) {
            withContext(Dispatchers.IO) { loadAllSystemConfig() }
        }
    }

    ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        ?.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Before init completes, the appInitComplete observer does the first load.
                    if (appInitComplete.value) {
                        owner.launch(Dispatchers.IO) {
                            loadAllSystemConfig()
                        }
                    }
                }
            }
        )
}


suspend fun getSystemConfig(key: String): String {
    var content = systemConfigs[key] ?: ""

    if (content.isEmpty()) {
        loadAllSystemConfig()
        if (systemConfigs.containsKey(key)) {
            content = systemConfigs[key] ?: ""
        }
    }

    if (content.isNotEmpty()) return content

    // Any failure or a null body gives "", never an exception.
    content = runCatching { systemConfigUrl.systemConfig(key).getOrThrow(DJNetException) }
        .getOrDefault("")
        ?: ""

    // Empty results are not cached, so the next call asks again.
    if (content.isNotEmpty())
        systemConfigs[key] = content

    return content
}
