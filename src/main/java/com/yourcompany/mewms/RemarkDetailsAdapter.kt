/*
 * Shows a fixed list of RemarkDetailItem rows, one per item. Each row shows customer, location, PO
 * and SO numbers, quantity, and the PO value as en-IN currency. The list is set once at
 * construction and has no update method.
 */
package com.yourcompany.mewms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.NumberFormat
import java.util.Locale

class RemarkDetailsAdapter(private val itemList: List<RemarkDetailItem>) : RecyclerView.Adapter<RemarkDetailsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val customerName: TextView = view.findViewById(R.id.customer_name_text_view)
        val location: TextView = view.findViewById(R.id.location_text_view)
        val poNumber: TextView = view.findViewById(R.id.po_number_text_view)
        val soNumber: TextView = view.findViewById(R.id.so_number_text_view)
        val poQty: TextView = view.findViewById(R.id.po_qty_text_view)
        val poValue: TextView = view.findViewById(R.id.po_value_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_remark_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // A new formatter is made on each bind. en-IN groups digits the Indian way, so 1234567.5
        // shows as 12,34,567.50 with the rupee sign in front.
        val formatter = NumberFormat.getCurrencyInstance(Locale("en", "IN"))

        holder.customerName.text = item.customer_name
        holder.location.text = item.location
        holder.poNumber.text = item.po_number
        holder.soNumber.text = item.so_number
        // Converted to text because setText with an Int would treat it as a string resource id.
        holder.poQty.text = item.po_qty.toString()
        holder.poValue.text = formatter.format(item.po_value)
    }

    override fun getItemCount() = itemList.size
}
