/*
 * A map record that MockMapApi lists, creates, renames and deletes, made Parcelable so an instance
 * can be written to an Android Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor, which CREATOR calls, must keep one field order, because a Parcel stores values by
 * position and not by field name.
 */
package galbedex.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MockMap implements Parcelable {
    private Integer id;
    private String name;
    private String ownId;
    private Integer memberNum;
    private Long createTime;

    public MockMap() {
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

    public String getOwnId() {
        return ownId;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public Integer getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(Integer memberNum) {
        this.memberNum = memberNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The boxed numbers go through
     * readValue because writeValue tags each value with its type, so a null id, memberNum or
     * createTime comes back as null rather than 0.
     */
    protected MockMap(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        ownId = in.readString();
        memberNum = (Integer) in.readValue(Integer.class.getClassLoader());
        createTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added or moved here needs the same change in the Parcel constructor, or every
        // later field is read from the wrong position.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(ownId);
        dest.writeValue(memberNum);
        dest.writeValue(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MockMap> CREATOR = new Creator<MockMap>() {
        @Override
        public MockMap createFromParcel(Parcel in) {
            return new MockMap(in);
        }

        @Override
        public MockMap[] newArray(int size) {
            return new MockMap[size];
        }
    };
}
