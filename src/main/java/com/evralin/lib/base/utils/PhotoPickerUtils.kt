package com.evralin.lib.base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evralin.lib.base.view.BaseActivity
import java.io.FileOutputStream

/**
 * 通过系统图片选择器选择图片
 */
object PhotoPickerUtils {

    private var mRequestIndex = 0

    /**
     * 选择图片，每张图片复制到缓存目录后回调一次 onPath，全部回调后调用 onSelectEnd
     *
     * @param maxCount 最多选择的张数
     * @param onStart 打开选择器前调用
     * @param onSelectEnd 选择的图片全部回调完成
     * @param onPath 每张图片的缓存路径
     */
    fun selectPhoto(
        activity: BaseActivity,
        maxCount: Int,
        onStart: () -> Unit,
        onSelectEnd: () -> Unit,
        onPath: (String) -> Unit
    ) {
        lateinit var launcher: ActivityResultLauncher<Intent>
        // Registered without a lifecycle owner, so it can be registered at any time; it is
        // unregistered again once its result arrives.
        launcher = activity.activityResultRegistry.register(
            "photo_picker_${mRequestIndex++}",
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) {
                return@register
            }
            // Several images come in clipData, a single one in data.
            val uris = ArrayList<Uri>()
            data.clipData?.let { clip ->
                for (i in 0 until clip.itemCount) {
                    uris.add(clip.getItemAt(i).uri)
                }
            }
            if (uris.isEmpty()) {
                data.data?.let { uris.add(it) }
            }
            uris.take(maxCount).forEachIndexed { index, uri ->
                // The temp name carries only the millisecond, so the index keeps names apart.
                val path = FileTempUtils.createImageTemp().replace(".jpg", "_$index.jpg")
                activity.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(path).use { input.copyTo(it) }
                }
                onPath(path)
            }
            onSelectEnd()
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        onStart()
        launcher.launch(intent)
    }
}
