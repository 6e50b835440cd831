/*
 * Fills a RecyclerView with one row per StatusCountItem, showing its remark and its mt and gt
 * counts as text. Rows inflate from item_status_summary, and updateData replaces the whole list
 * before redrawing.
 */
package com.yourcompany.mewms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class StatusSummaryAdapter(private var itemList: List<StatusCountItem>) :
    RecyclerView.Adapter<StatusSummaryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val remarkTextView: TextView = view.findViewById(R.id.status_remark_text_view)
        val mtCountTextView: TextView = view.findViewById(R.id.mt_count_text_view)
        val gtCountTextView: TextView = view.findViewById(R.id.gt_count_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with false gives the row its layout params while leaving attachment to
        // the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_status_summary, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.remarkTextView.text = item.remark
        // Counts are turned into strings because the text property takes a CharSequence.
        holder.mtCountTextView.text = item.mtCount.toString()
        holder.gtCountTextView.text = item.gtCount.toString()
    }

    override fun getItemCount(): Int = itemList.size

    fun updateData(newItemList: List<StatusCountItem>) {
        this.itemList = newItemList
        // Every row is rebound, since the new list is never compared with the old one.
        notifyDataSetChanged()
    }
}
