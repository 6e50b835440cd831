/*
 * Holds one parsed picklist line; Serializable so it can be passed as an Intent extra.
 */
package com.yourcompany.mewms

import java.io.Serializable

data class PickingDetailItem(
    val item_id: Int,
    val location: String,
    val material_code: String,
    val ean_no: String,
    val material_description: String,
    val open_qty: String,
    val batch: String
) : Serializable
