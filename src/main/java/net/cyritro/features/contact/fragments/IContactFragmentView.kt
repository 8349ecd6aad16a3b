package net.cyritro.features.contact.fragments

import net.cyritro.global.models.ContactLocations

/**
 * Tap on a contact row that has a location, so the screen can centre the map on it.
 */
interface IContactFragmentView {
    fun onLocatedContactItemClick(contactLocations: ContactLocations?)
}
