package com.obtara.deji.util.ex

enum class ALIMode {
    L_FIT, //等比例缩放，适合模式 cp lfit
    M_FIT, //等比例缩放，填充模式 cp mfit
    FILL, //居中裁剪
    PAD,
    FIXED, //拉伸
}
