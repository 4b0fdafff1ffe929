/*
 * Describes a device (devId, brand, model, manufacturer) together with a username and an expiry.
 * expires is taken as epoch milliseconds, because expired() compares it with
 * System.currentTimeMillis().
 */
package galbedex.lib.entity;

public class PwdLoginAuthRequest {
    private String username;
    private String devId;
    private String brand;
    private String model;
    private String manufacturer;
    private Long expires;

    public PwdLoginAuthRequest() {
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

    public Long getExpires() {
        return expires;
    }

    public void setExpires(Long expires) {
        this.expires = expires;
    }

    /**
     * True once the request's expiry time (ms) has passed, or when it has none.
     */
    public boolean expired() {
        // The null check comes first, so expires is never unboxed while it is null. The comparison
        // is strictly greater: with expires = 1000, a clock reading of 1000 still gives false and
        // 1001 gives true.
        return expires == null || System.currentTimeMillis() > expires;
    }

}
