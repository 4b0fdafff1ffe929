/*
 * One member of a map, as getMockMapMemberList returns it; userId is the value that
 * deleteMockMapMember takes. Unlike MockMap it is not Parcelable, so it cannot be put in a Parcel
 * as it stands.
 */
package galbedex.lib.entity;

public class MockMapMember {
    private String userId;
    private String username;
    private String nickname;

    public MockMapMember() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
