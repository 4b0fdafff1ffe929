/*
 * A named route on a map (mapId) that holds an ordered list of MockRoutePoint, which MockMapApi
 * lists, creates, updates and deletes. It is Parcelable and nests its points: each point is
 * written by its own writeToParcel and read back through MockRoutePoint.CREATOR. A change to the
 * point format therefore changes the layout of every route Parcel.
 */
package galbedex.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class MockRoute implements Parcelable {
    private Integer id;
    private Integer mapId;
    private String creatorId;
    private String name;
    /**
     * writeTypedList and createTypedArrayList carry a null list through as null and an empty list
     * as an empty one.
     */
    private List<MockRoutePoint> points;
    private Long createTime;

    public MockRoute() {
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

    public List<MockRoutePoint> getPoints() {
        return points;
    }

    public void setPoints(List<MockRoutePoint> points) {
        this.points = points;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    protected MockRoute(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        mapId = (Integer) in.readValue(Integer.class.getClassLoader());
        creatorId = in.readString();
        name = in.readString();
        // Must stay in the fifth slot, matching writeTypedList in writeToParcel. The list comes
        // back as a new ArrayList, not the instance that was written.
        points = in.createTypedArrayList(MockRoutePoint.CREATOR);
        createTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(mapId);
        dest.writeString(creatorId);
        dest.writeString(name);
        dest.writeTypedList(points);
        dest.writeValue(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MockRoute> CREATOR = new Creator<MockRoute>() {
        @Override
        public MockRoute createFromParcel(Parcel in) {
            return new MockRoute(in);
        }

        @Override
        public MockRoute[] newArray(int size) {
            return new MockRoute[size];
        }
    };
}
