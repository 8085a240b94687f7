package web

import android.content.Intent
import android.net.Uri

/** Reads the pictures that a chooser answered: the picked ones, else the camera's photo. */
class FileChooserUtil {
    fun parseResult(data: Intent?, cameraUri: Uri?): Array<Uri>? {
        val clip = data?.clipData
        if (clip != null && clip.itemCount > 0) return Array(clip.itemCount) { clip.getItemAt(it).uri }
        data?.data?.let { return arrayOf(it) }
        return cameraUri?.let { arrayOf(it) }
    }
}
