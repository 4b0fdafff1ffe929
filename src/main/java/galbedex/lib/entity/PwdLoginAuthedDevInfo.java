/*
 * A device on which password login is authorised for a username, in the form that
 * authCurrentDevPwdLogin and authPwdLoginDevice answer. It carries the same device fields as
 * PwdLoginAuthRequest, with authTime in place of expires, and it has no method that checks them.
 */
package galbedex.lib.entity;

public class PwdLoginAuthedDevInfo {
    private String username;
    private String devId;
    private String brand;
    private String model;
    private String manufacturer;
    private Long authTime;

    public PwdLoginAuthedDevInfo() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public Long getAuthTime() {
        return authTime;
    }

    public void setAuthTime(Long authTime) {
        this.authTime = authTime;
    }

}
