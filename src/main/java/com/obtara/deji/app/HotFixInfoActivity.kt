/*
 * Shows the Tinker hot-fix state and lets the user apply a patch file from external storage.
 * onCreate wires the install button to a permission request that applies the patch. It then fills
 * the info views through initTinkerInfo, which runs again after each apply request.
 */
package com.obtara.deji.app

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ActivityHotfixInfoBinding
import com.obtara.deji.util.ex.copy
import com.obtara.deji.util.ex.formatJsonStr
import com.obtara.deji.util.ex.longToast
import com.obtara.deji.util.ex.requestPermission
import com.obtara.deji.util.ex.toast
import com.tencent.bugly.beta.Beta
import com.tencent.tinker.lib.tinker.Tinker
import java.io.File

/**
 * 热更新信息界面
 */
class HotFixInfoActivity : AppCompatActivity() {
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBinding = ActivityHotfixInfoBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // Any exception thrown while wiring the button or during the first initTinkerInfo call is
        // swallowed, so the screen stays without info text instead of crashing.
        runCatching {
            dataBinding.install.multiClickListener {
                requestPermission(
                    *arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The patch must sit at the root of external storage under exactly this name,
                    // and it is read only after both storage permissions are granted.
                    val filePath = Environment.getExternalStorageDirectory().absolutePath + "/patch_signed_7zip.apk"
                    val file = File(filePath)
                    if (!file.exists()) {
                        "patch_signed_7zip.apk文件不存在".longToast()
                        // This returns only from the permission callback, so a missing file shows
                        // a long toast and skips both the apply and the refresh.
                        return@requestPermission
                    }

                    Beta.applyTinkerPatch(applicationContext, filePath)
                    "ok".toast()
                    initTinkerInfo(dataBinding)
                }
            }
            initTinkerInfo(dataBinding)
        }
    }

    /**
     * The third and fourth views show the JSON after formatJsonStr. Long-pressing either of them
     * copies the raw, unformatted JSON.
     */
    fun initTinkerInfo(dataBinding: ActivityHotfixInfoBinding) {
        val tinker = Tinker.with(applicationContext)

        val tinkerLoadResult = tinker.tinkerLoadResultIfPresent
        var tinkerId = "null"
        var newTinkerId = "null"
        tinkerLoadResult?.let {
            tinkerId = it.packageConfig?.get("TINKER_ID") ?: "null"
            newTinkerId = it.packageConfig?.get("NEW_TINKER_ID") ?: "null"
        }
        dataBinding.tvInfo1.setText("tinkerId：$tinkerId; newTinkerId：$newTinkerId")
        dataBinding.tvInfo2.setText("isTinkerLoaded：${tinker.isTinkerLoaded}")

        // Gson turns a null load result into the text null, so the shown and copied strings are
        // never null.
        val tinkerLoadResultStr = JsonService.gson.toJson(tinkerLoadResult)
        dataBinding.tvInfo3.setText("tinkerLoadResult-->\r\n${formatJsonStr(tinkerLoadResultStr)}")
        dataBinding.tvInfo3.setOnLongClickListener {
            tinkerLoadResultStr.copy()
            true
        }

        val hotfixUpgradeInfo = JsonService.gson.toJson(Beta.getHotfixUpgradeInfo())
        dataBinding.tvInfo4.setText("getHotfixUpgradeInfo-->\r\n${formatJsonStr(hotfixUpgradeInfo)}")
        dataBinding.tvInfo4.setOnLongClickListener {
            hotfixUpgradeInfo.copy()
            true
        }
    }
}
