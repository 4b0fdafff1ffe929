/*
 * Configures a pay screen's view model with fixed payment switches: H5 pay is supported but not
 * forced, and the original-price and test modes are off.
 */
package ltd.lemeng.mockmap.ui.pay;

import androidx.annotation.NonNull;

import androidx.lifecycle.MutableLiveData;

import com.github.authpay.pay.AbstractPayViewModel;

import galbedex.lib.utils.AppUtils;

public final class OpenVipViewModel extends AbstractPayViewModel {
    @NonNull
    private final MutableLiveData<Boolean> renew = new MutableLiveData<>();

    /**
     * Renew is read once from the VIP state when the model is constructed, and nothing here
     * updates it afterwards.
     */
    public OpenVipViewModel() {
        renew.setValue(AppUtils.INSTANCE.isVip());
    }

    @NonNull
    public final MutableLiveData<Boolean> getRenew() {
        return renew;
    }

    @Override
    public boolean supportH5Pay() {
        return true;
    }

    @Override
    public boolean forceH5() {
        return false;
    }

    @Override
    public boolean useOriginPrice() {
        return false;
    }

    @Override
    public boolean testOnly() {
        return false;
    }
}
