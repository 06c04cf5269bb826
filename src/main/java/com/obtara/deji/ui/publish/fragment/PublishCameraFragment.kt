/*
 * onViewCreated either starts the camera or overlays a permission prompt whose success path starts
 * it later. startCamera binds the preview and capture use cases asynchronously and only then
 * stores imageCapture. takePhoto writes a JPEG into the cache directory and passes it on with the
 * earlier picks. binding and imageCapture are the shared state. A tap before the provider is ready
 * does nothing because imageCapture is still null. binding is cleared in onDestroyView so that
 * late provider callbacks stop early.
 */
package com.obtara.deji.ui.publish.fragment

const val KEY_EVENT_EXTRA = "key_event_extra"
const val KEY_EVENT_ACTION = "key_event_action"

/**
 * 拍照页（发帖拍摄的「拍照」tab）：CameraX 预览，点预览拍一张，连同已选图片进入编辑裁剪页。
 * 没有相机权限时先显示申请权限的提示。
 */
class PublishCameraFragment : androidx.fragment.app.Fragment() {

    companion object {
        private const val ARG_HAS_PERMISSION = "argument_has_permission"
        private const val ARG_LIST = "list"

        /**
         * Packs the permission flag and the already chosen items into arguments so they survive
         * fragment recreation. A null list is stored as null and later contributes nothing.
         */
        @JvmStatic
        fun newInstance(
            hasPermission: Boolean,
            list: java.util.ArrayList<com.obtara.imageprocess.picker.bean.ImageItem>?
        ): PublishCameraFragment {
            return PublishCameraFragment().apply {
                arguments = android.os.Bundle().apply {
                    putBoolean(ARG_HAS_PERMISSION, hasPermission)
                    putParcelableArrayList(ARG_LIST, list)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks read it through a null check
     * instead of assuming the view still exists.
     */
    private var binding: com.obtara.deji.databinding.FragmentPublishPhotoBinding? = null
    /**
     * Set only after a successful bind in startCamera. It stays null if binding failed or the
     * provider is not ready yet, which makes takePhoto return immediately.
     */
    private var imageCapture: androidx.camera.core.ImageCapture? = null

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        val b = com.obtara.deji.databinding.FragmentPublishPhotoBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // A missing argument reads as false, so the permission prompt is the default.
        if (arguments?.getBoolean(ARG_HAS_PERMISSION) == true) {
            startCamera()
        } else {
            // Inflated with attachToRoot true, so it sits directly in the preview container and
            // can be removed by its root view later.
            val noPermission = com.obtara.deji.databinding.LayoutPhotoNoPermissionBinding.inflate(
                layoutInflater, b.publishRecordPhotoPreviewContainer, true
            )
            noPermission.publishRecordPhotoPermissionDetail.setOnClickListener {
                com.obtara.deji.base.utils.PermissionUtil.getCameraWithStoragePermission(requireActivity()) {
                    // In the permission helper's callback, the prompt is removed before the camera
                    // starts so the preview underneath is no longer covered.
                    b.publishRecordPhotoPreviewContainer.removeView(noPermission.root)
                    startCamera()
                }
            }
        }
        // Attached in both branches; without a bound capture use case the tap does nothing.
        b.publishRecordPhotoPreview.setOnClickListener { takePhoto() }
    }

    private fun startCamera() {
        // A detached fragment has no context, so nothing is started.
        val context = context ?: return
        val future = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context)
        // Runs on the main executor once the provider future completes. binding is re-read here
        // because the view may have been destroyed in the meantime.
        future.addListener({
            val b = binding ?: return@addListener
            // runCatching absorbs failures from get or bindToLifecycle. imageCapture then stays
            // null and the preview stays blank rather than crashing.
            runCatching {
                val provider = future.get()
                val preview = androidx.camera.core.Preview.Builder().build()
                preview.setSurfaceProvider(b.publishRecordPhotoPreview.surfaceProvider)
                val capture = androidx.camera.core.ImageCapture.Builder().build()
                // Clears any earlier use cases, so a repeated call rebinds instead of adding a
                // second set.
                provider.unbindAll()
                // Tied to viewLifecycleOwner, so the camera follows the view's lifecycle rather
                // than the fragment's.
                provider.bindToLifecycle(
                    viewLifecycleOwner,
                    androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    capture
                )
                imageCapture = capture
            }
        }, androidx.core.content.ContextCompat.getMainExecutor(context))
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val context = requireContext()
        // A millisecond timestamp names the file, so successive shots get distinct files.
        val file = java.io.File(context.cacheDir, "publish_photo_${System.currentTimeMillis()}.jpg")
        val options = androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(
            options,
            androidx.core.content.ContextCompat.getMainExecutor(context),
            object : androidx.camera.core.ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: androidx.camera.core.ImageCapture.OutputFileResults) {
                    // Builds a fresh list with the previously chosen items first and the new photo
                    // last. For example, two picked images plus the shot give three items in that
                    // order.
                    val list = java.util.ArrayList<com.obtara.imageprocess.picker.bean.ImageItem>()
                    arguments?.getParcelableArrayList<com.obtara.imageprocess.picker.bean.ImageItem>(ARG_LIST)
                        ?.let { list.addAll(it) }
                    list.add(com.obtara.imageprocess.picker.bean.ImageItem.withPath(context, file.absolutePath))
                    com.obtara.deji.ui.publish.fragment.pick.fragment.MediaEffectCropFragment.start(context, list)
                    // Closing the host activity after navigating keeps the back button on the crop
                    // screen from returning to this camera page.
                    activity?.finish()
                }

                override fun onError(exception: androidx.camera.core.ImageCaptureException) {
                    // The user stays on this page and imageCapture is kept, so another tap tries
                    // again.
                    com.obtara.deji.base.utils.ToastUtil.shortToast("拍照失败")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view hierarchy be freed; a pending provider callback then stops at its binding
        // check.
        binding = null
    }
}
