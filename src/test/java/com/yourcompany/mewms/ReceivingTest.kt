/*
 * Covers receiving: the inward summary list, an invoice's lines, and the putaway screen that
 * stocks a scanned item at a location. Putaway loads an item when its EAN is entered and takes the
 * manufacture date from three number pickers. It then submits quantity, MRP, months to expiry and
 * location, and the server adds stock and lowers the invoice line's open quantity. The tests check
 * what the screens show, what the server stored, and which inputs are refused, either by the app
 * or by the server.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class ReceivingTest {
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun putaway() = launch(PutawayActivity::class.java,
        Intent(app, PutawayActivity::class.java).putExtra("INVOICE_NO", "INV-1001"))

    /**
     * The lookup counts as done when the material code field fills, so this waits for that rather
     * than for a fixed time.
     */
    private fun PutawayActivity.loadItem(ean: String) {
        enter(R.id.putaway_ean_input, ean)
        waitUntil { text(R.id.putaway_material_code).isNotEmpty() }
    }

    private fun PutawayActivity.text(id: Int) = window.decorView.text(id)

    /** Turns a date picker to a value as the user's scroll does, which tells its listener. */
    private fun PutawayActivity.pick(id: Int, value: Int) = ReflectionHelpers.callInstanceMethod<Unit>(
        findViewById<NumberPicker>(id), "setValueInternal",
        ClassParameter.from(Int::class.javaPrimitiveType, value), ClassParameter.from(Boolean::class.javaPrimitiveType, true))

    /**
     * Leaves the EAN and the manufacture date unchanged, so the item must already be loaded.
     */
    private fun PutawayActivity.fill(quantity: String) {
        type(R.id.putaway_exp_in_months, "24")
        type(R.id.putaway_quantity, quantity)
        type(R.id.putaway_mrp, "49.5")
        type(R.id.putaway_location_code, "C-01-01")
        click(R.id.putaway_submit_button)
    }

    private fun inwards(): RecyclerView {
        val list = launch(InwardSummaryActivity::class.java).findViewById<RecyclerView>(R.id.inward_summary_recycler_view)
        waitUntil { list.adapter!!.itemCount == 2 }
        return list
    }

    @Test
    fun theListOpensAnInvoicesLinesAndItsPutaway() {
        logIn()
        val list = inwards()
        val row = list.row(0)
        assertEquals("INV-1001", row.text(R.id.invoice_no_text_view))
        // INV-1001 has 70 received and all 70 still open before any putaway.
        assertEquals("70", row.text(R.id.received_qty_text_view))
        assertEquals("70", row.text(R.id.open_qty_text_view))
        assertEquals("2026-12-15 10:30:00", row.text(R.id.datetime_text_view))

        row.performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(InwardDetailsActivity::class.java.name, details.component?.className)
        val lines = launch(InwardDetailsActivity::class.java, details).findViewById<RecyclerView>(R.id.inward_details_recycler_view)
        waitUntil { lines.adapter!!.itemCount == 2 }
        val line = lines.row(1)
        assertEquals("MAT-200", line.text(R.id.item_material_code_text_view))
        assertEquals("Shampoo 200ml", line.text(R.id.item_description_text_view))
        assertEquals("EAN: 8901234567814", line.text(R.id.item_ean_text_view))
        assertEquals("B200", line.text(R.id.item_batch_text_view))
        assertEquals("20", line.text(R.id.item_quantity_text_view))

        // The start putaway button on the same row opens putaway for that invoice instead of its
        // lines.
        row.findViewById<android.view.View>(R.id.start_putaway_button).performClick()
        val putaway = shadowOf(app).nextStartedActivity
        assertEquals(PutawayActivity::class.java.name, putaway.component?.className)
        assertEquals("INV-1001", putaway.getStringExtra("INVOICE_NO"))
    }

    @Test
    fun inwardDetailsWithoutAnInvoiceClosesWithAToast() {
        saveSessionOnDevice()
        // Only create runs. With no INVOICE_NO the screen shows a toast and finishes.
        val activity = org.robolectric.Robolectric.buildActivity(InwardDetailsActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        assertEquals("Error: Invoice number missing.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPutawayOfALoadedItemStocksTheLocationAndLowersTheOpenQuantity() {
        logIn()
        val activity = putaway()
        activity.loadItem("8901234567807")
        assertEquals("Soap 100g", activity.text(R.id.putaway_description))
        assertEquals("50", activity.text(R.id.putaway_open_qty))
        assertEquals("B100", activity.text(R.id.putaway_batch))
        // Month values start at 0, so 0 is January and the date is first set to 31 January 2024.
        activity.pick(R.id.year_picker, 2024)
        activity.pick(R.id.month_picker, 0)
        activity.pick(R.id.day_picker, 31)
        // Moving to February, which has 29 days in 2024, pulls day 31 down to 29. The server then
        // stores 2024-02-29, with the month counted from 1.
        activity.pick(R.id.month_picker, 1)
        assertEquals(29, activity.findViewById<NumberPicker>(R.id.day_picker).value)
        activity.fill("10")
        confirmAlert("Putaway of 10 saved at C-01-01.")
        assertEquals("", activity.text(R.id.putaway_material_code))
        assertEquals("", activity.text(R.id.putaway_ean_input))
        val stock = server.state.inventory.single { it.location_code == "C-01-01" }
        assertEquals(10, stock.quantity)
        assertEquals(49.5, stock.mrp, 0.0)
        assertEquals("2024-02-29", stock.mfg_date)
        // The invoice's open quantity falls from 70 to 60 after putting away 10.
        assertEquals("60", inwards().row(0).text(R.id.open_qty_text_view))
    }

    @Test
    fun putawayRefusesWhatItCannotSend() {
        logIn()
        val activity = putaway()
        activity.click(R.id.putaway_submit_button)
        assertEquals("Please scan a valid EAN to load item details first.", alert().contentText)

        activity.loadItem("8901234567814")
        activity.type(R.id.putaway_exp_in_months, "24")
        activity.type(R.id.putaway_quantity, "5")
        activity.click(R.id.putaway_submit_button)
        // MRP and location are still empty, so the app refuses before sending anything.
        assertEquals("Please fill out all fields with valid values.", alert().contentText)

        // 21 is one over the line's open quantity of 20, so the server refuses it and the line
        // keeps 20.
        activity.fill("21")
        waitUntil { alert().contentText.startsWith("Quantity 21") }
        assertEquals("Quantity 21 is more than the open quantity 20.", alert().contentText)
        assertEquals(20, server.state.inwards[0].lines[1].open_qty)

        // Typing a new EAN without entering it drops the loaded item. The submit is therefore
        // refused and the first line keeps its 50 open.
        activity.type(R.id.putaway_ean_input, "8901234567807")
        activity.click(R.id.putaway_submit_button)
        waitUntil { alert().contentText == "Please scan a valid EAN to load item details first." }
        assertEquals(50, server.state.inwards[0].lines[0].open_qty)

        // An EAN that is not on the invoice raises an alert and leaves the details empty.
        activity.enter(R.id.putaway_ean_input, "0000000000000")
        waitUntil { alert().contentText == "Item not found in this invoice." }
        assertEquals("", activity.text(R.id.putaway_material_code))
    }

    @Test
    fun shelfLifeFollowsTheManufactureDateAndMonthsToExpiry() {
        saveSessionOnDevice()
        val activity = putaway()
        // Setting value on a NumberPicker does not call its change listener, so the date is set
        // silently. Clearing and then typing the months field triggers the recalculation, even
        // when the months text is the same as before.
        fun shelfLife(monthsAgo: Int, expiry: String): String {
            val made = Calendar.getInstance().apply { add(Calendar.MONTH, -monthsAgo) }
            activity.findViewById<NumberPicker>(R.id.year_picker).value = made.get(Calendar.YEAR)
            activity.findViewById<NumberPicker>(R.id.month_picker).value = made.get(Calendar.MONTH)
            activity.findViewById<NumberPicker>(R.id.day_picker).value = made.get(Calendar.DAY_OF_MONTH)
            activity.type(R.id.putaway_exp_in_months, "")
            activity.type(R.id.putaway_exp_in_months, expiry)
            return activity.text(R.id.putaway_shelf_life_percentage)
        }
        // Empty or zero months to expiry leave the field blank. A date two months ahead shows N/A.
        // A date 30 months ago with 24 months to expiry is past expiry and shows 0.0%.
        assertEquals("", shelfLife(12, ""))
        assertEquals("", shelfLife(12, "0"))
        assertEquals("N/A", shelfLife(-2, "12"))
        assertEquals("0.0%", shelfLife(30, "24"))
        val half = shelfLife(12, "24")
        assertTrue(half, half.endsWith("%"))
        // Made 12 months ago with 24 months to expiry leaves about half the shelf life. The 0.5 of
        // slack allows for months having different numbers of days.
        assertEquals(50.0, half.removeSuffix("%").toDouble(), 0.5)
    }
}
