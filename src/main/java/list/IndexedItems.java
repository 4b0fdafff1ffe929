/*
 * Gives access to items by position, to each item's position, and to the item count.
 */
package list;

public interface IndexedItems<T> {
    int indexOf(T t);

    T getItem(int i);

    int size();
}
