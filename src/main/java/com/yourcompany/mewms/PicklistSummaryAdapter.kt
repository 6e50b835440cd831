/*
 * Binds a list of PicklistSummary records into RecyclerView rows showing OBD number, creation time
 * and quantities, and passes a tapped row's record to the caller's callback. The whole list can be
 * swapped through updateData, which then redraws every row.
 */
package com.yourcompany.mewms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PicklistSummaryAdapter(
    private var picklist: List<PicklistSummary>,
    private val onItemClick: (PicklistSummary) -> Unit
) : RecyclerView.Adapter<PicklistSummaryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val obdNo: TextView = view.findViewById(R.id.obd_no_text_view)
        val date: TextView = view.findViewById(R.id.date_text_view)
        val quantity: TextView = view.findViewById(R.id.qty_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_picklist_summary, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val summaryItem = picklist[position]
        holder.obdNo.text = summaryItem.obd_no
        holder.date.text = summaryItem.created_datetime
        // Shown as "total / open"
        holder.quantity.text = "${summaryItem.total_qty} / ${summaryItem.open_qty}"

        // The listener is set again on every bind because holders are recycled, so a tap always
        // reports the record currently shown in that row.
        holder.itemView.setOnClickListener {
            onItemClick(summaryItem)
        }
    }

    override fun getItemCount() = picklist.size

    /**
     * The new list is kept by reference, not copied, and every row is rebound since no per-item
     * change is reported.
     */
    fun updateData(newPicklist: List<PicklistSummary>) {
        picklist = newPicklist
        notifyDataSetChanged() // This tells the RecyclerView to redraw itself with the new data
    }
}
