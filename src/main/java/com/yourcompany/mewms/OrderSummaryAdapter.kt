/*
 * Binds a list of OrderSummaryItem rows into a RecyclerView, inflating item_order_summary for each
 * holder and copying the OBD number, customer name, location and status into it. The list is held
 * by reference, and updateData replaces it as a whole and redraws every visible row.
 */
package com.yourcompany.mewms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class OrderSummaryAdapter(private var summaryList: List<OrderSummaryItem>) :
    RecyclerView.Adapter<OrderSummaryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val obdNumber: TextView = view.findViewById(R.id.obd_number_text_view)
        val customerName: TextView = view.findViewById(R.id.customer_name_text_view)
        val city: TextView = view.findViewById(R.id.city_text_view)
        val status: TextView = view.findViewById(R.id.status_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_summary, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = summaryList[position]
        holder.obdNumber.text = item.obdNumber
        holder.customerName.text = item.customerName
        // City and state are joined with a comma and a space, so city "X" and state "Y" display as
        // "X, Y".
        holder.city.text = "${item.city}, ${item.state}"
        holder.status.text = item.status
    }

    override fun getItemCount() = summaryList.size

    fun updateData(newSummaryList: List<OrderSummaryItem>) {
        summaryList = newSummaryList
        // notifyDataSetChanged gives no per-item diff, so every row rebinds and no change
        // animations play.
        notifyDataSetChanged()
    }
}
