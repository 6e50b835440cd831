/*
 * Bundles a success flag, a message and a nullable list of inward summaries.
 */
package com.yourcompany.mewms

data class InwardSummaryResult(
    val isSuccess: Boolean,
    val message: String,
    val data: List<InwardSummary>?
)
