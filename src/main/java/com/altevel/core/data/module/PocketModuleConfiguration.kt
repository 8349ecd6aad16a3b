package com.altevel.core.data.module

/**
 * The session a module is opened with: the user and the token its calls carry.
 */
data class PocketModuleConfiguration(
    val userId: String,
    val userToken: String
)
