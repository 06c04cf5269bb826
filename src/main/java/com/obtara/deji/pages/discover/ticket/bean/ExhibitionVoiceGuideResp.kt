/*
 * Holds one exhibition's audio guide as Gson parses it. Exhibition name, id and picture fields sit
 * at the top level, followed by classification groups, and each group holds a list of audio
 * entries.
 */
package com.obtara.deji.pages.discover.ticket.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys missing from
 * the JSON then keep these defaults, while an explicit JSON null still yields null.
 */
data class ExhibitionVoiceGuideResp(
    @SerializedName("exhibitionHallName")
    val exhibitionHallName: String? = "",
    @SerializedName("exhibitionName")
    val exhibitionName: String? = "",
    @SerializedName("exhibitionId")
    val exhibitionId: Int? = 0,
    @SerializedName("mainPicture")
    val mainPicture: String? = "",
    @SerializedName("mainPicture2")
    val mainPicture2: String? = "",
    @SerializedName("mainPicture3")
    val mainPicture3: String? = "",
    @SerializedName("mainPictureBg")
    val mainPictureBg: String? = "",
    @SerializedName("allExhibitionGuideH5Url")
    val allExhibitionGuideH5Url: String? = "",// 展览 > 全部展览音导
    @SerializedName("audioClassificationList")
    val guideClassificationList: List<ExhibitionVoiceGuideRespList>? = null,
) {
    /**
     * One classification group: its JSON keys are audioClassificationName and audioList, though
     * the Kotlin names say guide.
     */
    data class ExhibitionVoiceGuideRespList(
        @SerializedName("audioClassificationName")
        val guideClassificationName: String? = "",
        @SerializedName("audioList")
        val guideList: List<ExhibitionVoiceBean>? = arrayListOf()
    ) {

        /**
         * One audio entry, with its name read from audioName, plus id, cover, URL, time and an H5
         * link.
         */
        data class ExhibitionVoiceBean(
            @SerializedName("audioName")
            val guideName: String? = "",
            @SerializedName("audioId")
            val audioId: String? = "",
            @SerializedName("coverPicture")
            val coverPicture: String? = "",
            @SerializedName("audioUrl")
            val audioUrl: String? = "",
            @SerializedName("audioTime")
            val audioTime: String? = "",
            @SerializedName("guideListH5Url")
            val guideListH5Url: String? = "" // 全部音频h5地址
        )
    }

}
