/*
 * Upload state carrying progress as a Float while the upload runs.
 */
package com.obtara.deji.ui.publish.presenter

class UploadProgress(val progress: Float) : UpLoadImg
