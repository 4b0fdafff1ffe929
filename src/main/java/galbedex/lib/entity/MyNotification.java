/*
 * A notification record that queryUnreadNotifications returns in pages of MyPage; its id is the
 * value that markNotificationAsRead takes. extras is kept as a raw string, and nothing in this
 * class parses it.
 */
package galbedex.lib.entity;

public class MyNotification {
    private Integer id;
    private String title;
    private String content;
    private String extras;
    /**
     * Boxed, so it may be null.
     */
    private Long createTime;

    public MyNotification() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

}
