package com.yourcompany.mewms

/**
 * One line of an inward invoice; the quantity stays the server's string.
 */
data class InwardDetailItem(
    val material_code: String,
    val description: String,
    val ean_no: String,
    val batch: String,
    val quantity: String
)
