package com.alibaba.android.arouter.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.utils.RouteCheckUtil

import java.io.Serializable
import java.util.ArrayList

/**
 * 路由启动操作的统一配置类。
 * 作为 [ARouter] 导航的载体，封装路由参数、转场、标志位等配置。
 */
class LaunchOps @JvmOverloads constructor(
    /** 路由路径 */
    path: String? = null,
    /** 路由分组 */
    group: String? = null,
    /** 目标页面的 Uri */
    uri: Uri? = null,
    /** 存放的数据 */
    bundle: Bundle? = Bundle(),
    useDefaultGroupIfEmpty: Boolean = true
) : Serializable, Cloneable {

    /** 路由路径 */
    var path: String? = path
        /**
         * Writable only through the fluent setters below, which return this so calls chain.
         * setPath stores the path as given, with no group check.
         */
        private set
    /** 路由分组 */
    var group: String? = group
        /**
         * setGroup skips the init rule: it can store null or empty, and it does not run
         * verifyGroup4Path on path again.
         */
        private set
    /** 目标页面的 Uri */
    var uri: Uri? = uri
        private set
    /** 实际存放数据的 Bundle */
    var mBundle: Bundle = bundle ?: Bundle()
    /** 路由拦截优先级 */
    var priority: Int = -1
        private set
    /** 附加配置项 */
    var extraOption: Int = 0
        /**
         * Holds ExtraOptions bits. setExtraOption overwrites them while withExtraOption ORs new
         * bits in, e.g. 0x10 then 0x30 gives 0x30.
         */
        private set
    /** 启动标志位 */
    var flags: Int = 0
    /** 启动超时时间 */
    var timeout: Int = 300
        private set
    /** Action */
    var action: String? = null
        private set
    /** ActivityOptions Bundle */
    var optionsCompat: Bundle? = null
        private set
    /** 进入页面动画资源 ID */
    var enterAnim: Int = -1
        private set
    /** 退出页面动画资源 ID */
    var exitAnim: Int = -1
        private set

    /** 存放的数据，同 [mBundle] */
    val extras: Bundle
        get() = mBundle

    /** ActivityOptions Bundle，同 [optionsCompat] */
    val optionsBundle: Bundle?
        get() = optionsCompat

    /**
     * Runs after the property initializers, so this.group already holds the constructor's group
     * here. With useDefaultGroupIfEmpty false, path and group stay exactly as passed, null
     * included.
     */
    init {
        if (useDefaultGroupIfEmpty) {
            // Both null and the empty string count as missing and give group "default".
            if (TextUtils.isEmpty(group)) {
                this.group = "default"
            }
            // A null path is passed on as an empty string. path is replaced by whatever
            // verifyGroup4Path returns for it and the final group.
            this.path = RouteCheckUtil.verifyGroup4Path(path?:"", this.group)
        }
    }

    // ------- 路由参数设置 -------

    /**
     * 设置路由路径。
     * @param path 路径字符串
     * @return 当前 [LaunchOps] 实例
     */
    fun setPath(path: String) = apply { this.path = path }

    /**
     * 设置路由分组。
     * @param group 分组名称
     * @return 当前 [LaunchOps] 实例
     */
    fun setGroup(group: String?) = apply { this.group = group }

    /**
     * 设置路由优先级。
     * @param priority 优先级
     * @return 当前 [LaunchOps] 实例
     */
    fun setPriority(priority: Int) = apply { this.priority = priority }

    /**
     * 设置额外选项值。
     * @param extraOption 额外选项值
     * @return 当前 [LaunchOps] 实例
     */
    fun setExtraOption(extraOption: Int) = apply { this.extraOption = extraOption }

    /**
     * 追加额外选项（位或运算）。
     * @param option 额外选项值
     * @return 当前 [LaunchOps] 实例
     */
    fun withExtraOption(option: Int) = apply { this.extraOption = this.extraOption or option }

    /**
     * 设置目标页面的 Uri。
     * @param uri Uri 对象
     * @return 当前 [LaunchOps] 实例
     */
    fun setUri(uri: Uri?) = apply { this.uri = uri }

    /**
     * 设置 Intent 标志位。
     * @param flag Intent 标志位
     * @return 当前 [LaunchOps] 实例
     */
    fun withFlags(flag: Int) = apply { this.flags = flag }

    /**
     * 追加 Intent 标志位。
     * @param flags 要追加的 Intent 标志位
     * @return 当前 [LaunchOps] 实例
     */
    fun addFlags(flags: Int) = apply { this.flags = this.flags or flags }

    /**
     * 设置启动超时时间。
     * @param timeout 超时时间
     * @return 当前 [LaunchOps] 实例
     */
    fun setTimeout(timeout: Int) = apply { this.timeout = timeout }

    /**
     * 设置默认启动 Action。
     * @param action Action 字符串
     * @return 当前 [LaunchOps] 实例
     */
    fun setAction(action: String?) = apply { this.action = action }

    /**
     * 设置完整的 ActivityOptions Bundle。
     * @param optionsCompat ActivityOptions Bundle
     * @return 当前 [LaunchOps] 实例
     */
    fun setOptionsCompat(optionsCompat: Bundle?) = apply { this.optionsCompat = optionsCompat }

    /**
     * 设置进入页面的动画资源 ID。
     * @param enterAnim 动画资源 ID
     * @return 当前 [LaunchOps] 实例
     */
    fun setEnterAnim(enterAnim: Int) = apply { this.enterAnim = enterAnim }

    /**
     * 设置退出页面的动画资源 ID。
     * @param exitAnim 动画资源 ID
     * @return 当前 [LaunchOps] 实例
     */
    fun setExitAnim(exitAnim: Int) = apply { this.exitAnim = exitAnim }

    // -------- 便捷写入 API --------

    /**
     * 将 Bundle 对象设置到内部 mBundle 中。
     * @param bundle Bundle 对象，若为 null 则忽略
     * @return 当前 [LaunchOps] 实例
     */
    fun with(bundle: Bundle?) = apply { if (bundle != null) this.mBundle = bundle }

    /**
     * 以对象的方式设置（内部会转成 JSON 字符串）。
     * @param key 键名
     * @param value 对象值
     * @return 当前 [LaunchOps] 实例
     */
    fun withObject(key: String?, value: Any?): LaunchOps {
        // The service is looked up on every call. The value lands in the bundle as the JSON string
        // it returns, so a reader gets a String under key, not the object.
        val jsonService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        mBundle.putString(key, jsonService.object2Json(value))
        return this
    }

    /**
     * 设置字符串参数。
     * @param key 键名
     * @param value 字符串值
     * @return 当前 [LaunchOps] 实例
     */
    fun withString(key: String?, value: String?) = apply { mBundle.putString(key, value) }

    /**
     * 设置布尔型参数。
     * @param key 键名
     * @param value 布尔值
     * @return 当前 [LaunchOps] 实例
     */
    fun withBoolean(key: String?, value: Boolean) = apply { mBundle.putBoolean(key, value) }

    /**
     * 设置短整型参数。
     * @param key 键名
     * @param value 短整型值
     * @return 当前 [LaunchOps] 实例
     */
    fun withShort(key: String?, value: Short) = apply { mBundle.putShort(key, value) }

    /**
     * 设置整型参数。
     * @param key 键名
     * @param value 整型值
     * @return 当前 [LaunchOps] 实例
     */
    fun withInt(key: String?, value: Int) = apply { mBundle.putInt(key, value) }

    /**
     * 设置长整型参数。
     * @param key 键名
     * @param value 长整型值
     * @return 当前 [LaunchOps] 实例
     */
    fun withLong(key: String?, value: Long) = apply { mBundle.putLong(key, value) }

    /**
     * 设置双精度型参数。
     * @param key 键名
     * @param value 双精度值
     * @return 当前 [LaunchOps] 实例
     */
    fun withDouble(key: String?, value: Double) = apply { mBundle.putDouble(key, value) }

    /**
     * 设置字节型参数。
     * @param key 键名
     * @param value 字节值
     * @return 当前 [LaunchOps] 实例
     */
    fun withByte(key: String?, value: Byte) = apply { mBundle.putByte(key, value) }

    /**
     * 设置字符型参数。
     * @param key 键名
     * @param value 字符值
     * @return 当前 [LaunchOps] 实例
     */
    fun withChar(key: String?, value: Char) = apply { mBundle.putChar(key, value) }

    /**
     * 设置单精度型参数。
     * @param key 键名
     * @param value 单精度值
     * @return 当前 [LaunchOps] 实例
     */
    fun withFloat(key: String?, value: Float) = apply { mBundle.putFloat(key, value) }

    /**
     * 设置字符序列参数。
     * @param key 键名
     * @param value 字符序列值
     * @return 当前 [LaunchOps] 实例
     */
    fun withCharSequence(key: String?, value: CharSequence?) = apply { mBundle.putCharSequence(key, value) }

    /**
     * 设置可序列化 Parcelable 参数。
     * @param key 键名
     * @param value Parcelable 对象
     * @return 当前 [LaunchOps] 实例
     */
    fun withParcelable(key: String?, value: Parcelable?) = apply { mBundle.putParcelable(key, value) }

    /**
     * 设置 Parcelable 数组参数。
     * @param key 键名
     * @param value Parcelable 数组
     * @return 当前 [LaunchOps] 实例
     */
    fun withParcelableArray(key: String?, value: Array<Parcelable?>?) = apply { mBundle.putParcelableArray(key, value) }

    /**
     * 设置 Parcelable 列表参数。
     * @param key 键名
     * @param value Parcelable 列表
     * @return 当前 [LaunchOps] 实例
     */
    fun withParcelableArrayList(key: String?, value: ArrayList<out Parcelable?>?) = apply { mBundle.putParcelableArrayList(key, value) }

    /**
     * 设置 SparseArray 参数。
     * @param key 键名
     * @param value SparseArray 对象
     * @return 当前 [LaunchOps] 实例
     */
    fun withSparseParcelableArray(key: String?, value: SparseArray<out Parcelable?>?) = apply { mBundle.putSparseParcelableArray(key, value) }

    /**
     * 设置整型列表参数。
     * @param key 键名
     * @param value 整型列表
     * @return 当前 [LaunchOps] 实例
     */
    fun withIntegerArrayList(key: String?, value: ArrayList<Int?>?) = apply { mBundle.putIntegerArrayList(key, value) }

    /**
     * 设置字符串列表参数。
     * @param key 键名
     * @param value 字符串列表
     * @return 当前 [LaunchOps] 实例
     */
    fun withStringArrayList(key: String?, value: ArrayList<String?>?) = apply { mBundle.putStringArrayList(key, value) }

    /**
     * 设置字符序列列表参数。
     * @param key 键名
     * @param value 字符序列列表
     * @return 当前 [LaunchOps] 实例
     */
    fun withCharSequenceArrayList(key: String?, value: ArrayList<CharSequence?>?) = apply { mBundle.putCharSequenceArrayList(key, value) }

    /**
     * 设置可序列化 Serializable 参数。
     * @param key 键名
     * @param value Serializable 对象
     * @return 当前 [LaunchOps] 实例
     */
    fun withSerializable(key: String?, value: Serializable?) = apply { mBundle.putSerializable(key, value) }

    /**
     * 设置字节数组参数。
     * @param key 键名
     * @param value 字节数组
     * @return 当前 [LaunchOps] 实例
     */
    fun withByteArray(key: String?, value: ByteArray?) = apply { mBundle.putByteArray(key, value) }

    /**
     * 设置短整型数组参数。
     * @param key 键名
     * @param value 短整型数组
     * @return 当前 [LaunchOps] 实例
     */
    fun withShortArray(key: String?, value: ShortArray?) = apply { mBundle.putShortArray(key, value) }

    /**
     * 设置字符数组参数。
     * @param key 键名
     * @param value 字符数组
     * @return 当前 [LaunchOps] 实例
     */
    fun withCharArray(key: String?, value: CharArray?) = apply { mBundle.putCharArray(key, value) }

    /**
     * 设置单精度数组参数。
     * @param key 键名
     * @param value 单精度数组
     * @return 当前 [LaunchOps] 实例
     */
    fun withFloatArray(key: String?, value: FloatArray?) = apply { mBundle.putFloatArray(key, value) }

    /**
     * 设置字符序列数组参数。
     * @param key 键名
     * @param value 字符序列数组
     * @return 当前 [LaunchOps] 实例
     */
    fun withCharSequenceArray(key: String?, value: Array<CharSequence?>?) = apply { mBundle.putCharSequenceArray(key, value) }

    /**
     * 设置 Bundle 参数。
     * @param key 键名
     * @param value Bundle 对象
     * @return 当前 [LaunchOps] 实例
     */
    fun withBundle(key: String?, value: Bundle?) = apply { mBundle.putBundle(key, value) }

    /**
     * 设置 Activity 进出动画。
     * @param enterAnim 进入动画资源 ID
     * @param exitAnim 退出动画资源 ID
     * @return 当前 [LaunchOps] 实例
     */
    fun withTransition(enterAnim: Int, exitAnim: Int) = apply {
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
    }

    /**
     * 通过 [ActivityOptionsCompat] 设置 ScaleUp / ClipReveal / ThumbnailScale 等转场动画。
     * @param compat [ActivityOptionsCompat] 实例
     * @return 当前 [LaunchOps] 实例
     */
    fun withOptionsCompat(compat: ActivityOptionsCompat?) = apply {
        // A null compat leaves any earlier options untouched; setOptionsCompat(null) is the way to
        // clear them.
        if (null != compat) {
            optionsCompat = compat.toBundle()
        }
    }

    // ---------------------------
    // -------- 导航相关 --------
    // ---------------------------

    /**
     * 执行导航操作（不使用 ActivityResultLauncher）。
     * 最终交由 [ARouter.navigation] 处理。
     * @return 导航结果
     */
    @Deprecated("")
    fun navigation(): Any? = navigation(null, null, -1, null)

    /**
     * 执行导航操作。
     * 最终交由 [ARouter.navigation] 处理。
     * @param context 调用导航的上下文
     * @param launcher 上下文的 ActivityResultLauncher
     * @param requestCode 用于回调的请求码
     * @param callback 跳转事件的回调
     * @return 导航结果
     */
    @JvmOverloads
    fun navigation(context: Context?, launcher: ActivityResultLauncher<Intent>? = null,
                   requestCode: Int = -1, callback: NavigationCallback? = null): Any? {
        // Passes this instance itself, not a clone. The parameterless overload above sends a null
        // context, a null launcher, requestCode -1 and no callback.
        return ARouter.getInstance().navigation(context, this, launcher, requestCode, callback)
    }

    /**
     * 使用 [androidx.activity.result.ActivityResultLauncher] 回传结果的启动方式。
     * @param context 调用的 Activity
     * @param launcher 上下文的 ActivityResultLauncher
     * @param callback 导航跳转事件的回调
     * @return 导航结果
     */
    @JvmOverloads
    fun launch(context: ComponentActivity, launcher: ActivityResultLauncher<Intent>?,
               callback: NavigationCallback? = null): Any? {
        // Unlike navigation, context must be a non-null ComponentActivity; the work goes to
        // ARouter.launch unchanged.
        return ARouter.getInstance().launch(context, this, launcher, callback)
    }

    // ------- 其他基础方法 -------

    public override fun clone(): LaunchOps {
        // super.clone copies fields one by one, so the original and the copy would share both
        // Bundles; they are replaced below. uri is still shared.
        val ops = super.clone() as LaunchOps
        // Clone mBundle (Bundle is mutable object)
        ops.mBundle = Bundle(this.mBundle)
        // Bundle(Bundle) copies only the mapping: nested Bundles, arrays and Parcelables inside
        // are still shared with the original. A null optionsCompat stays null from the field copy.
        if (null != optionsCompat) {
            ops.optionsCompat = Bundle(optionsCompat)
        }
        return ops
    }

    override fun toString(): String {
        return "LaunchOps(path=$path, group=$group, uri=$uri, mBundle=$mBundle, priority=$priority, extraOption=$extraOption, flags=$flags, timeout=$timeout, action=$action, optionsCompat=$optionsCompat, enterAnim=$enterAnim, exitAnim=$exitAnim)"
    }
}
