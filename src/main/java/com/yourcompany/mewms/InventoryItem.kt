package com.yourcompany.mewms

import java.io.Serializable

/**
 * One inventory row at a location. Serializable so it can travel as the "INVENTORY_ITEM" extra.
 */
data class InventoryItem(
    val inventory_id: Int,
    val ean_no: String,
    val material_code: String,
    val description: String,
    val mfg_date: String?,
    val exp_date: String?,
    val mrp: Double,
    val batch: String,
    val location_code: String,
    val quantity: Int
) : Serializable
