/*
 * Holds the countries read from JSON and finds one by key.
 */
package com.lorvinia.speedy.android.model;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class Setup {
    public List<SetupCountry> countries;

    public List<SetupCountry> getCountries() {
        return countries;
    }

    public void setCountries(List<SetupCountry> countries) {
        this.countries = countries;
    }

    /**
     * Scans in order and returns the first country whose key equals countryKey, or null if none
     * matches. countries must be set before this is called.
     */
    public SetupCountry fetchCountry(String countryKey) {
        for (SetupCountry setupCountry : countries) {
            if (setupCountry.getKey().equals(countryKey)) {
                return setupCountry;
            }
        }
        return null;
    }
}
