package ltd.lemeng.mockmap.entity;

import java.util.List;

import picker.PickerItem;

/**
 * A province of assets/province.json with its cities; each city lists its districts.
 */
public class ProvinceBean implements PickerItem {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements PickerItem {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
