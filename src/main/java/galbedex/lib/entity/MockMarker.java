/*
 * A point on a map (mapId) with a name, a description, an address, lat and lng coordinates and a
 * color value, which MockMapApi lists, adds, updates and deletes. It is Parcelable: writeToParcel
 * and the Parcel constructor, which CREATOR calls, encode the ten fields in one fixed order, and
 * both must share it because the Parcel stores no field names.
 */
package galbedex.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MockMarker implements Parcelable {
    private Integer id;
    private Integer mapId;
    private String creatorId;
    private String name;
    private String description;
    private String address;
    private Double lat;
    private Double lng;
    /**
     * Boxed, so a null color stays null through the Parcel round trip rather than turning into 0.
     */
    private Integer color;
    private Long createTime;

    public MockMarker() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMapId() {
        return mapId;
    }

    public void setMapId(Integer mapId) {
        this.mapId = mapId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Each boxed field is read with readValue and cast back to its type. A cast holds only while
     * writeToParcel writes that same type in the same slot.
     */
    protected MockMarker(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        mapId = (Integer) in.readValue(Integer.class.getClassLoader());
        creatorId = in.readString();
        name = in.readString();
        description = in.readString();
        address = in.readString();
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lng = (Double) in.readValue(Double.class.getClassLoader());
        color = (Integer) in.readValue(Integer.class.getClassLoader());
        createTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: id, mapId, creatorId, name, description, address, lat, lng, color, createTime.
        // Swapping lat and lng here without doing the same in the constructor would silently
        // exchange the coordinates of every marker sent through a Parcel.
        dest.writeValue(id);
        dest.writeValue(mapId);
        dest.writeString(creatorId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeValue(lat);
        dest.writeValue(lng);
        dest.writeValue(color);
        dest.writeValue(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by its name when it rebuilds a marker from a
     * Parcel; newArray supplies typed arrays of markers.
     */
    public static final Creator<MockMarker> CREATOR = new Creator<MockMarker>() {
        @Override
        public MockMarker createFromParcel(Parcel in) {
            return new MockMarker(in);
        }

        @Override
        public MockMarker[] newArray(int size) {
            return new MockMarker[size];
        }
    };
}
