package com.yourcompany.mewms

// Data class for a status count, split into MT and GT counts
data class StatusCountItem(
    val remark: String,
    val mtCount: Int,
    val gtCount: Int
)
