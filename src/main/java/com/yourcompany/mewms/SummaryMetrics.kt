/*
 * Groups po_count, po_qty and po_value figures for one summary bucket.
 */
package com.yourcompany.mewms

data class SummaryMetrics(val po_count: Int, val po_qty: Int, val po_value: Double)
