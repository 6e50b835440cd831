/*
 * Checks that the dashboard shows the saved session and that each card opens its screen. It starts
 * no test server, because the session is written straight to device storage before the activity is
 * built.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Test
    fun dashboardShowsTheSessionAndItsCardsOpenTheirScreens() {
        // The warehouse line shows the fifth argument, the warehouse name, not the code WH1.
        SessionManager(RuntimeEnvironment.getApplication()).saveLoginSession(7, "asha", "Supervisor", "WH1", "Pune Central")
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        assertEquals("Welcome, asha", activity.findViewById<TextView>(R.id.welcome_text_view).text.toString())
        assertEquals("Warehouse: Pune Central", activity.findViewById<TextView>(R.id.warehouse_text_view).text.toString())
        assertEquals("Role: Supervisor", activity.findViewById<TextView>(R.id.role_text_view).text.toString())
        mapOf(
            R.id.order_summary_card to OrderSummaryActivity::class.java,
            R.id.receiving_card to InwardSummaryActivity::class.java,
            R.id.picking_card to PicklistSummaryActivity::class.java,
            R.id.bin_transfer_card to BinTransferActivity::class.java,
            R.id.inventory_correction_card to InventoryCorrectionActivity::class.java
        ).forEach { (card, screen) ->
            activity.findViewById<android.view.View>(card).performClick()
            // Reading the next started activity takes it off the queue, so each pass of the loop
            // sees only the intent from its own click.
            val started: Intent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, started.component?.className)
        }
    }
}
