package com.yourcompany.mewms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class InwardDetailsAdapter(private var itemList: List<InwardDetailItem>) :
    RecyclerView.Adapter<InwardDetailsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val materialCode: TextView = view.findViewById(R.id.item_material_code_text_view)
        val description: TextView = view.findViewById(R.id.item_description_text_view)
        val ean: TextView = view.findViewById(R.id.item_ean_text_view)
        val batch: TextView = view.findViewById(R.id.item_batch_text_view)
        val quantity: TextView = view.findViewById(R.id.item_quantity_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inward_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.materialCode.text = item.material_code
        holder.description.text = item.description
        holder.ean.text = "EAN: ${item.ean_no}"
        holder.batch.text = item.batch
        holder.quantity.text = item.quantity
    }

    override fun getItemCount() = itemList.size

    fun updateData(newItemList: List<InwardDetailItem>) {
        itemList = newItemList
        notifyDataSetChanged()
    }
}
