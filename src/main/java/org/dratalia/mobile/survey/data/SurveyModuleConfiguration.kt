/*
 * Holds the user credentials, server endpoint, branding, language and network options of the
 * survey module as an immutable ModuleConfiguration.
 */
package org.dratalia.mobile.survey.data

import com.altevel.core.data.module.ModuleConfiguration

/**
 * Unless they are passed in, pinning is off, bks is 0, bksPassword is "" and both timeouts are
 * null.
 */
data class SurveyModuleConfiguration(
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
    override val apiReadTimeout: Long? = null,
    ) : ModuleConfiguration
