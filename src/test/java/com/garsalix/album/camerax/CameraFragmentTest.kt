/*
 * CameraScene.show gives the lens a 40x30 solid red picture, and CameraFragment is added to a
 * plain AppCompatActivity. The fragment's imageSaveListener records the saved path. After a 100 ms
 * looper advance, takePhoto saves into the cache directory. The test polls for the callback,
 * decodes the file and checks its width and its centre pixel. NATIVE graphics mode makes
 * Robolectric draw real bitmap pixels.
 */
package com.garsalix.album.camerax

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.common.camera.callback.ImageSaveCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.CameraScene

/** The camera page's preview binds the back lens and a photo taken is saved with what the lens sees. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraFragmentTest {
    @Test
    fun photoIsSavedWithWhatTheLensSees() {
        CameraScene.show(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val camera = CameraFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, camera).commitNow()
        var saved: String? = null
        camera.imageSaveListener = object : ImageSaveCallback {
            // onError rethrows the capture's error.
            override fun onError(e: Exception) = throw e
            override fun onImageSaved(photoPath: String, photoUri: Uri) { saved = photoPath }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        camera.takePhoto(host.cacheDir)
        // Up to 200 rounds of 10 ms, about 2 s. Each round idles the main looper so work posted
        // there can run; rounds after the save do nothing.
        repeat(200) { if (saved == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val photo = BitmapFactory.decodeFile(saved)
        assertEquals(40, photo.width)
        // (20, 15) is the centre of the 40x30 picture, which must read as strong red with almost
        // no green.
        val p = photo.getPixel(20, 15)
        assertTrue(Color.red(p) > 200 && Color.green(p) < 50)
    }
}
