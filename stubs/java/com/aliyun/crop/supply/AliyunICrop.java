// Stand-in for the Aliyun short-video SDK cropper interface.
package com.aliyun.crop.supply;

import com.aliyun.crop.struct.CropParam;

public interface AliyunICrop {
    void setCropParam(CropParam param);

    void setCropCallback(CropCallback callback);

    /**
     * @return 0 when the crop started, a negative code otherwise
     */
    int startCrop();
}
