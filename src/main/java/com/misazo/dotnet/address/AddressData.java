/*
 * Holds one address as plain mutable strings with no checks or logic: each getter returns its
 * field and each setter overwrites it. Two sets of names cover the same parts of an address (for
 * example phone and phoneNumber, street and streetAddress1, zip and zipPostalCode, state and
 * stateName), and they are separate fields. Setting one never updates its partner, so a caller
 * must read the same name it wrote.
 */
package com.misazo.dotnet.address;

/**
 * Plain holder for one address. Fields are package-private, so classes in this package can read
 * altPhone and country, which have no getters.
 */
public class AddressData {
    /**
     * Every field starts as null because the constructor assigns nothing, so any getter returns
     * null until its setter has run.
     */
    String addressId, region, firstName, lastName, company, phone, altPhone,street, city, state, zip, email, stateCode,country;
    /**
     * The address list's fields (new_address_id_, address_type_, first_name_, ..., zip_postal_code_,
     * country_) that the screens set and read under these names.
     */
    String addressType, phoneNumber, alternatePhoneNumber, streetAddress1, streetAddress2, streetAddress3,
            stateName, stateProvince, zipPostalCode;

    /**
     * Returns lastName as stored, which is null when setLastName was never called.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Reads phone only; a value written through setPhoneNumber is kept in phoneNumber and is not
     * returned here.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Reads street, which is separate from streetAddress1, streetAddress2 and streetAddress3.
     */
    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    /**
     * Reads zip, which is separate from zipPostalCode.
     */
    public String getZip() {
        return zip;
    }

    /**
     * Reads state, which is separate from stateName and stateProvince.
     */
    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getRegion() {
        return region;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Reads phoneNumber, which only setPhoneNumber writes; setPhone leaves it untouched.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAlternatePhoneNumber() {
        return alternatePhoneNumber;
    }

    public String getStreetAddress1() {
        return streetAddress1;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public String getStreetAddress3() {
        return streetAddress3;
    }

    /**
     * Reads stateName, which only setStateName writes; setState and setStateProvince fill other
     * fields.
     */
    public String getStateName() {
        return stateName;
    }

    public String getZipPostalCode() {
        return zipPostalCode;
    }

    /**
     * Leaves every field null; callers fill the object through the setters.
     */
    public AddressData() {
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * altPhone has no getter, so only code in this package can read it back, through the field.
     */
    public void setAltPhone(String altPhone) {
        this.altPhone = altPhone;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }


    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * country has no getter and is readable only through the field from this package.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * addressType has no getter; code in this package reads the field directly.
     */
    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAlternatePhoneNumber(String alternatePhoneNumber) {
        this.alternatePhoneNumber = alternatePhoneNumber;
    }

    public void setStreetAddress1(String streetAddress1) {
        this.streetAddress1 = streetAddress1;
    }

    public void setStreetAddress2(String streetAddress2) {
        this.streetAddress2 = streetAddress2;
    }

    public void setStreetAddress3(String streetAddress3) {
        this.streetAddress3 = streetAddress3;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * stateProvince is written here but has no getter.
     */
    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public void setZipPostalCode(String zipPostalCode) {
        this.zipPostalCode = zipPostalCode;
    }
}
