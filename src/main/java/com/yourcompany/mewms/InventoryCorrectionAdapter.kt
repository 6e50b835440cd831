package com.yourcompany.mewms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the items at a location; Edit and Delete hand the row's item to their callbacks.
 */
class InventoryCorrectionAdapter(
    private var itemList: List<InventoryItem>,
    private val onEditClicked: (InventoryItem) -> Unit,
    private val onDeleteClicked: (InventoryItem) -> Unit
) : RecyclerView.Adapter<InventoryCorrectionAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ean: TextView = view.findViewById(R.id.ean_text_view)
        val batch: TextView = view.findViewById(R.id.batch_text_view)
        val quantity: TextView = view.findViewById(R.id.qty_text_view)
        val editButton: Button = view.findViewById(R.id.edit_button)
        val deleteButton: Button = view.findViewById(R.id.delete_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inventory_correction, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.ean.text = "EAN: ${item.ean_no}"
        holder.batch.text = "Batch: ${item.batch}"
        holder.quantity.text = "Qty: ${item.quantity}"
        // Set again on every bind, so a recycled row reports the item it shows now.
        holder.editButton.setOnClickListener { onEditClicked(item) }
        holder.deleteButton.setOnClickListener { onDeleteClicked(item) }
    }

    override fun getItemCount() = itemList.size

    fun updateData(newItemList: List<InventoryItem>) {
        itemList = newItemList
        notifyDataSetChanged()
    }
}
