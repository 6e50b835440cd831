/*
 * Drives the bin transfer screen against a test server started for each test instance. A lookup by
 * source bin and EAN fills in the item details, and a submit moves stock to another bin. The
 * success test checks that the screen resets after the confirmation alert and that the server
 * changed both the source and destination quantities. The refusal test walks through each
 * rejection in turn and checks that the server stock stays at 25.
 */
package com.yourcompany.mewms

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BinTransferTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Typing the source bin and entering the EAN starts the lookup. The wait ends only when the
     * shown available quantity equals the given value, so callers pass what the source bin should
     * hold at that moment.
     */
    private fun lookUp(activity: BinTransferActivity, quantity: String) {
        activity.type(R.id.source_bin_input, "A-01-01")
        activity.enter(R.id.ean_input, "8901234567845")
        waitUntil { activity.window.decorView.text(R.id.item_available_qty_text_view) == quantity }
    }

    @Test
    fun aTransferMovesTheQuantityToTheDestinationBin() {
        logIn()
        val activity = launch(BinTransferActivity::class.java)
        lookUp(activity, "25")
        val screen = activity.window.decorView
        assertEquals("MAT-500", screen.text(R.id.item_material_code_text_view))
        assertEquals("Hair Oil 100ml", screen.text(R.id.item_description_text_view))
        assertEquals("B500", screen.text(R.id.batch_input))
        activity.type(R.id.transfer_qty_input, "10")
        activity.type(R.id.destination_bin_input, "D-04-01")
        activity.click(R.id.submit_transfer_button)
        confirmAlert("Moved 10 from A-01-01 to D-04-01.")
        assertEquals("", screen.text(R.id.item_material_code_text_view))
        assertEquals("", screen.text(R.id.ean_input))

        // Looking the item up again after moving 10 of 25 must show 15, which proves the source
        // bin was lowered and not only the destination raised.
        lookUp(activity, "15")
        assertEquals(10, server.state.inventory.single { it.location_code == "D-04-01" && it.ean_no == "8901234567845" }.quantity)
    }

    @Test
    fun aTransferIsRefusedWithoutAnItemOrOverTheAvailableQuantity() {
        logIn()
        val activity = launch(BinTransferActivity::class.java)
        activity.click(R.id.submit_transfer_button)
        assertEquals("Please look up an item by source bin and EAN first.", alert().contentText)

        lookUp(activity, "25")
        activity.type(R.id.transfer_qty_input, "26")
        activity.click(R.id.submit_transfer_button)
        assertEquals("Please fill out all fields with valid values.", alert().contentText)
        activity.type(R.id.destination_bin_input, "D-04-01")
        activity.click(R.id.submit_transfer_button)
        waitUntil { alert().contentText.startsWith("Quantity") }
        assertEquals("Quantity 26 is more than the available quantity 25.", alert().contentText)
        activity.type(R.id.transfer_qty_input, "5")
        activity.type(R.id.destination_bin_input, "A-01-01")
        activity.click(R.id.submit_transfer_button)
        waitUntil { alert().contentText == "Source and destination bins must differ." }
        assertEquals(25, server.state.inventory.single { it.inventory_id == 2 }.quantity)
    }
}
