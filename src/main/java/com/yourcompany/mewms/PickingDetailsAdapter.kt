/*
 * Shows a list of PickingDetailItem rows in a RecyclerView, one inflated row per item, and hands
 * the tapped row's item to the onPickClick callback supplied by the owner. The owner replaces the
 * whole list through updateData, which makes every visible row rebind from the new list.
 */
package com.yourcompany.mewms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PickingDetailsAdapter(private var itemList: List<PickingDetailItem>, private val onPickClick: (PickingDetailItem) -> Unit) : RecyclerView.Adapter<PickingDetailsAdapter.ViewHolder>() {
    /**
     * Looks up each child view once, when the row is created, so binding does not search the row
     * again on every scroll.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val location: TextView = view.findViewById(R.id.location_text_view)
        val qtyToPick: TextView = view.findViewById(R.id.qty_to_pick_text_view)
        val description: TextView = view.findViewById(R.id.description_text_view)
        val materialCode: TextView = view.findViewById(R.id.material_code_text_view)
        val ean: TextView = view.findViewById(R.id.ean_text_view)
        val batch: TextView = view.findViewById(R.id.batch_text_view)
        val pickButton: Button = view.findViewById(R.id.pick_button)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_picking_detail, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.location.text = item.location
        // The label shows the item's open quantity, so an open_qty of 5 reads as Pick: 5.
        holder.qtyToPick.text = "Pick: ${item.open_qty}"
        holder.description.text = item.material_description
        holder.materialCode.text = item.material_code
        holder.ean.text = item.ean_no
        holder.batch.text = item.batch
        // The listener is set again on every bind and replaces the one from the row's previous
        // item, so a recycled row always reports the item it now shows.
        holder.pickButton.setOnClickListener { onPickClick(item) }
    }
    override fun getItemCount(): Int = itemList.size

    /**
     * Keeps the given list reference as is and redraws every row; an empty list leaves no rows.
     */
    fun updateData(newItemList: List<PickingDetailItem>) {
        this.itemList = newItemList
        notifyDataSetChanged()
    }
}
