// Stand-in for the SDK's missing class AylaUser: a user's profile.
package com.mitenia.aylasdk;

import com.google.gson.annotations.Expose;

public class AylaUser {
    @Expose private String email;
    @Expose private String password;
    @Expose private String firstname;
    @Expose private String lastname;
    @Expose private String phone;
    @Expose private String city;
    @Expose private String state;
    @Expose private String zip;
    @Expose private String country;
    @Expose private String uuid;

    public AylaUser() {}

    public AylaUser(String email, String password, String firstname, String lastname) {
        this.email = email;
        this.password = password;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    AylaUser copyProfile() {
        AylaUser u = new AylaUser(email, null, firstname, lastname);
        u.phone = phone; u.city = city; u.state = state; u.zip = zip; u.country = country;
        u.uuid = uuid != null ? uuid : AylaCloud.newId();
        return u;
    }

    public String getUuid() { return uuid; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getFirstname() { return firstname; }
    public void setFirstname(String firstname) { this.firstname = firstname; }
    public String getLastname() { return lastname; }
    public void setLastname(String lastname) { this.lastname = lastname; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
}
