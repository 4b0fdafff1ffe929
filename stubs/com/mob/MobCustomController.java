// Stand-in for the Mob SDK's privacy controller: what data the SDK may collect.
package com.mob;

public abstract class MobCustomController {
    public boolean isAppListDataEnable() {
        return true;
    }

    public boolean isLocationDataEnable() {
        return true;
    }
}
