/*
 * Tests the barcode scanner screen on its own and through the scan icon of each scanning field.
 * The scanner analyzes camera frames and, when a frame holds a code, finishes with RESULT_OK and
 * the code's text in scanned_barcode_result. It finishes cancelled if the camera permission is
 * refused. The field test feeds the scanner's result back to the screen that asked for it and
 * checks that the text lands in the right field.
 */
package com.yourcompany.mewms

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.CameraFrame

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Grants the camera permission first, so the scanner goes straight to scanning instead of
     * asking for it.
     */
    private fun scanner(intent: Intent = Intent(app, BarcodeScannerActivity::class.java)): BarcodeScannerActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return launch(BarcodeScannerActivity::class.java, intent)
    }

    /** Presses the scan icon of a field, scans this text with the scanner it opens, and hands the result back. */
    private fun Activity.scanInto(layout: Int, text: String) {
        findViewById<TextInputLayout>(layout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        // The icon starts the scanner for a result. This request's intent launches the scanner and
        // is used again to hand the result back.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(BarcodeScannerActivity::class.java.name, request.intent.component?.className)
        val scanner = scanner(request.intent)
        // Products carry EAN-13 codes; bins carry Code 128 labels.
        scanner.analyzer.analyze(CameraFrame.of(text, if (text.all { it.isDigit() }) BarcodeFormat.EAN_13 else BarcodeFormat.CODE_128))
        // The scanner's own result code and intent are passed on, as the screen would receive them
        // once the scanner finished.
        shadowOf(this).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    @Test
    fun aBarcodeInAFrameReturnsItsDigits() {
        val activity = scanner()
        val blank = CameraFrame.blank()
        // A frame with no code is closed, and the scanner keeps running.
        activity.analyzer.analyze(blank)
        assertTrue(blank.closed)
        assertFalse(activity.isFinishing)

        activity.analyzer.analyze(CameraFrame.of("5901234123457"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("5901234123457", shadowOf(activity).resultIntent.getStringExtra("scanned_barcode_result"))
    }

    @Test
    fun withoutTheCameraPermissionTheScannerClosesCancelled() {
        // Built without granting the camera, so the scanner asks for it, and it must ask for that
        // permission alone.
        val activity = Robolectric.buildActivity(BarcodeScannerActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is fed straight in, as the system would deliver it after the permission
        // dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).resultIntent)
    }

    @Test
    fun eachScanFieldTakesTheScannedText() {
        logIn()
        val putaway = launch(PutawayActivity::class.java, Intent(app, PutawayActivity::class.java).putExtra("INVOICE_NO", "INV-1002"))
        putaway.scanInto(R.id.ean_input_layout, "8901234567821")
        // A scanned EAN starts the item lookup just as entering one does, so the material code
        // appears.
        waitUntil { putaway.window.decorView.text(R.id.putaway_material_code) == "MAT-300" }
        putaway.scanInto(R.id.location_input_layout, "A-01-01")
        assertEquals("A-01-01", putaway.window.decorView.text(R.id.putaway_location_code))

        val inventory = launch(InventoryCorrectionActivity::class.java)
        inventory.scanInto(R.id.location_input_layout, "B-02-03")
        assertEquals("B-02-03", inventory.window.decorView.text(R.id.location_input))
        val items = inventory.findViewById<RecyclerView>(R.id.items_recycler_view)
        // The scanned location also loads that bin's items, which here is one row at B-02-03.
        waitUntil { items.adapter!!.itemCount == 1 }

        // The line is at B-02-03 so that the scanned location matches what the picking screen
        // expects.
        val line = PickingDetailItem(2, "B-02-03", "MAT-600", "8901234567852", "Body Lotion 200ml", "5", "B600")
        val picking = launch(PickingActivity::class.java, Intent(app, PickingActivity::class.java).putExtra("PICKING_ITEM", line))
        picking.scanInto(R.id.location_input_layout, "B-02-03")
        picking.scanInto(R.id.ean_input_layout, "8901234567852")
        assertEquals("B-02-03", picking.window.decorView.text(R.id.scan_location_input))
        assertEquals("8901234567852", picking.window.decorView.text(R.id.scan_ean_input))

        // Each of the three transfer fields takes its own scan, and no scan overwrites another
        // field.
        val transfer = launch(BinTransferActivity::class.java)
        transfer.scanInto(R.id.source_bin_input_layout, "B-02-03")
        transfer.scanInto(R.id.ean_input_layout, "8901234567852")
        transfer.scanInto(R.id.destination_bin_input_layout, "C-02-02")
        assertEquals("B-02-03", transfer.window.decorView.text(R.id.source_bin_input))
        assertEquals("8901234567852", transfer.window.decorView.text(R.id.ean_input))
        assertEquals("C-02-02", transfer.window.decorView.text(R.id.destination_bin_input))
    }
}
