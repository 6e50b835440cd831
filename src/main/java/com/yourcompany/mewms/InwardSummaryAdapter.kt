/*
 * Binds a list of inward summaries to RecyclerView rows, one row per item. The activity builds it
 * empty and later swaps in a whole new list through updateData, which redraws every row. Each bind
 * sets the row and putaway-button listeners afresh, capturing that position's item, so a recycled
 * view always reports the row it currently shows.
 */
package com.yourcompany.mewms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

class InwardSummaryAdapter(
    private var inwardList: List<InwardSummary>,
    private val onItemClick: (InwardSummary) -> Unit,
    private val onPutawayClick: (InwardSummary) -> Unit // Click listener for the putaway button
) : RecyclerView.Adapter<InwardSummaryAdapter.InwardSummaryViewHolder>() {

    fun updateData(newInwardList: List<InwardSummary>) {
        this.inwardList = newInwardList
        // Redraws all rows, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InwardSummaryViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inward_summary, parent, false)
        return InwardSummaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: InwardSummaryViewHolder, position: Int) {
        val inward = inwardList[position]
        holder.bind(inward)
        holder.itemView.setOnClickListener { onItemClick(inward) }
        // Set the click listener for the putaway button
        holder.putawayButton.setOnClickListener { onPutawayClick(inward) }
    }

    override fun getItemCount() = inwardList.size

    class InwardSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val invoiceNoTextView: TextView = itemView.findViewById(R.id.invoice_no_text_view)
        private val receivedQtyTextView: TextView = itemView.findViewById(R.id.received_qty_text_view)
        private val openQtyTextView: TextView = itemView.findViewById(R.id.open_qty_text_view)
        private val datetimeTextView: TextView = itemView.findViewById(R.id.datetime_text_view)

        // Expose the button so the adapter can set a listener on it
        val putawayButton: AppCompatButton = itemView.findViewById(R.id.start_putaway_button)

        fun bind(inward: InwardSummary) {
            invoiceNoTextView.text = inward.invoice_no
            receivedQtyTextView.text = inward.received_qty
            openQtyTextView.text = inward.open_qty
            // Quantities and date are shown exactly as the server sent them, as strings.
            datetimeTextView.text = inward.receiving_datetime
        }
    }
}
