/*
 * A generic page of results, the form in which MockMapApi answers for notifications and messages.
 * records holds the items, and page, size and total describe the page. Every field is boxed and
 * may be null, and nothing here checks that records holds at most size items.
 */
package galbedex.lib.entity;

import java.util.List;

public class MyPage<T> {
    private List<T> records;
    private Integer page;
    private Integer size;
    private Integer total;

    public MyPage() {
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
