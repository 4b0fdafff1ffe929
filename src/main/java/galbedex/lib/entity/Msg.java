package galbedex.lib.entity;

/**
 * A message to the user. Type 1 is an invitation to the map mapId, answered by agreeing or refusing
 * (status 0 = waiting, 1 = agreed, 2 = refused); other types are plain text.
 * content is a public field: MsgItemBindingImpl reads it directly.
 */
public class Msg {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_MAP_INVITATION = 1;
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_AGREED = 1;
    public static final int STATUS_REFUSED = 2;

    /**
     * The fields are public and have getters but no setters.
     */
    public Integer id;
    public Integer type;
    public String title;
    public String content;
    public Integer mapId;
    public String senderId;
    public String senderName;
    public Integer status;
    /**
     * Boxed and may be null; unboxing a null into a boolean throws a NullPointerException.
     */
    public Boolean read;
    public Long createTime;

    public Msg() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Integer getMapId() {
        return mapId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getRead() {
        return read;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
