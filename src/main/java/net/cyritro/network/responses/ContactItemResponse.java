/*
 * Gson fills the place list from "locations"; hasValidLocations tests for a usable list without a
 * separate null check.
 */
package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.ContactLocations;

/**
 * Content of a contact widget: its places.
 */
public class ContactItemResponse {
    @SerializedName("locations")
    private List<ContactLocations> mLocations;

    public List<ContactLocations> getLocations() {
        return mLocations;
    }

    /**
     * Gives false both when the key was missing and when the array was empty.
     */
    public boolean hasValidLocations() {
        return mLocations != null && !mLocations.isEmpty();
    }
}
