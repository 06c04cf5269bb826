/*
 * Mutable holder that pairs QR code content with a background image URL, both null until set.
 */
package com.obtara.deji.model.h5

class QRCodeInfo {
    /** 二维码内容。 */
    var qrCodeContent: String? = null

    /** 背景图地址（URL）。 */
    var backgroundUrl: String? = null
}
