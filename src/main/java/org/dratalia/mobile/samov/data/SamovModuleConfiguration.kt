/*
 * Holds one user's connection, branding and language settings for a module, exposed through
 * ModuleConfiguration so shared core code can read them.
 */
package org.dratalia.mobile.samov.data

import com.altevel.core.data.module.ModuleConfiguration

/**
 * Certificate pinning is off by default, bks is 0 and its password is empty, both timeouts default
 * to null, and both language values must be passed, though they may be null.
 */
data class SamovModuleConfiguration(
    override val userId: String,
    override val userToken: String,
    override val baseUrl: String,
    override val apiSecret: String,
    override val primaryColor: String,
    override val name: String,
    override val nameShort: String,
    override val pinCertificate: Boolean = false,
    override val bks: Int = 0,
    override val bksPassword: String = "",
    override val defaultLanguage: String?,
    override val currentLanguage: String?,
    override val apiCallTimeout: Long? = null,
    override val apiReadTimeout: Long? = null
) : ModuleConfiguration
