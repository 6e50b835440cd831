package com.yourcompany.mewms

// This data class will hold the putaway information
data class PutawayData(
    val material_code: String,
    val description: String,
    val open_qty: String,
    val batch: String
)
