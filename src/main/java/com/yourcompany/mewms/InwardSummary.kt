package com.yourcompany.mewms

/**
 * One inward (received invoice) as list_inwards.php reports it; quantities stay the server's strings.
 */
data class InwardSummary(
    val invoice_no: String,
    val received_qty: String,
    val open_qty: String,
    val receiving_datetime: String
)
