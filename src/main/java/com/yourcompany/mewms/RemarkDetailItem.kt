/*
 * Holds one remark-detail row; Serializable so a list of them can travel in an Intent extra.
 */
package com.yourcompany.mewms

import java.io.Serializable

data class RemarkDetailItem(
    val so_remark: String,
    val customer_name: String,
    val location: String,
    val po_number: String,
    val so_number: String,
    val po_qty: Int,
    val po_value: Double
): Serializable
