/*
 * Checks the order summary screen, the remark details screen and the two summary adapters. The
 * summary test adds one MT order on the server, then reads the totals and the counts per remark.
 * The refusal test saves a session only on the device, so the server rejects the call. The details
 * test builds its input in the intent, and the adapter test binds rows directly with no screen.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Order

@RunWith(RobolectricTestRunner::class)
class OrderSummaryTest {
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Each child of a remarks container is a row whose first text is the remark and whose second
     * is its count. The result keeps the order in which the screen shows them.
     */
    private fun rows(container: LinearLayout) = (0 until container.childCount).map { i ->
        val row = container.getChildAt(i) as LinearLayout
        (row.getChildAt(0) as TextView).text.toString() to (row.getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun summaryShowsTheTotalsAndRemarkCountsOfTheOrders() {
        logIn()
        // Adding one MT Pending order brings the total to 6 and MT to 3, and raises MT Pending to
        // 2.
        server.state.orders.add(Order("MT", "Pending"))
        val activity = launch(OrderSummaryActivity::class.java)
        val total = activity.findViewById<TextView>(R.id.total_order_value)
        waitUntil { total.text.isNotEmpty() }
        assertEquals("6", total.text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.offline_gt_value).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.offline_mt_value).text.toString())
        assertEquals(listOf("Pending" to "2", "Dispatched" to "1"), rows(activity.findViewById(R.id.gt_remarks_container)))
        assertEquals(listOf("Pending" to "2", "On Hold" to "1"), rows(activity.findViewById(R.id.mt_remarks_container)))
    }

    @Test
    fun aRefusalFromTheServerShowsItsMessage() {
        // Logged in on the device, but this server holds no session for it.
        saveSessionOnDevice()
        launch(OrderSummaryActivity::class.java)
        assertEquals("Session expired. Please log in again.", alert().contentText)
    }

    @Test
    fun remarkDetailsListOnlyTheChosenRemarkWithItsValueInRupees() {
        saveSessionOnDevice()
        // Only items whose remark matches REMARK_NAME are listed, so two items here give one row.
        val items = arrayListOf(
            RemarkDetailItem("Pending", "Metro Mart", "Pune", "PO-1", "SO-1", 12, 45678.5),
            RemarkDetailItem("On Hold", "City Store", "Nashik", "PO-2", "SO-2", 3, 99.0))
        val intent = Intent(app, RemarkDetailsActivity::class.java)
            .putExtra("REMARK_NAME", "Pending").putExtra("ALL_ITEMS", items)
        val activity = launch(RemarkDetailsActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.remark_details_recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals("Metro Mart", text(R.id.customer_name_text_view))
        assertEquals("Pune", text(R.id.location_text_view))
        assertEquals("PO-1", text(R.id.po_number_text_view))
        assertEquals("SO-1", text(R.id.so_number_text_view))
        assertEquals("12", text(R.id.po_qty_text_view))
        // 45678.5 is shown with the rupee sign, a thousands separator and two decimals:
        // ₹45,678.50.
        assertEquals("₹45,678.50", text(R.id.po_value_text_view))
    }

    @Test
    fun theSummaryAdaptersBindTheirRows() {
        // The application context is given the app theme so the row layouts can be inflated
        // outside an activity.
        val parent = FrameLayout(app.also { it.setTheme(R.style.Theme_MEWMS) })
        val orders = OrderSummaryAdapter(emptyList())
        orders.updateData(listOf(OrderSummaryItem("OBD-1", "Metro Mart", "Pune", "MH", "Pending", "GT")))
        val order = orders.onCreateViewHolder(parent, 0).also { orders.onBindViewHolder(it, 0) }
        assertEquals("OBD-1", order.obdNumber.text.toString())
        assertEquals("Metro Mart", order.customerName.text.toString())
        // City and state are joined with a comma, so Pune and MH give Pune, MH.
        assertEquals("Pune, MH", order.city.text.toString())
        assertEquals("Pending", order.status.text.toString())

        val statuses = StatusSummaryAdapter(listOf(StatusCountItem("On Hold", 4, 7)))
        val status = statuses.onCreateViewHolder(parent, 0).also { statuses.onBindViewHolder(it, 0) }
        assertEquals("On Hold", status.remarkTextView.text.toString())
        // The second count of StatusCountItem goes to the MT column and the third to GT: 4 and 7
        // here.
        assertEquals("4", status.mtCountTextView.text.toString())
        assertEquals("7", status.gtCountTextView.text.toString())
    }
}
