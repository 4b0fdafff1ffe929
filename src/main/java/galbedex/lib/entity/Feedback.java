/*
 * A user's feedback text and contact detail, held as two nullable strings.
 */
package galbedex.lib.entity;

public class Feedback {
    private String content;
    private String contact;

    public Feedback() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

}
