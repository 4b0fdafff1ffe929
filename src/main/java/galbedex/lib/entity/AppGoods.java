/*
 * One product the user can buy, as the pay view model reads it; every field is boxed and may be
 * null.
 */
package galbedex.lib.entity;

public class AppGoods {
    /**
     * placeOrderByAppGoods refuses a checked item whose id is null and asks the user to choose.
     */
    private Integer id;
    private String name;
    /**
     * useOriginPrice() decides whether price or originPrice is paid; if that one is null, 0.0 is
     * passed as the amount.
     */
    private Double price;
    private Double originPrice;
    private Integer vipDays;
    /**
     * loadGoodsList sets the first item to true when no item is true; null counts as unchecked.
     */
    private Boolean checked;

    public AppGoods() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(Double originPrice) {
        this.originPrice = originPrice;
    }

    public Integer getVipDays() {
        return vipDays;
    }

    public void setVipDays(Integer vipDays) {
        this.vipDays = vipDays;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

}
