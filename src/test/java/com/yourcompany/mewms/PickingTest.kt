/*
 * Follows a pick from the picklist summary, through the picklist's lines, to the picking screen
 * and back. Along the way it checks both the screens and the server's stock and open quantities.
 * The picking screen gets its line as a serializable extra and returns RESULT_OK when a pick
 * succeeds. The lines screen reloads when it receives that result. Other tests show which checks
 * the app makes itself and which refusals come from the server.
 */
package com.yourcompany.mewms

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickingTest {
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Matches the first line the server lists for picklist 501; the details test asserts that the
     * extra equals it.
     */
    private val line = PickingDetailItem(1, "A-01-01", "MAT-400", "8901234567838", "Face Cream 50g", "10", "B400")

    @After
    fun stop() = server.stop()

    /**
     * Each call launches a fresh picking screen for line, fills the scanned location, EAN and
     * quantity, and presses confirm without waiting.
     */
    private fun pick(location: String, ean: String, quantity: String): PickingActivity {
        val activity = launch(PickingActivity::class.java, Intent(app, PickingActivity::class.java).putExtra("PICKING_ITEM", line))
        activity.type(R.id.scan_location_input, location)
        activity.type(R.id.scan_ean_input, ean)
        activity.type(R.id.picked_qty_input, quantity)
        activity.click(R.id.confirm_pick_button)
        return activity
    }

    @Test
    fun aPickLowersTheOpenQuantityOfTheLineAndTheStock() {
        logIn()
        val picklists = launch(PicklistSummaryActivity::class.java).findViewById<RecyclerView>(R.id.picklist_summary_recycler_view)
        waitUntil { picklists.adapter!!.itemCount == 1 }
        val summary = picklists.row(0)
        assertEquals("OBD-9001", summary.text(R.id.obd_no_text_view))
        assertEquals("2026-12-16 09:00:00", summary.text(R.id.date_text_view))
        assertEquals("15 / 15", summary.text(R.id.qty_text_view))
        summary.performClick()
        // Tapping the summary row opens the lines of picklist 501, passed as PICKLIST_ID.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(501, opened.getIntExtra("PICKLIST_ID", -1))

        val details = Robolectric.buildActivity(PickingDetailsActivity::class.java, opened).setup().get()
        val lines = details.findViewById<RecyclerView>(R.id.picking_details_recycler_view)
        waitUntil { lines.adapter!!.itemCount == 2 }
        assertEquals("A-01-01", lines.row(0).text(R.id.location_text_view))
        assertEquals("Pick: 10", lines.row(0).text(R.id.qty_to_pick_text_view))
        lines.row(0).findViewById<android.view.View>(R.id.pick_button).performClick()
        val request = shadowOf(details).nextStartedActivityForResult
        assertEquals(line, request.intent.getSerializableExtra("PICKING_ITEM"))

        val picking = launch(PickingActivity::class.java, request.intent)
        // The quantity field starts at the line's open quantity of 10.
        assertEquals("10", picking.window.decorView.text(R.id.picked_qty_input))
        picking.type(R.id.scan_location_input, "A-01-01")
        picking.type(R.id.scan_ean_input, "8901234567838")
        picking.type(R.id.picked_qty_input, "4")
        picking.click(R.id.confirm_pick_button)
        confirmAlert("Picked 4 from A-01-01.")
        assertTrue(picking.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picking).resultCode)
        // Picking 4 lowers the stock of inventory row 1 from 40 to 36.
        assertEquals(36, server.state.inventory.single { it.inventory_id == 1 }.quantity)

        shadowOf(details).receiveResult(request.intent, Activity.RESULT_OK, null)
        // Handing RESULT_OK to the lines screen makes it reload, and the open quantity drops from
        // 10 to 6.
        waitUntil { lines.row(0).text(R.id.qty_to_pick_text_view) == "Pick: 6" }
    }

    @Test
    fun theAppsOwnChecksStopAWrongPick() {
        // Only a device session is saved, so the server would refuse any call. Each alert below is
        // checked with no wait, so it comes from the app before anything is sent.
        saveSessionOnDevice()
        pick("A-01-02", "8901234567838", "1")
        assertEquals("Location mismatch. Scanned A-01-02, but expected A-01-01", alert().contentText)
        pick("A-01-01", "8901234567807", "1")
        assertEquals("EAN mismatch. Please scan the correct item.", alert().contentText)
        pick("A-01-01", "8901234567838", "0")
        assertEquals("Invalid quantity.", alert().contentText)
        pick("A-01-01", "8901234567838", "four")
        assertEquals("Invalid quantity.", alert().contentText)
        // None of the four attempts changed the line's open quantity of 10.
        assertEquals(10, server.state.picklists[0].lines[0].open_qty)
    }

    @Test
    fun aPickOverTheOpenQuantityShowsTheServersRefusal() {
        logIn()
        val activity = pick("A-01-01", "8901234567838", "11")
        waitUntil { alert().contentText.startsWith("Quantity") }
        // 11 is one more than the open quantity of 10, so the server refuses it; the screen stays
        // open and the stock stays at 40.
        assertEquals("Quantity 11 is more than the open quantity 10.", alert().contentText)
        assertTrue(!activity.isFinishing)
        assertEquals(40, server.state.inventory.single { it.inventory_id == 1 }.quantity)
    }

    @Test
    fun pickingDetailsWithoutItsExtrasCloses() {
        saveSessionOnDevice()
        // Only create runs, and with no extras that is enough for the screen to finish.
        val activity = Robolectric.buildActivity(PickingDetailsActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }
}
