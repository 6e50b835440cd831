/*
 * User id, name, role and warehouse code and name from login.
 */
package com.yourcompany.mewms.data.models

data class LoginData(
    val userId: Int,
    val username: String,
    val userRole: String,
    val warehouseCode: String,
    val warehouseName: String
)
