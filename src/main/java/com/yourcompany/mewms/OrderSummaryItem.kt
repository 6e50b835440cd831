package com.yourcompany.mewms

// Data class to represent a single row in the order summary list
data class OrderSummaryItem(
    val obdNumber: String,
    val customerName: String,
    val city: String,
    val state: String,
    val status: String,
    val chanel: String
)
