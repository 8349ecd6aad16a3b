package com.altevel.core.data.module

/**
 * What the host app hands a SIGMA module when it opens it: who the user is, where the API is,
 * and how the module looks.
 */
interface ModuleConfiguration {
    val userId: String
    val userToken: String
    val baseUrl: String
    val apiSecret: String
    val primaryColor: String
    val name: String
    val nameShort: String
    val pinCertificate: Boolean
    val bks: Int
    val bksPassword: String
    val defaultLanguage: String?
    val currentLanguage: String?
    val apiCallTimeout: Long?
    val apiReadTimeout: Long?
}
