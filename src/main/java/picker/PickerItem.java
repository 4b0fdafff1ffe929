/*
 * Lets any model object act as a picker option by returning its label.
 */
package picker;

/**
 * 提供选项的显示文本
 */
public interface PickerItem {
    String getPickerViewText();
}
