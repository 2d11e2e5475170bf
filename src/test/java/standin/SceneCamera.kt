package standin

import android.graphics.Bitmap
import android.hardware.Camera
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream

/** The device camera (android.hardware.Camera) seeing what the camera stand-in sees: a picture is CameraScene's frame as a JPEG. */
@Implements(Camera::class)
class SceneCamera : ShadowCamera() {
    @RealObject lateinit var real: Camera

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        val out = ByteArrayOutputStream().also { CameraScene.frame().compress(Bitmap.CompressFormat.JPEG, 95, it) }
        jpeg?.onPictureTaken(out.toByteArray(), real)
    }
}
