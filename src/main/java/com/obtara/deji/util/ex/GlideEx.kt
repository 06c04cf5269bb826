/*
 * Loads images into ImageViews through Glide and into Compose painters through Coil. Every
 * ImageView loading helper here only presets fields of an ImageDsl block and hands it to the
 * generic setUrl. That generic setUrl turns the DSL into RequestOptions and picks a load source by
 * the data's runtime type. It then attaches a listener that routes failure and readiness to the
 * DSL callbacks, adds disk cache, decode format and optional cross-fade settings, and lets
 * dsl.builder adjust the request last before into(iv). getBitMap and getUrlDrawable instead block
 * the calling thread until Glide returns a result.
 */
package com.obtara.deji.util.ex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.util.MpassHelper
import com.obtara.common_ui.constant.ImageConstants
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ImageUtil
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.listener.LoadUrlBitmapListener
import com.obtara.deji.base.utils.clip
import jp.wasabeef.glide.transformations.BlurTransformation
import java.io.File
import java.net.URL
import java.util.concurrent.ExecutionException

@BindingAdapter("imageUrl")
fun bindWithXML(v: ImageView, url: String?) {
    // Resolves to the String overload of setUrl with holder 0, so only the error image is preset.
    v.setUrl(url, com.obtara.common_ui.R.mipmap.ic_goods_default)
}

@BindingAdapter("imageSrc")
fun bindWithXML(v: ImageView, url: Int) {
    // An Int resource id goes straight to the generic setUrl with an empty block, so every
    // ImageDsl default applies.
    v.setUrl(url)
}

@JvmOverloads
fun ImageView?.setUrlClip(url: String?, clip: Int, isDP: Boolean = false) {
    // When isDP is false the clip value is run through dp2px; when true it is passed to clip
    // unchanged. A null receiver skips clipping, and setUrl then returns early.
    this?.clip(if (!isDP) DensityUtils.dp2px(BaseApplication.getApp(), clip) else clip)
    setUrl(url, com.obtara.common_ui.R.mipmap.ic_goods_default)
}

@JvmOverloads
fun ImageView?.setCircleUrl(url: String?, error: Int? = com.obtara.common_ui.R.mipmap.ic_goods_default) {
    setUrl(url) {
        scaleType = GlideTrans.CIRCLE_CROP
        // A null error becomes 0 once setUrl builds its options.
        this.error = error
    }
}

@JvmOverloads
fun ImageView?.setCircleUrl(url: Int?, error: Int? = com.obtara.common_ui.R.mipmap.ic_goods_default) {
    setUrl(url) {
        scaleType = GlideTrans.CIRCLE_CROP
        this.error = error
    }
}

@JvmOverloads
fun ImageView?.setUrlNormal(url: String?, error: Int = com.obtara.common_ui.R.mipmap.ic_goods_default, holder: Int = 0) {
    setUrl(url) {
        placeholder = holder
        this.error = error
        // NONE maps to dontTransform, so the centerCrop fallback is not applied.
        scaleType = GlideTrans.NONE
    }
}

@Composable
fun rememberGlide(data: Any?) : Painter{
    // Only String data goes through formatWebp, with width 0, height 0 and a null mode; Uri, File
    // and other models reach Coil as given.
    val model: Any? = if (data is String){
        val formatUrl = ImageUtil.formatWebp(data, 0, 0, null, true)
        formatUrl
    }else{
        data
    }
    val ctx = LocalContext.current
    val painter: Painter = rememberAsyncImagePainter(
        ImageRequest.Builder(ctx).data(model).build()
    )
    return painter
}

@Composable
fun rememberPngGlide(data: Any?) : Painter{
    // Unlike rememberGlide, a String is passed to Coil without formatWebp.
    val ctx = LocalContext.current
    val painter: Painter = rememberAsyncImagePainter(
        ImageRequest.Builder(ctx).data(data).build()
    )
    return painter
}

@JvmOverloads
fun ImageView?.setUrl(data: Any?, imageDsl: ImageDsl.() -> Unit = {}) {
    // A null receiver returns before the DSL block runs, so no callback fires.
    val iv = this ?: return
    iv.context.safeContext {
        // A fresh ImageDsl is built on each call; the caller's block overrides its defaults.
        val dsl = ImageDsl().apply(imageDsl)
        // Create basic options
        var options = RequestOptions()
        // A null placeholder or error is replaced by 0.
        options = options.placeholder(dsl.placeholder ?: 0)
        options = options.error(dsl.error ?: 0)
        // Set scale type
        options = when (dsl.scaleType) {
            GlideTrans.CENTER_INSIDE -> options.centerInside()
            GlideTrans.FIT_CENTER -> options.fitCenter()
            GlideTrans.CIRCLE_CROP -> options.circleCrop()
            GlideTrans.NONE -> options.dontTransform()
            else -> options.centerCrop()  // default
        }
        // Create base RequestBuilder
        val requestBuilder = when (data) {
            is String -> {
                // A width is used only when positive and is mapped through getImageScreenWidth. A
                // negative height is clamped to 0, so -1 becomes 0.
                val w = if (dsl.width > 0) {
                    ImageConstants.getImageScreenWidth(dsl.width)
                } else {
                    0
                }
                // With fixUrl false the string is loaded as-is, and width, height, aliMode and
                // isWebp have no effect.
                val url = if (dsl.fixUrl) {
                    ImageUtil.formatWebp(
                        data,
                        w,
                        dsl.height.coerceAtLeast(0),
                        when (dsl.aliMode) {
                            ALIMode.FILL -> "fill"
                            ALIMode.M_FIT -> "mfit"
                            ALIMode.PAD -> "pad"
                            ALIMode.FIXED -> "fixed"
                            ALIMode.L_FIT -> null
                        },
                        dsl.isWebp
                    )
                } else {
                    data
                }
                Glide.with(iv.context).load(url)
            }
            is Int -> Glide.with(iv.context).load(data)
            is Uri -> Glide.with(iv.context).load(data)
            is URL -> Glide.with(iv.context).load(data)
            is ByteArray -> Glide.with(iv.context).load(data)
            is File -> Glide.with(iv.context).load(data)
            else -> Glide.with(iv.context).load(data)
        }
        // In Glide, returning true from these callbacks means the listener handled the event, so
        // the target is not updated. A failed() that returns true suppresses the error drawable,
        // and a success() that returns true leaves the image off the view.
        val finalRequestBuilder = requestBuilder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                LogUtils.d("TAG", "setUrlData$data")
                // Uses the outer data, not the model argument, so a null data is reported as
                // "null".
                MpassHelper.throwableImageEvent(data.toString())
                return dsl.failed()
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return dsl.success(resource)
            }
        }).apply(options).let {
            val cacheStrategy = when(dsl.strategy){
                GlideDiskCache.ALL -> DiskCacheStrategy.ALL
                GlideDiskCache.AUTOMATIC -> DiskCacheStrategy.AUTOMATIC
                GlideDiskCache.DATA -> DiskCacheStrategy.DATA
                GlideDiskCache.NONE -> DiskCacheStrategy.NONE
                GlideDiskCache.RESOURCE -> DiskCacheStrategy.RESOURCE
            }
            it.diskCacheStrategy(cacheStrategy).format(dsl.format).let {
                // Cross-fade is added only on request. setCrossFadeEnabled(true) fades the
                // placeholder out while the image fades in.
                if (dsl.crossFade){
                    it.transition(
                        DrawableTransitionOptions.with(
                            DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true)
                                .build()
                        )
                    )
                }else{
                    it
                }
            }
        }
        // The builder hook runs after all options above, so its settings take precedence where
        // they overlap.
        dsl.builder(finalRequestBuilder).into(iv)
    }
}

@JvmOverloads
fun ImageView?.setUrl(url: String?, error: Int = com.obtara.common_ui.R.mipmap.ic_goods_default, holder: Int = 0) {
    setUrl(url) {
        placeholder = holder
        this.error = error
    }
}

fun ImageView?.setBlurUrl(url: String?) {
    setUrl(url) {
        // The blur transform is applied through the builder hook on top of the chosen scale
        // option.
        builder = {
            it.apply(RequestOptions.bitmapTransform(BlurTransformation()))
        }
    }
}

fun ImageView?.setUrlCenterInside(url: String) {
    setUrl(url) {
        scaleType = GlideTrans.CENTER_INSIDE
        // RGB_565 stores two bytes per pixel instead of four and drops alpha. RESOURCE caches only
        // the transformed result on disk.
        format = DecodeFormat.PREFER_RGB_565
        strategy = GlideDiskCache.RESOURCE
    }
}

fun ImageView?.loadBackgroundImgBackBitmap(
    url: String?,
    bitmapListener: LoadUrlBitmapListener = LoadUrlBitmapListener { }
) {
    setUrl(url) {
        // Both callbacks return false, so Glide still shows the image or the error drawable. A
        // failure reaches the listener as onLoadSuccess(null), so the listener must treat null as
        // failure.
        success = {
            bitmapListener.onLoadSuccess(it?.toBitmap())
            false
        }
        failed = {
            bitmapListener.onLoadSuccess(null)
            false
        }
    }
}

/**
 * 已知控件宽度设置图片格式化
 */
fun ImageView?.setUrlFormat(url: String?, width: Int, height: Int) {
    setUrl(url) {
        // These values take effect only when the DSL's fixUrl is true.
        this.width = width
        this.height = height
        isWebp = true
    }
}

@Throws(InterruptedException::class, ExecutionException::class)
fun getBitMap(context: Context, url: String, width: Int, height: Int): Bitmap{
    // get() blocks until the bitmap is decoded at width by height with centerCrop, so call this
    // off the main thread.
    return Glide.with(context).asBitmap().load(url)
        .centerCrop().override(width, height).submit().get()
}

fun getUrlDrawable(context: Context, url: String): Drawable {
    // Like getBitMap it blocks on get(), but it keeps the source size because no override is set.
    // It also lacks @Throws, so Java callers are not warned about the checked exceptions.
    return Glide.with(context).asDrawable().load(url)
        .centerCrop().submit().get()
}


fun ImageView?.clear() {
    val iv = this ?: return
    iv.context.safeContext {
        // Cancels any pending load for this view and releases its resource; a null receiver does
        // nothing.
        Glide.with(iv.context).clear(iv)
    }
}
