/*
 * Holds one pending picklist as parsed from the server's list response.
 */
package com.yourcompany.mewms

data class PicklistSummary(
    val picklist_id: Int,
    val obd_no: String,
    val total_qty: String,
    val open_qty: String,
    val created_datetime: String
)
