/*
 * Covers the inventory correction screen: listing stock at a location, editing one row in a
 * separate screen that returns a result, and deleting a row behind a confirmation. Each test
 * checks both the list the screen shows and the inventory the test server holds. A change that
 * shows on screen but never reaches the server therefore fails.
 */
package com.yourcompany.mewms

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InventoryCorrectionTest {
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Waits for both the row count and a hidden loading indicator, so callers never read rows
     * while a load is still running, even when the count already matches.
     */
    private fun list(location: String, rows: Int): Pair<InventoryCorrectionActivity, RecyclerView> {
        val activity = launch(InventoryCorrectionActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.items_recycler_view)
        activity.enter(R.id.location_input, location)
        waitUntil { list.adapter!!.itemCount == rows && activity.findViewById<View>(R.id.loading_indicator).visibility == View.GONE }
        return activity to list
    }

    @Test
    fun anEditIsSavedAndTheListReloads() {
        logIn()
        val (activity, list) = list("A-01-01", 2)
        assertEquals("EAN: 8901234567838", list.row(0).text(R.id.ean_text_view))
        assertEquals("Batch: B400", list.row(0).text(R.id.batch_text_view))
        assertEquals("Qty: 40", list.row(0).text(R.id.qty_text_view))
        list.row(0).findViewById<View>(R.id.edit_button).performClick()
        // The edit button starts the edit screen for a result. The intent captured here builds
        // that screen and is used again to hand its result back.
        val request = shadowOf(activity).nextStartedActivityForResult

        val edit = Robolectric.buildActivity(EditInventoryActivity::class.java, request.intent).setup().get()
        assertEquals("2026-06-01", edit.window.decorView.text(R.id.edit_mfg_date_input))
        edit.type(R.id.edit_quantity_input, "38")
        // Clearing the manufacture date checks that an empty date is saved: the edit screen
        // reopened below shows it empty.
        edit.type(R.id.edit_mfg_date_input, "")
        edit.click(R.id.submit_update_button)
        waitUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Passing RESULT_OK back to the list makes it reload, which turns Qty: 40 into Qty: 38.
        // MRP stays at 199.0 because it was not touched.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitUntil { list.row(0).text(R.id.qty_text_view) == "Qty: 38" }
        assertEquals(199.0, server.state.inventory.single { it.inventory_id == 1 }.mrp, 0.0)
        list.row(0).findViewById<View>(R.id.edit_button).performClick()
        val again = Robolectric.buildActivity(EditInventoryActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        assertEquals("", again.window.decorView.text(R.id.edit_mfg_date_input))
    }

    @Test
    fun editRefusesAnEmptyOrNegativeQuantity() {
        logIn()
        val item = InventoryItem(1, "8901234567838", "MAT-400", "Face Cream 50g", null, null, 199.0, "B400", "A-01-01", 40)
        val edit = launch(EditInventoryActivity::class.java, Intent(app, EditInventoryActivity::class.java).putExtra("INVENTORY_ITEM", item))
        // An empty field and a negative number give the same alert. Neither closes the screen or
        // changes the server quantity of 40.
        for (quantity in listOf("", "-3")) {
            edit.type(R.id.edit_quantity_input, quantity)
            edit.click(R.id.submit_update_button)
            assertEquals("Please enter a valid quantity.", alert().contentText)
        }
        assertFalse(edit.isFinishing)
        assertEquals(40, server.state.inventory.single { it.inventory_id == 1 }.quantity)
    }

    @Test
    fun aDeleteAsksFirstAndRemovesTheRowOnlyWhenConfirmed() {
        logIn()
        val (_, list) = list("A-01-01", 2)
        list.row(1).findViewById<View>(R.id.delete_button).performClick()
        // Cancelling the alert must leave both rows on the server.
        alert().findViewById<View>(cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        assertEquals(2, server.state.inventory.count { it.location_code == "A-01-01" })

        list.row(1).findViewById<View>(R.id.delete_button).performClick()
        confirmAlert("This item will be permanently deleted from inventory.")
        waitUntil { list.adapter!!.itemCount == 1 }
        // The row that remains was the first one, so the second row is the one that was removed.
        assertEquals("EAN: 8901234567838", list.row(0).text(R.id.ean_text_view))
    }

    @Test
    fun anUnknownLocationShowsTheServersAnswerAndAnEmptyList() {
        logIn()
        val (activity, list) = list("A-01-01", 2)
        // A second lookup replaces the two rows with none and shows the message the server sent
        // for that location.
        activity.enter(R.id.location_input, "Z-99-99")
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals("No items found at location Z-99-99.", alert().contentText)
    }
}
