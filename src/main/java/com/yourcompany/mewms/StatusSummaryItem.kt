/*
 * Per-status summary holding gt, mt and total metrics.
 */
package com.yourcompany.mewms

data class StatusSummaryItem(
    val status: String,
    val gt: SummaryMetrics,
    val mt: SummaryMetrics,
    val total: SummaryMetrics
)
