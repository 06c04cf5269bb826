/*
 * Collects string and Boolean extension helpers shared across the app. isNull defines which
 * strings count as empty, and toSafe, isNotNull and the price formatters all build on that rule.
 * Toasts are posted to the main dispatcher, and copy reuses toast to confirm its clipboard write.
 * Price helpers parse with BigDecimal and fall back to a fixed default on any failure. The
 * remaining helpers build Android spans, wrap content in an HTML page, or convert Android spans
 * into Compose styles.
 */
package com.obtara.deji.util.ex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.base.utils.ToastUtil
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun String?.toSafe(defaultValue: String = ""): String {
    // Any value isNull rejects, such as "  NULL ", is replaced by the default, so callers never
    // see the literal placeholder words.
    return if (isNull()) defaultValue else this!!
}

fun Boolean?.toSafe(): Boolean {
    return if (this == null) false else this
}

/**
 * A string counts as null when it is null, empty or blank, or when its trimmed text equals "null",
 * "nil" or "undefined", ignoring case.
 */
fun String?.isNull(): Boolean =
    this.isNullOrEmpty() || "null".equals(
        this.trim(),
        true
    ) || "nil".equals(this.trim(), true) ||
            "undefined".equals(this.trim(), true) || this.isBlank()


fun String.toast() {
    // Launching on Dispatchers.Main lets callers on any thread ask for a toast; the call returns
    // before the toast is shown.
    GlobalScope.launch(Dispatchers.Main) {
        ToastUtil.shortToast(this@toast)
    }
}

fun String.longToast() {
    GlobalScope.launch(Dispatchers.Main) {
        ToastUtil.shortToast(this@longToast)
    }
}

/**
 * 在字符串首部添加前缀，如果前缀已存在则不重复添加
 * @param str 前缀
 * @return 添加前缀后的字符串
 */
fun String.firstAdd(str: String): String = if (startsWith(str)) {
    this
} else {
    "$str$this"
}

fun String.copy() {
    // The application context from BaseApplication is used, so no Activity is needed; the clip is
    // stored with the label "text".
    val clipboardManager =
        BaseApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("text", this)
    clipboardManager.setPrimaryClip(clipData)
    "已复制".toast()
}

/**
 * 保留两位小数的价格，如19.9返回19.90
 */
fun String?.asTwoDecimalPrice(): String {
    return kotlin.runCatching {
        // Invalid or placeholder input yields "0.00", and "19.9" becomes "19.90". setScale without
        // a rounding mode throws when digits would be lost, so "19.999" also falls back to "0.00".
        BigDecimal(this.toSafe()).setScale(2).toString()
    }.getOrDefault("0.00")
}

fun String?.asTwoDecimalPriceIfFloat(): String {
    return kotlin.runCatching {
        BigDecimal(this.toSafe()).setScale(2).toString()
    }.getOrDefault("0.00").run {
        // Whole amounts lose their zero decimals: "19" becomes "19.00" and then "19". By contrast,
        // "19.5" stays "19.50".
        if (endsWith(".00")) {
            substring(0, length - 3)
        } else this
    }
}

/**
 * 返回没有小数位的价格，如19.00返回19
 */
fun String?.asDecimalPrice(): String {
    return kotlin.runCatching {
        // Here "19.00" becomes "19". Input whose fraction is not all zeros, such as "19.5", cannot
        // be rescaled without rounding, so it returns "0".
        BigDecimal(this.toSafe()).setScale(0).toString()
    }.getOrDefault("0")
}

/**
 * 让String某些字符串为特定的sp大小
 */
fun String?.makeAbsSize(sp: Int, vararg str: Char): SpannableString {
    val text: String = this.toSafe()
    val spannableString = SpannableString(text)
    // Every occurrence of each listed character gets its own one-character size span, and all
    // other characters keep their inherited size.
    text.indices.forEach { index ->
        if (str.contains(text[index])) {
            val fontSpan = AbsoluteSizeSpan(sp, false)
            spannableString.setSpan(fontSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannableString
}

/**
 * 封装html字符串
 */
fun String.wrapHtmlText(): String {
    // The receiver is inserted as raw markup inside the container element, and the stylesheet
    // comes from the current environment. trimIndent strips the shared leading indentation from
    // the template.
    return """
        <!DOCTYPE html>
        <html>
        <head>
            <meta charset="utf-8">
            <meta http-equiv="cleartype" content="on">
            <meta name="viewport" content="width=device-width, initial-scale=1, user-scalable=no, minimal-ui, maximum-scale=1.0, minimum-scale=1.0">
            <link rel="stylesheet" href="${CURRENT_ENV.LOCAL_CSS_URL}"></link>
            <meta name="description" content="">
        </head>

        <body>
            <div id="container"></div>
            <container style="width:100;overflow:hidden;">
            $this
            </container>
        </body>
        </html>
        """.trimIndent()
}


fun Spanned.toAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.append(this.toString())

    // Offsets carry over unchanged because the plain text is appended once. Only bold, italic and
    // bold-italic StyleSpans, underlines and foreground colors are mapped; other span types and
    // normal style are dropped.
    this.getSpans(0, this.length, Any::class.java).forEach { span ->
        val start = this.getSpanStart(span)
        val end = this.getSpanEnd(span)

        when (span) {
            is StyleSpan -> {
                when (span.style) {
                    android.graphics.Typeface.BOLD -> builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        end
                    )

                    android.graphics.Typeface.ITALIC -> builder.addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start,
                        end
                    )

                    android.graphics.Typeface.BOLD_ITALIC -> builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                        start,
                        end
                    )
                }
            }

            is UnderlineSpan -> builder.addStyle(
                SpanStyle(textDecoration = TextDecoration.Underline),
                start,
                end
            )

            is ForegroundColorSpan -> builder.addStyle(
                SpanStyle(color = Color(span.foregroundColor)),
                start,
                end
            )
        }
    }
    return builder.toAnnotatedString()
}

fun String?.isNotNull(): Boolean {
    // This is the exact inverse of isNull, so " nil " reports false.
    return !isNull()
}
