/*
 * A booking party with code, company name, role and a contact id held in an inner PartyContact.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class Party {
    @SerializedName("brarimexPartyCode")
    public String brarimexPartyCode;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("roleCode")
    public String roleCode;

    @SerializedName("partyContact")
    public PartyContact partyContact;

    public void removeCompanyName() {
        this.companyName = null;
    }

    public class PartyContact {
        @SerializedName("contactId")
        public String contactId;
    }

    /**
     * Builds the contact eagerly, so partyContact.contactId can be set on a new Party without a
     * null check.
     */
    public Party() {
        this.partyContact = new PartyContact();
    }

    @SerializedName("cmdCode")
    public String cmdCode;

}
