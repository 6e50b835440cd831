package com.yourcompany.mewms

// Data class for the count of a status remark
data class StatusRemarkCount(val remark: String, val count: Int)
