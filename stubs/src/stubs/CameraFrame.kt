// Stand-in for the device's camera, which this machine lacks: a camera frame (an ImageProxy in
// YUV_420_888) whose luminance plane carries a barcode that ZXing's own writer renders, or a blank
// page, for the scanner's analyser to read as it reads a real frame.
package stubs

import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.nio.ByteBuffer

class CameraFrame private constructor(private val width: Int, private val height: Int, luminance: ByteArray) : ImageProxy {
    private var crop = Rect(0, 0, width, height)
    private val plane = object : ImageProxy.PlaneProxy {
        private val buffer = ByteBuffer.wrap(luminance)
        override fun getRowStride() = width
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = buffer
    }
    var closed = false
        private set

    override fun close() { closed = true }
    override fun getCropRect() = crop
    override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
    override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)
    override fun getImage(): Image? = null
    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = System.nanoTime()
        override fun getRotationDegrees() = 0
        override fun populateExifData(exifBuilder: ExifData.Builder) {}
    }

    companion object {
        /** A 640x480 frame showing the barcode of this text, dark bars on white, with a quiet zone. */
        fun of(text: String, format: BarcodeFormat = BarcodeFormat.EAN_13): CameraFrame {
            val matrix = MultiFormatWriter().encode(text, format, 560, 200)
            val frame = blank()
            for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                if (matrix[x, y]) frame.plane.buffer.put((y + 140) * 640 + x + 40, 0)
            }
            return frame
        }

        /** A white 640x480 frame with nothing to decode. */
        fun blank() = CameraFrame(640, 480, ByteArray(640 * 480) { 0xFF.toByte() })
    }
}
