/*
 * One point of a MockRoute: coordinates, an address, a description and orderNum. It is Parcelable
 * so that MockRoute can nest it. Its writeToParcel and its Parcel constructor keep the same
 * five-field order, and MockRoute reads each point through CREATOR.
 */
package galbedex.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MockRoutePoint implements Parcelable {
    private Double lat;
    private Double lng;
    private String address;
    private String description;
    /**
     * Boxed, so it may be null. Nothing in this class sorts points by it, so the list order is
     * whatever the caller set.
     */
    private Integer orderNum;

    public MockRoutePoint() {
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Mirrors writeToParcel field by field. A null lat, lng or orderNum comes back as null because
     * writeValue and readValue tag each value with its type.
     */
    protected MockRoutePoint(Parcel in) {
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lng = (Double) in.readValue(Double.class.getClassLoader());
        address = in.readString();
        description = in.readString();
        orderNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lng);
        dest.writeString(address);
        dest.writeString(description);
        dest.writeValue(orderNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MockRoutePoint> CREATOR = new Creator<MockRoutePoint>() {
        @Override
        public MockRoutePoint createFromParcel(Parcel in) {
            return new MockRoutePoint(in);
        }

        @Override
        public MockRoutePoint[] newArray(int size) {
            return new MockRoutePoint[size];
        }
    };
}
